/*
 * Hands one batch job to BatchProcessor in one of two argument shapes and finishes with Unit. The
 * constructor used fixes variant, and payload holds the second envelope for variant 0 or the item
 * list for variant 1; invokeSuspend casts payload back to match. invoke rebuilds an instance with
 * the same constructor so each run has its own label. label moves from 0 to 1 before the processor
 * call, so a resume only checks the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.Function1
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Hands work to [processor]: variant 0 passes two envelopes and a count,
 * variant 1 passes a count, an envelope and a list.
 */
internal class BatchUpdateCoroutine : SuspendLambda, Function1<Continuation<Unit>, Any?> {
    /**
     * 0 before the processor call, 1 after it; any other value throws on resume.
     */
    var label: Int = 0
    val variant: Int
    val processor: BatchProcessor
    val count: Int
    /**
     * Envelope passed as the first envelope in variant 0 and after the count in variant 1.
     */
    val envelope: Envelope?
    val payload: Any?

    constructor(
        processor: BatchProcessor,
        envelope: Envelope?,
        other: Envelope?,
        count: Int,
        completion: Continuation<*>?
    ) : super(1, completion as Continuation<Any?>?) {
        // The variant tag is what later lets payload be cast back to an Envelope.
        this.variant = 0
        this.processor = processor
        this.envelope = envelope
        this.payload = other
        this.count = count
    }

    constructor(
        processor: BatchProcessor,
        count: Int,
        envelope: Envelope?,
        items: List<*>?,
        completion: Continuation<*>?
    ) : super(1, completion as Continuation<Any?>?) {
        // Tag 1 marks payload as a possibly null list of items.
        this.variant = 1
        this.processor = processor
        this.count = count
        this.envelope = envelope
        this.payload = items
    }

    override fun invoke(completion: Continuation<Unit>): Any? {
        return when (variant) {
            // The cast only holds because variant 0 was set by the envelope constructor.
            0 -> BatchUpdateCoroutine(processor, envelope, payload as Envelope?, count, completion)
                .invokeSuspend(Result.success(Unit))
            else -> BatchUpdateCoroutine(processor, count, envelope, payload as List<*>?, completion)
                .invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(raw: Any?): Any? {
        val result = CoroutineSupport.exceptionOf(raw)?.let { Result.failure<Any?>(it) } ?: Result.success(raw)
        when (variant) {
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val other = payload as Envelope?
                        label = 1
                        if (BatchProcessor.processEnvelopes(processor, envelope, other, count, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Resume after processEnvelopes suspended; its result is only checked for
                    // failure.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val items = payload as List<*>?
                        label = 1
                        if (BatchProcessor.processEnvelopeList(processor, count, envelope, items, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
        return Unit
    }
}

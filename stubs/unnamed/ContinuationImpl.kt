/*
 * Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (with BaseContinuationImpl): the
 * frame of a suspend function or lambda. It runs kotlin's resume loop itself and dispatches each
 * resume through the context's interceptor, as kotlin's intercepted() does for its own frames.
 * Written in Kotlin so Kotlin subclasses see resumeWith implemented.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

abstract class ContinuationImpl : CoroutineContinuation, CoroutineStackFrame {
    private val completion: kotlin.coroutines.Continuation<Any?>?
    private val frameContext: CoroutineContext?

    @Suppress("UNCHECKED_CAST")
    constructor(completion: kotlin.coroutines.Continuation<*>?) {
        this.completion = completion as kotlin.coroutines.Continuation<Any?>?
        this.frameContext = completion?.context
    }

    @Suppress("UNCHECKED_CAST")
    constructor(completion: kotlin.coroutines.Continuation<*>?, context: CoroutineContext?) {
        this.completion = completion as kotlin.coroutines.Continuation<Any?>?
        this.frameContext = context
    }

    abstract fun invokeSuspend(result: Any?): Any?

    fun getCompletion(): kotlin.coroutines.Continuation<Any?>? = completion

    override val context: CoroutineContext
        get() = frameContext ?: throw IllegalStateException("Continuation has no context")

    final override fun resumeWith(result: Result<Any?>) {
        val interceptor = frameContext?.get(ContinuationInterceptor)
        if (interceptor == null) {
            resumeHere(raw(result))
            return
        }
        // Kotlin's BaseContinuationImpl.resumeWith runs the loop on the calling thread and leaves
        // dispatch to an intercepted() continuation that is cached per frame. This stub intercepts
        // a new Resumer on every resume, so each resume goes through the interceptor.
        interceptor.interceptContinuation(Resumer(this)).resumeWith(result)
    }

    /** kotlin's BaseContinuationImpl.resumeWith loop on the current thread; result is a value or a failure. */
    fun resumeHere(result: Any?) {
        var current = this
        var param = result
        while (true) {
            val next = current.completion ?: throw IllegalStateException("Trying to resume continuation without completion")
            var outcome: Any?
            try {
                outcome = current.invokeSuspend(param)
                if (outcome === COROUTINE_SUSPENDED) return
            } catch (e: Throwable) {
                outcome = CoroutineSupport.failure(e)
            }
            if (next is ContinuationImpl) {
                current = next
                param = outcome
            } else {
                val failure = CoroutineSupport.exceptionOf(outcome)
                next.resumeWith(if (failure != null) Result.failure(failure) else Result.success(outcome))
                return
            }
        }
    }

    override val callerFrame: CoroutineStackFrame?
        get() = completion as? CoroutineStackFrame

    /**
     * Always null in this stub, where kotlin reads the frame's debug metadata for its file and
     * line.
     */
    override fun getStackTraceElement(): StackTraceElement? = null

    override fun toString(): String = "Continuation at " + javaClass.name

    private companion object {
        fun raw(result: Result<Any?>): Any? {
            val failure = result.exceptionOrNull()
            return if (failure != null) CoroutineSupport.failure(failure) else result.getOrNull()
        }
    }

    private class Resumer(private val frame: ContinuationImpl) : kotlin.coroutines.Continuation<Any?> {
        override val context: CoroutineContext
            get() = frame.context

        override fun resumeWith(result: Result<Any?>) {
            frame.resumeHere(raw(result))
        }
    }
}

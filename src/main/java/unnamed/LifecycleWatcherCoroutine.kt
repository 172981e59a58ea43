/*
 * Maps one subscriber count to a sequence of SharingCommand values emitted into a collector. A
 * positive count emits START and ends. Zero or less emits STOP after a zero delay, then waits with
 * Long.MAX_VALUE, and only after that wait returns does it emit STOP_AND_RESET_REPLAY_CACHE. label
 * names the suspension point passed, and the collector is parked in a field across each suspension
 * because branches 2 to 4 read it back from there.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import kotlin.Function3
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.StartedWhileSubscribed

/**
 * Turns the subscriber count into sharing commands: start while there are subscribers,
 * otherwise stop and then reset the replay cache.
 */
class LifecycleWatcherCoroutine(
    val started: StartedWhileSubscribed,
    completion: Continuation<*>?,
) : kotlin.coroutines.jvm.internal.SuspendLambda(3, completion as Continuation<Any?>?),
    Function3<FlowCollector<SharingCommand>, Int, Continuation<Unit>, Any?> {

    var label: Int = 0
    var collector: FlowCollector<SharingCommand>? = null
    /**
     * Count of active subscribers for this run; it is only compared with zero.
     */
    var subscriptionCount: Int = 0

    override fun invoke(
        collector: FlowCollector<SharingCommand>,
        subscriptionCount: Int,
        completion: Continuation<Unit>
    ): Any? {
        val continuation = LifecycleWatcherCoroutine(started, completion)
        continuation.collector = collector
        continuation.subscriptionCount = subscriptionCount
        return continuation.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Kept so the shared tail below can tell which steps have already run.
        val resumedAt = label
        val collector: FlowCollector<SharingCommand>
        when (resumedAt) {
            0 -> {
                result.getOrThrow()
                collector = this.collector!!
                if (subscriptionCount > 0) {
                    label = 1
                    if (collector.emit(SharingCommand.START, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return Unit
                }
                this.collector = collector
                label = 2
                // kotlinx.coroutines returns at once from a zero delay, so STOP follows without
                // waiting.
                if (delay(0L, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                result.getOrThrow()
                return Unit
            }
            2, 3, 4 -> {
                collector = this.collector!!
                result.getOrThrow()
            }
            5 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Continue from the step that was interrupted.
        if (resumedAt <= 2) {
            // Reached from the first run and from a resume at label 2, both of which still owe the
            // STOP emission.
            this.collector = collector
            label = 3
            if (collector.emit(SharingCommand.STOP, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        if (resumedAt <= 3) {
            this.collector = collector
            label = 4
            // Long.MAX_VALUE means no timeout, so the replay cache is reset only if this wait
            // returns; cancellation here leaves the cache untouched.
            if (delay(Long.MAX_VALUE, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // No later resume reads the collector, so the field is cleared before the last emission.
        this.collector = null
        label = 5
        if (collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}

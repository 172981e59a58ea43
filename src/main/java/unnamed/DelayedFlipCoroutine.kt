/*
 * Sends one post-fling notification through the nested scroll dispatcher of a TimerHost and
 * ignores what the parent consumes. The reversed flag chooses which argument carries the stored
 * velocity. label records which call was started, so a resume just checks for failure and returns
 * Unit.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Reports a finished fling to the nested-scroll parent, with [velocity] either as
 * the consumed part ([reversed]) or as the part still available.
 */
class DelayedFlipCoroutine(
    val reversed: Boolean,
    val host: TimerHost,
    val velocity: Velocity,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * 0 before dispatch, 1 after the available-velocity call, 2 after the consumed-velocity call.
     */
    var label: Int = 0

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(completion as Continuation<Any?>, scope) as DelayedFlipCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                CoroutineUtils.valueOrThrow(result)
                val dispatcher = this.host.nestedScrollDispatcher
                // When not reversed, consumed is zero and the whole velocity is offered as
                // available; for example, (40,0) becomes consumed (0,0) and available (40,0).
                if (!this.reversed) {
                    label = 1
                    if (dispatcher.dispatchPostFling(Velocity.Zero, this.velocity, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    label = 2
                    if (dispatcher.dispatchPostFling(this.velocity, Velocity.Zero, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            1, 2 -> CoroutineUtils.valueOrThrow(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        // Copies all three captured values so the new run reports the same velocity in the same
        // role.
        return DelayedFlipCoroutine(this.reversed, this.host, this.velocity, completion) as Continuation<Any?>
    }
}

/*
 * Runs one fling through nested scrolling and returns how much of the starting velocity was used
 * up. invoke copies the velocity into a new instance and runs it. invokeSuspend has up to three
 * suspension points (pre-fling, fling animation and post-fling) and stores label, velocity and
 * pendingVelocity before each one, so a resume can skip to the matching step. Example: start at
 * (100,0) and the parent pre-consumes (20,0), giving available (80,0); the fling leaves (30,0), so
 * (50,0) is reported as consumed; if post-fling takes (10,0), the result is 100 minus (30 minus
 * 10), that is (80,0).
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * One fling step: the nested-scroll parent may pre-consume, the rest is flung,
 * the leftover is offered to the parent, and the velocity consumed overall is returned.
 */
class TimedSumCoroutine(
    val logic: ScrollingLogic,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<Velocity, Continuation<Velocity>, Any?> {

    // Velocity still in flight: what is available before the fling, what is left after it.
    var pendingVelocity: Velocity = Velocity.Zero
    /**
     * Resume point: 0 not started, 1 after pre-fling, 2 after the fling animation, 3 after
     * post-fling.
     */
    var label: Int = 0
    /**
     * Initial fling velocity, kept across suspensions because the final result is measured against
     * it.
     */
    var velocity: Velocity = Velocity.Zero

    override fun invoke(velocity: Velocity, completion: Continuation<Velocity>): Any? {
        val continuation = TimedSumCoroutine(logic, completion)
        continuation.velocity = velocity
        return continuation.invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val continuation = TimedSumCoroutine(logic, completion)
        // The argument must be a Velocity; any other type fails this cast.
        continuation.velocity = value as Velocity
        return continuation
    }

    override fun invokeSuspend(result: Any?): Any? {
        val velocity: Velocity
        var value: Any?
        val velocityLeft: Velocity
        // Each resume restores the locals that the remaining steps need from fields, then falls
        // into the code after its suspension point.
        if (label == 3) {
            velocityLeft = pendingVelocity
            velocity = this.velocity
            value = CoroutineUtils.valueOrThrow(result)
        } else {
            val available: Velocity
            if (label == 2) {
                available = pendingVelocity
                velocity = this.velocity
                value = CoroutineUtils.valueOrThrow(result)
            } else {
                if (label == 1) {
                    velocity = this.velocity
                    value = CoroutineUtils.valueOrThrow(result)
                } else if (label == 0) {
                    CoroutineUtils.valueOrThrow(result)
                    velocity = this.velocity
                    val dispatcher = logic.nestedScrollDispatcher
                    this.velocity = velocity
                    label = 1
                    value = dispatcher.dispatchPreFling(velocity, this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Whatever the parent did not take in pre-fling is what the fling animation gets.
                available = velocity - (value as Velocity)
                this.velocity = velocity
                pendingVelocity = available
                label = 2
                value = logic.doFlingAnimation(available, this)
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            velocityLeft = value as Velocity
            val dispatcher = logic.nestedScrollDispatcher
            // Consumed by the fling itself: available minus what the animation left over.
            val consumed = available - velocityLeft
            this.velocity = velocity
            pendingVelocity = velocityLeft
            label = 3
            value = dispatcher.dispatchPostFling(consumed, velocityLeft, this)
            if (value === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // The result is the start velocity minus whatever the post-fling parent did not absorb.
        return velocity - (velocityLeft - (value as Velocity))
    }
}

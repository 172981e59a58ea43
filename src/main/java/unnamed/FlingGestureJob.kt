/*
 * Runs one of four fling actions, chosen by kind, against owner's flingLogic, with position as a
 * packed value. Kind 0 builds a velocity from position and runs a TimedSumCoroutine, either
 * through the synchronizer or directly. Kinds 1 and 2 call flingTo at user-input priority. Any
 * other kind delegates and returns that call's result.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FlingGestureJob(
    private val kind: Int,
    private val owner: DragController,
    private var position: Long
) {
    suspend fun run(): Any? {
        when (kind) {
            0 -> {
                val controller = owner.flingLogic
                val m = position
                // Zero the component across the scroll orientation
                val vel = if (controller.orientation == Orientation.Horizontal) {
                    yf3.a(m, 0f, 0f, 1)
                } else {
                    yf3.a(m, 0f, 0f, 2)
                }
                // This instance is created with a null continuation; the direct path reuses only
                // its service.
                val attemptJob = TimedSumCoroutine(controller, null)
                val synchronizer = controller.synchronizer
                // The synchronizer is used only when it exists and the scroll scope can move in at
                // least one direction.
                if (synchronizer != null && (controller.scrollScope.canScrollForward() || controller.scrollScope.canScrollBackward())) {
                    synchronizer.await(vel, attemptJob)
                } else {
                    // Run the fling directly; it resumes this call when it finishes
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        val y = TimedSumCoroutine(attemptJob.service, continuation)
                        y.input = vel
                        y.run(Unit)
                    }
                }
                // Both kind 0 paths return Unit rather than a result from the fling.
                return Unit
            }
            1 -> {
                // Kinds 1 and 2 differ only in the third argument given to ThirdTimestamp.
                owner.flingLogic.flingTo(MutatePriority.UserInput, ThirdTimestamp(position, null, 4))
                return Unit
            }
            2 -> {
                owner.flingLogic.flingTo(MutatePriority.UserInput, ThirdTimestamp(position, null, 5))
                return Unit
            }
            else -> {
                val m = position
                return androidx.compose.foundation.gestures.a.a(owner.flingLogic, m)
            }
        }
    }
}

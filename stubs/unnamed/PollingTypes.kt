/*
 * Stands in for compose animation pieces under the renamed names a Kotlin caller (PollingSyncRunner)
 * uses: an animatable value and its holder, a spec, the duration scale of a coroutine context, and
 * a frame on the shared FrameClock (frames come every 16 ms; animations land on their target at once).
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay

open class MotionSpec

class MotionValue(var current: Float) {
    fun animateTo(target: Float, spec: MotionSpec) {
        current = target
    }
}

class MotionHolder(@JvmField var value: Any?)

fun interface TickState {
    fun onFrame(frameTimeNanos: Long, durationScale: Float)
}

class MotionScale(val scale: Float) {
    companion object {
        @JvmStatic
        fun of(context: CoroutineContext): MotionScale = MotionScale(1f)
    }
}

class FrameStep(private val state: TickState, private val scale: MotionScale) {
    fun run(frameTimeNanos: Long) = state.onFrame(frameTimeNanos, scale.scale)
}

suspend fun FrameClock.withFrame(step: FrameStep) {
    delay(16L)
    step.run(System.nanoTime())
}

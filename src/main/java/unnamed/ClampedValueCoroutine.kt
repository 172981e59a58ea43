/*
 * If the magnitude is at most 1 in absolute value, it is returned unchanged. Otherwise it runs a
 * decay animation starting at that velocity, and the frame callback updates the value. The
 * function returns whatever value is left when the animation ends.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class ClampedValueCoroutine(
    private val magnitude: Float, private val source: DecayFlingBehavior, private val sink: ScrollTarget
) {
    suspend fun run(): Float {
        // A NaN magnitude also returns here, because the comparison is false.
        if (!(kotlin.math.abs(magnitude) > 1f)) return magnitude
        val w = FloatBox().apply { value = magnitude }; val mixer = FloatBox()
        val converter = FloatConverters.floatConverter; val ctx = FlingAnimationState(converter, 0f, Vector1D(magnitude), Long.MIN_VALUE, Long.MIN_VALUE, false); val collector = source
        try { AnimationRunner.animate(ctx, FlingDecayAnimation(collector.decaySpec, converter, ctx.valueState.value, ctx.velocityVector), Long.MIN_VALUE, FlingFrameCallback(mixer, sink, w, collector, 1)) } catch (e: CancellationException) {
            // On cancellation the remaining value is taken from the animation's current velocity
            w.value = (ctx.converter.fromVector.invoke(ctx.velocityVector) as Number).toFloat()
        }
        return w.value
    }
}

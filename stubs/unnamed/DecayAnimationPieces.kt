/*
 * Stands in for the Compose animation pieces ClampedValueCoroutine names (renamed): a float held
 * across frames (kotlin's Ref.FloatRef), the one-dimensional vector and the float converter
 * (AnimationVector1D, Float.VectorConverter), the animation state, the fling behaviour's decay spec,
 * the decay animation, and the animation run with its frame callback. Running an animation and the
 * frame callback's body are not in the first commit and nothing in the app starts a fling, so they
 * throw.
 */
package unnamed

class FloatBox {
    @JvmField
    var value: Float = 0f
}

class Vector1D(@JvmField var value: Float)

class FloatConverter(@JvmField val toVector: (Any?) -> Vector1D, @JvmField val fromVector: (Vector1D) -> Any?)

object FloatConverters {
    @JvmField
    val floatConverter = FloatConverter({ Vector1D((it as Number).toFloat()) }, { it.value })
}

class FlingAnimationState(
    @JvmField val converter: FloatConverter,
    initialValue: Float,
    @JvmField var velocityVector: Vector1D,
    @JvmField var lastFrameTimeNanos: Long,
    @JvmField var finishedTimeNanos: Long,
    @JvmField var isRunning: Boolean,
) {
    @JvmField
    val valueState = FloatBox().apply { value = initialValue }
}

class DecayFlingBehavior(@JvmField val decaySpec: Any?)

class FlingDecayAnimation(
    @JvmField val decaySpec: Any?,
    @JvmField val converter: FloatConverter,
    @JvmField val initialValue: Any?,
    @JvmField val initialVelocity: Vector1D,
)

class FlingFrameCallback(
    @JvmField val lastValue: FloatBox,
    @JvmField val target: ScrollTarget,
    @JvmField val velocityLeft: FloatBox,
    @JvmField val behavior: DecayFlingBehavior,
    @JvmField val kind: Int,
)

object AnimationRunner {
    suspend fun animate(state: FlingAnimationState, animation: FlingDecayAnimation, startTimeNanos: Long, block: FlingFrameCallback) {
        throw UnsupportedOperationException("AnimationRunner.animate")
    }
}

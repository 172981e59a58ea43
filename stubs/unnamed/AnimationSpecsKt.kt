/* Stands in for compose animation's tween(durationMillis, easing) spec and easings, and Animatable.animateTo under the renamed names Kotlin callers use (the value lands on the target at once). */
package unnamed

fun interface Easing {
    fun transform(fraction: Float): Float
}

object Easings {
    val LINEAR: Easing = Easing { it }
    val EASE_IN_OUT: Easing = Easing { f -> if (f < 0.5f) 2f * f * f else 1f - (-2f * f + 2f) * (-2f * f + 2f) / 2f }
}

class EaseSpec(val durationMs: Int, val easing: Easing)

suspend fun AlphaAnimator.animate(to: Float, spec: EaseSpec) {
    AlphaAnimator.animateTo(this, to, spec, null)
}

/*
 * Each method suspends while animating one of the controller's properties to a fixed end value
 * with its own duration and easing.
 */
package unnamed

class AlphaAnimator2(private val controller: UnlockController) {

    /** Animates offsetX to 1 over 75 ms. */
    suspend fun animateOffsetX() {
        controller.offsetX.animate(
            to   = 1.0f,
            spec = EaseSpec(durationMs = 75, easing = Easings.EASE_IN_OUT)
        )
    }

    /** Animates offsetY to 1 over 225 ms. */
    suspend fun animateOffsetY() {
        controller.offsetY.animate(
            to   = 1.0f,
            spec = EaseSpec(durationMs = 225, easing = Easings.LINEAR)
        )
    }

    /** Animates rotation to 1 over 225 ms. */
    suspend fun animateRotation() {
        controller.rotation.animate(
            to   = 1.0f,
            spec = EaseSpec(durationMs = 225, easing = Easings.EASE_IN_OUT)
        )
    }

    /** Animates offsetX back to 0 over 150 ms. */
    suspend fun fadeOutOffsetX() {
        // Returns offsetX to where animateOffsetX started, taking twice as long: 150 ms against 75
        // ms.
        controller.offsetX.animate(
            to   = 0.0f,
            spec = EaseSpec(durationMs = 150, easing = Easings.EASE_IN_OUT)
        )
    }
}

/*
 * Stands in for the animation steps a renamed controller runs through coroutineScope (z12 is its
 * MutableState name): step 0 moves offsetX (75 ms), offsetY and rotation (225 ms) to 1 together;
 * step 1 brings offsetX back to 0 over 150 ms. The controller's animators are read by their getters.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

typealias z12 = MutableState

class UnlockStep(private val controller: Any?, completion: Any?, private val step: Int) : suspend (CoroutineScope) -> Unit {
    private fun animator(getter: String): AlphaAnimator =
        controller!!.javaClass.getMethod(getter).invoke(controller) as AlphaAnimator

    override suspend fun invoke(scope: CoroutineScope) {
        if (step == 0) {
            scope.launch { animator("getOffsetX").animate(1.0f, EaseSpec(75, Easings.EASE_IN_OUT)) }
            scope.launch { animator("getOffsetY").animate(1.0f, EaseSpec(225, Easings.LINEAR)) }
            scope.launch { animator("getRotation").animate(1.0f, EaseSpec(225, Easings.EASE_IN_OUT)) }
        } else {
            scope.launch { animator("getOffsetX").animate(0.0f, EaseSpec(150, Easings.EASE_IN_OUT)) }
        }
    }
}

/*
 * Holds three animators starting at zero, two observable flags created false, and a gate. runGated
 * posts step 0, sets isBusy, suspends on the gate, and posts step 1 only after the gate has been
 * completed.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class UnlockController(
    var source: Timestamp,
    val startOffset: Float,
    val enabled: Boolean,
) {
    val offsetX: AlphaAnimator = LongBoxer.create(0f)
    val offsetY: AlphaAnimator = LongBoxer.create(0f)
    val rotation: AlphaAnimator = LongBoxer.create(0f)
    val gate: Invoker = Invoker(true).apply { initParentJob(null) }
    val isBusy: z12 = StateFactory.mutableStateOf(false, MutationPolicy.MODE_TWELVE)
    val isExpanded: z12 = StateFactory.mutableStateOf(false, MutationPolicy.MODE_TWELVE)
    var cachedValue: Float? = null
    var lastSource: Timestamp? = null

    suspend fun runGated() {
        coroutineScope(UnlockStep(this, null, 0))
        isBusy.value = true
        // Suspends until the gate is completed elsewhere.
        gate.await()
        coroutineScope(UnlockStep(this, null, 1))
    }
}

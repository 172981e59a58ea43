/*
 * Waits in the Main pointer pass for the pointer to lift, or for the gesture to be cancelled.
 */
package unnamed

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

internal class MainDispatchRunner {
    suspend fun AwaitPointerEventScope.run(): Any? =
        waitForUpOrCancellation(PointerEventPass.Main)
}

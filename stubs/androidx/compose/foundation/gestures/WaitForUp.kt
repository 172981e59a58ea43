/* Stands in for androidx.compose.foundation.gestures.waitForUpOrCancellation: with no pointer events delivered, the gesture ends cancelled (null). */
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

suspend fun AwaitPointerEventScope.waitForUpOrCancellation(pass: PointerEventPass = PointerEventPass.Main): Any? = null

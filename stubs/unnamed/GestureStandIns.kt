/*
 * Stands in for Compose foundation's drag gesture pieces under renamed names: the drag node (its
 * velocity tracker and event channel), its pointer input scope and the drag callbacks. The
 * renderer stand-in delivers no pointer input, so only the types are here.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel

interface GestureNode {
    val tracker: Any?
    val events: SendChannel<Any>?
}

interface GestureScope {
    suspend fun handleGesture(
        onCancel: EndCallback,
        tracker: Any?,
        onStart: StartCallback,
        onStop: StopCallback,
        onEnd: EndCallback,
        onDrag: DragCallback,
    )
}

interface PointerScope {
    suspend fun awaitGestureScope(block: suspend GestureScope.() -> Unit)
}

interface StartCallback
interface DragCallback
interface EndCallback
interface StopCallback

/** The event a drag node sends when its gesture is cancelled. */
object GestureCancelled

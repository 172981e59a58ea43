/* Stands in for androidx.compose.ui.node.PointerInputModifierNode (renamed): pointer events and their cancellation. */
package unnamed;

public interface PointerEventHandler {
    void handlePointerEvent(PointerEventData event, PointerPass pass, long bounds);

    void cancelPointerInput();
}

/* Stands in for androidx.compose.ui.node.PointerInputModifierNode (renamed): pointer events reach the node. */
package unnamed;

public interface LayoutAware {
    void onPointerEvent(PointerEvent pointerEvent);
}

/* Stands in for Compose's pointer hover icon node, traversed by its fixed key. */
package unnamed;

public class PointerHoverIconNode extends ModifierNode implements TraversableNode {
    @Override
    public Object getTraverseKey() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }
}

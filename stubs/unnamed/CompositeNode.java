/* Stands in for androidx.compose.ui.node.DelegatingNode (renamed): a node with delegate nodes attached to it. */
package unnamed;

public abstract class CompositeNode extends BaseModifierNode {
    public final java.util.ArrayList<ModifierNode> delegates = new java.util.ArrayList<>();

    public void attachFlow(ModifierNode node) {
        delegates.add(node);
    }

    public void detachFlow(ModifierNode node) {
        delegates.remove(node);
    }

    public void onDetached() {
    }
}

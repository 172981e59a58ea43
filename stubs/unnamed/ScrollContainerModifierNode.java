/* Stands in for Compose's ScrollableContainerNode (marks an enabled scroll container for press delays) under a renamed name. */
package unnamed;

public class ScrollContainerModifierNode extends ModifierNode implements TraversableModifierNode {
    public static final Object TRAVERSE_KEY = new Object();
    public boolean enabled;

    public ScrollContainerModifierNode(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public Object traverseKey() {
        return TRAVERSE_KEY;
    }
}

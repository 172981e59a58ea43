/* Stands in for Compose's Modifier.Node: one node of a layout node's modifier chain. */
package unnamed;

public abstract class ModifierNode implements DelegatableNode {
    public ModifierNode node = this;
    public ModifierNode parent;
    public ModifierNode child;
    public int kindSet;
    public int aggregateChildKindSet;
    public boolean isAttached;
    public LayoutNode layoutNode;
}

/* Stands in for Compose's SemanticsNode (the outer semantics node, merge flag, layout node and its configuration) under a renamed name. */
package unnamed;

public final class SemanticsInfo {
    public final ModifierNode outerNode;
    public final boolean mergingEnabled;
    public final LayoutNode layoutNode;
    public final Object config;

    public SemanticsInfo(ModifierNode outerNode, boolean mergingEnabled, LayoutNode layoutNode, Object config) {
        this.outerNode = outerNode;
        this.mergingEnabled = mergingEnabled;
        this.layoutNode = layoutNode;
        this.config = config;
    }
}

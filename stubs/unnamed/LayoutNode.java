/* Stands in for Compose's LayoutNode: a node of the layout tree with its modifier chain. */
package unnamed;

import java.util.ArrayList;

public class LayoutNode {
    public NodeChain nodes;
    public LayoutNode parent;
    public final ArrayList<LayoutNode> children = new ArrayList<>();

    public LayoutNode getParent() {
        return parent;
    }
}

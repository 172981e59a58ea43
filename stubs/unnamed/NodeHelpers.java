/* Stands in for ComposeUiNode.Companion under a renamed name. */
package unnamed;

public final class NodeHelpers {
    public static final NodeHelpers INSTANCE = new NodeHelpers();

    private NodeHelpers() {
    }
}

/* Stands in for ComposeUiNode.Companion under a renamed name. */
package unnamed;

public final class NodeHelpers {
    public static final NodeHelpers INSTANCE = new NodeHelpers();

    private NodeHelpers() {
    }

    public static void updateKeyHash(int hash, Object composer, int value, Object setter) {
        jy1.u(hash, composer, value, setter);
    }
}

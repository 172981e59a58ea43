/* Stands in for Compose's vector PathNode.Close under a renamed name. */
package unnamed;

public final class CloseNode extends PathNode {
    public static final CloseNode INSTANCE = new CloseNode();

    private CloseNode() {
        super("close");
    }
}

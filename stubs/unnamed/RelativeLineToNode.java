/* Stands in for Compose's vector PathNode.lineToRelative under a renamed name. */
package unnamed;

public class RelativeLineToNode extends PathNode {
    public RelativeLineToNode(float x, float y) {
        super("lineToRelative", x, y);
    }
}

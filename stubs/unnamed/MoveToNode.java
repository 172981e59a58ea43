/* Stands in for Compose's vector PathNode.moveTo under a renamed name. */
package unnamed;

public class MoveToNode extends PathNode {
    public MoveToNode(float x, float y) {
        super("moveTo", x, y);
    }
}

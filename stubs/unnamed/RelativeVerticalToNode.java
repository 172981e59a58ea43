/* Stands in for Compose's vector PathNode.verticalLineToRelative under a renamed name. */
package unnamed;

public class RelativeVerticalToNode extends PathNode {
    public RelativeVerticalToNode(float value) {
        super("verticalLineToRelative", value);
    }
}

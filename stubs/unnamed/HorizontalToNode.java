/* Stands in for Compose's vector PathNode.horizontalLineTo under a renamed name. */
package unnamed;

public class HorizontalToNode extends PathNode {
    public HorizontalToNode(float value) {
        super("horizontalLineTo", value);
    }
}

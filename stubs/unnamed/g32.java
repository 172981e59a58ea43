/* Stands in for Compose's PathNode.MoveTo(x, y) under its obfuscated name. */
package unnamed;

public final class g32 extends PathNode {
    public g32(float x, float y) {
        super("moveTo", x, y);
    }
}

/* Stands in for Compose's PathNode.RelativeLineTo(dx, dy) under its obfuscated name. */
package unnamed;

public final class k32 extends PathNode {
    public k32(float dx, float dy) {
        super("lineToRelative", dx, dy);
    }
}

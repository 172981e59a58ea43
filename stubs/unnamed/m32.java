/* Stands in for Compose's PathNode.RelativeVerticalTo(dy) under its obfuscated name. */
package unnamed;

public final class m32 extends PathNode {
    public m32(float dy) {
        super("verticalLineToRelative", dy);
    }
}

/* Stands in for Compose's PathNode.Close under its obfuscated name: b is the object. */
package unnamed;

public final class c32 extends PathNode {
    public static final c32 b = new c32();

    private c32() {
        super("close");
    }
}

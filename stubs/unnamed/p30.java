/* Stands in for ComposeUiNode.Companion under its obfuscated name; d is the companion object. */
package unnamed;

public final class p30 {
    public static final p30 d = new p30();

    private p30() {
    }
}

/* Stands in for ComposeUiNode.Companion under a renamed holder (KEY is the companion object). */
package unnamed;

public final class ComposeNodeKeys {
    public static final ComposeNodeKeys KEY = new ComposeNodeKeys();

    private ComposeNodeKeys() {
    }
}

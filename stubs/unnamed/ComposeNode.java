/* Stands in for ComposeUiNode's companion under a renamed holder. */
package unnamed;

public final class ComposeNode {
    public static final ComposeNode COMPANION = new ComposeNode();

    private ComposeNode() {
    }
}

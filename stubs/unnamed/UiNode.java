/* Stands in for ComposeUiNode under a renamed name; Companion is its companion object. */
package unnamed;

public final class UiNode {
    private UiNode() {
    }

    public static final UiNode Companion = new UiNode();
    public static final UiNode COMPANION = Companion;
}

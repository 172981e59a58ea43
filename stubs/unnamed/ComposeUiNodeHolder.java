/* Stands in for ComposeUiNode's companion holder under a renamed name. */
package unnamed;

public final class ComposeUiNodeHolder {
    public static final ComposeUiNodeHolder Companion = new ComposeUiNodeHolder();

    private ComposeUiNodeHolder() {
    }
}

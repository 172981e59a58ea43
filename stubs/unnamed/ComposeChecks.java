/* Stands in for ComposeUiNode.Companion under a renamed holder: companion is read only to force class initialisation. */
package unnamed;

public final class ComposeChecks {
    public static final Object companion = UiNodeFactory.INSTANCE;

    private ComposeChecks() {
    }
}

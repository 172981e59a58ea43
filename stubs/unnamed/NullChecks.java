/* The app's ComposableSingletons content of ComposeBranchRenderer's floating action button: the "Import or Add" icon (VaultScreenLambda2 28). */
package unnamed;

public final class NullChecks {
    public static final cx0 NONE = new AppSingleton("VaultScreenLambda2", 28);

    private NullChecks() {
    }
}

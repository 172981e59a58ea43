/* Stands in for material-icons getters R8 merged under an obfuscated holder: p() is the document icon (Icons.Filled.Description). */
package unnamed;

public final class u60 {
    private static x41 description;

    private u60() {
    }

    public static x41 p() {
        if (description == null) {
            description = new x41("Filled.Description");
        }
        return description;
    }

    /** The app's ComposableSingletons icon-button contents of the home bar's actions (VaultScreenLambda2 6 "Audit", 28 "Import or Add", 7 "Lock Vault"). */
    public static final cx0 o = new AppSingleton("VaultScreenLambda2", 6);
    public static final cx0 p = new AppSingleton("VaultScreenLambda2", 28);
    public static final cx0 q = new AppSingleton("VaultScreenLambda2", 7);
}

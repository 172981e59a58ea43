/* Stands in for a material-icons getter under a renamed holder: backIcon() is Icons.AutoMirrored.Filled.ArrowBack. */
package unnamed;

public final class VaultPageNote {
    private VaultPageNote() {
    }

    public static x41 backIcon() {
        return MaterialIcons.get("AutoMirrored.Filled.ArrowBack");
    }
}

/* Stands in for a material-icons getter under a renamed holder: refresh() is Icons.Filled.Refresh. */
package unnamed;

public final class RefreshIcons {
    private RefreshIcons() {
    }

    public static x41 refresh() {
        return MaterialIcons.get("Filled.Refresh");
    }
}

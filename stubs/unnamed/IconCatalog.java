/* Stands in for a material-icons getter under a renamed holder: refreshIcon() is Icons.Filled.Refresh. */
package unnamed;

public final class IconCatalog {
    private IconCatalog() {
    }

    public static x41 refreshIcon() {
        return MaterialIcons.get("Filled.Refresh");
    }
}

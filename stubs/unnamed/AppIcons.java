/* Stands in for a material-icons getter under a renamed holder: emptyStateIcon() is Icons.Filled.Lock. */
package unnamed;

public final class AppIcons {
    private AppIcons() {
    }

    public static x41 emptyStateIcon() {
        return MaterialIcons.get("Filled.Lock");
    }
}

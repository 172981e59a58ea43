/* Stands in for a material-icons getter under a renamed holder: maintenanceIcon() is Icons.Filled.Info. */
package unnamed;

public final class NoticeIcons {
    private NoticeIcons() {
    }

    public static x41 maintenanceIcon() {
        return MaterialIcons.get("Filled.Info");
    }
}

/* Stands in for a material-icons getter under a renamed holder: cloudOff() is Icons.Filled.CloudOff. */
package unnamed;

public final class StatusIcons {
    private StatusIcons() {
    }

    public static x41 cloudOff() {
        return MaterialIcons.get("Filled.CloudOff");
    }
}

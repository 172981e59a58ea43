/* Stands in for a material-icons getter under a renamed holder: add() is Icons.Filled.Add. */
package unnamed;

public final class AddIcons {
    private AddIcons() {
    }

    public static x41 add() {
        return MaterialIcons.get("Filled.Add");
    }
}

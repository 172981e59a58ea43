/* Stands in for a material-icons getter under a renamed holder: icon() is Icons.Filled.Build. */
package unnamed;

public final class ToolIcons {
    private ToolIcons() {
    }

    public static x41 icon() {
        return MaterialIcons.get("Filled.Build");
    }
}

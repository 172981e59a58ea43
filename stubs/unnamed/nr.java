/* Stands in for a material-icons getter under an obfuscated holder: u() is Icons.Filled.Delete. */
package unnamed;

public final class nr {
    private nr() {
    }

    public static x41 u() {
        return MaterialIcons.get("Filled.Delete");
    }
}

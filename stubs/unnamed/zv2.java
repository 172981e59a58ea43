/* Stands in for material-icons getters under an obfuscated holder: C() is Icons.Filled.Refresh; T caches the Download icon its caller builds. */
package unnamed;

public final class zv2 {
    public static x41 T;

    private zv2() {
    }

    public static x41 C() {
        return MaterialIcons.get("Filled.Refresh");
    }
}

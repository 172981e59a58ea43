/* Stands in for a material-icons getter under an obfuscated holder: l() is Icons.Filled.Warning. */
package unnamed;

public final class po2 {
    private po2() {
    }

    public static x41 l() {
        return MaterialIcons.get("Filled.Warning");
    }

    /** mutableStateOf(value, policy). */
    public static SnapshotMutableState m(Object value, Object policy) {
        return new SnapshotMutableState(value);
    }
}

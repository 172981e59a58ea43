/* Stands in for Compose runtime's state factories (mutableStateOf under the renamed holder): every one makes a SnapshotMutableState (see DECISIONS.md). */
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    public static SnapshotMutableState create(Object value, Object policy) {
        return new SnapshotMutableState(value);
    }

    public static SnapshotMutableState mutableStateOf(Object value, Object policy) {
        return new SnapshotMutableState(value);
    }

    /** Icons.Filled.CloudOff (the backup list's load failure) */
    public static x41 createState() {
        return MaterialIcons.get("Filled.CloudOff");
    }
}

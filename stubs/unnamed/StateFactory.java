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

    /** kotlinx.coroutines' systemProp(name, default, min, max) under this holder (ChannelDefaults). */
    public static long readLongProperty(String name, long defaultValue, long min, long max) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(name, defaultValue, min, max);
    }
}

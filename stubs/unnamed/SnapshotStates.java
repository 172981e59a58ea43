/* Stands in for Compose's mutableStateOf(value, policy) under a renamed holder. */
package unnamed;

public final class SnapshotStates {
    private SnapshotStates() {
    }

    public static SnapshotMutableState mutableStateOf(Object value, Object policy) {
        return new SnapshotMutableState(value);
    }
}

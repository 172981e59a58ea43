/* Stands in for Compose's mutableIntStateOf under a renamed holder: a SnapshotMutableState holding the Integer. */
package unnamed;

public final class IntStateFactory {
    private IntStateFactory() {
    }

    public static SnapshotMutableState mutableIntStateOf(int value) {
        return new SnapshotMutableState(value);
    }
}

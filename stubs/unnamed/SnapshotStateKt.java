/* Stands in for Compose's SnapshotStateKt holder: mutableFloatStateOf is the first commit's MutableFloatState. */
package unnamed;

public final class SnapshotStateKt {
    private SnapshotStateKt() {
    }

    public static MutableFloatState mutableFloatStateOf(float value) {
        return new MutableFloatState(value);
    }
}

/* Stands in for Compose's SnapshotMutationPolicy under a renamed name: DEFAULT is structural equality (iy1.t). */
package unnamed;

public final class EqualityPolicy {
    public static final Object DEFAULT = iy1.t;

    private EqualityPolicy() {
    }
}

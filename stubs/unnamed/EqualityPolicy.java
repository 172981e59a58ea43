/* Stands in for Compose's SnapshotMutationPolicy under a renamed name (an interface CloudRecoveryHelper implements): DEFAULT is structural equality (iy1.t). */
package unnamed;

public interface EqualityPolicy {
    Object DEFAULT = iy1.t;

    boolean equivalent(Object first, Object second);
}

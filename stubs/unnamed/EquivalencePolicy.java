/* Stands in for Compose's SnapshotMutationPolicy under a renamed name: whether two state values count as equal. */
package unnamed;

public interface EquivalencePolicy {
    boolean equivalent(Object first, Object second);
}

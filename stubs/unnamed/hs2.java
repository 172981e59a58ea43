/* Stands in for Compose's SnapshotMutationPolicy under its obfuscated name: whether two values are equivalent. */
package unnamed;

public interface hs2 {
    boolean equivalent(Object a, Object b);
}

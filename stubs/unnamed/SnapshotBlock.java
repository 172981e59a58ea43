/* Stands in for the () -> T block a snapshot observer runs (Snapshot.observe), under a renamed name. */
package unnamed;

public interface SnapshotBlock {
    Object produce();
}

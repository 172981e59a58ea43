/* Stands in for Compose runtime's Applier under another renamed name. */
package unnamed;

public interface NodeApplier {
}

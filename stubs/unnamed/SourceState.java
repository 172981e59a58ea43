/* Stands in for a Compose State read as a source (renamed); any vt2 state fits. */
package unnamed;

public interface SourceState extends vt2 {
}

/* Stands in for Compose runtime's SlotWriter under another renamed name. */
package unnamed;

public interface SlotTableWriter {
}

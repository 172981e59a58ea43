/* Stands in for a selection handle reference (renamed). */
package unnamed;

public interface SelectionHandle {
}

/* Stands in for one state input of a combined state flow (renamed); read through getValue. */
package unnamed;

public interface StateSource {
    Object getValue();
}

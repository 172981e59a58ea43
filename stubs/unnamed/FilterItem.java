/* Stands in for an unidentified library item type (renamed) that a filter rule tests. */
package unnamed;

public interface FilterItem {
    boolean matches();
}

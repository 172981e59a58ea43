/* Stands in for an unidentified library interface (renamed): the target a DelegateProvider hands out. */
package unnamed;

public interface DelegateTarget {
}

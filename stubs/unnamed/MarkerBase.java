/* Stands in for an unidentified library interface (renamed): the base of the MarkerSpec marker. */
package unnamed;

public interface MarkerBase {
}

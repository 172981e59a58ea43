/* Stands in for an unidentified library interface (renamed): an equality marker (StatelessMarker implements it). */
package unnamed;

public interface id {
}

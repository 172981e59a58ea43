/* Stands in for an unidentified library interface (renamed): the shape of a Toggleable. */
package unnamed;

public interface ToggleShape {
}

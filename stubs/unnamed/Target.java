/* Stands in for an unidentified library interface (renamed): the target of a RequestState. */
package unnamed;

public interface Target {
}

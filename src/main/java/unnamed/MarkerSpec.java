/*
 * Adds no members to MarkerBase and only narrows the type.
 */
package unnamed;

public interface MarkerSpec extends MarkerBase {
}

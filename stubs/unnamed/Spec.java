/* Stands in for an unidentified specification interface (renamed). */
package unnamed;

public interface Spec {
}

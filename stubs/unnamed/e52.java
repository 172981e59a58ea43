/* Stands in for a font family (renamed). */
package unnamed;

public interface e52 {
}

/* Stands in for a text decoration (renamed). */
package unnamed;

public interface sf1 {
}

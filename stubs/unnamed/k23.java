/* Stands in for a text shadow (renamed). */
package unnamed;

public interface k23 {
}

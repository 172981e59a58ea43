/* Stands in for foundation's ScrollScope as a lazy list's scroll block receiver (renamed). */
package unnamed;

public interface PositionScope {
}

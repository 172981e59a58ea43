/* Stands in for a RememberObserver held in a slot (renamed). */
package unnamed;

public interface RememberedObserver {
}

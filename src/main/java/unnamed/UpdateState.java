/*
 * Marker for the states the update check publishes.
 */
package unnamed;

public interface UpdateState {
}

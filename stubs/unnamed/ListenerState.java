/* Stands in for the state a StateListener is told of (renamed). */
package unnamed;

public interface ListenerState {
}

/*
 * Listener whose state-change and elapsed-seconds callbacks default to doing nothing, so
 * implementers override only the ones they need.
 */
package unnamed;

public interface StateListener extends Listener {
    /** Receive an updated listener state. */
    default void onStateChanged(final ListenerState state) { }

    default void onElapsed(final long seconds) { }
}

/* Stands in for the unidentified receiver (renamed) a ForwardingCallback forwards events to. */
package unnamed;

public interface EventTarget {
    void onEvent(Event event, int flags);
}

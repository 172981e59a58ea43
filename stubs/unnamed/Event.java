/* Stands in for an unidentified event type (renamed) an EventCallback forwards. */
package unnamed;

public interface Event {
}

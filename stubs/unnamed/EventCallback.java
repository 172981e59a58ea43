/* Stands in for an unidentified event callback interface (renamed). */
package unnamed;

public interface EventCallback {
    void onEvent(Event event, int flags);
}

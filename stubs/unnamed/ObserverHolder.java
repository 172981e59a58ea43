/* Stands in for Compose runtime's RememberObserverHolder (renamed). */
package unnamed;

public class ObserverHolder {
    public RememberedObserver observer;
}

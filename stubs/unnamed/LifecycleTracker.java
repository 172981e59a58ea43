/* Stands in for androidx.lifecycle.LifecycleRegistry (renamed): the current state and its observers. */
package unnamed;

public class LifecycleTracker {
    public LifecycleState state = LifecycleState.INITIALIZED;
    public final java.util.ArrayList<Object> observers = new java.util.ArrayList<>();

    public void addObserver(Object observer) {
        observers.add(observer);
    }

    public void removeObserver(Object observer) {
        observers.remove(observer);
    }
}

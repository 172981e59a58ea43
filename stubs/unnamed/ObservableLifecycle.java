/* Stands in for androidx.lifecycle.Lifecycle (renamed): its observers. */
package unnamed;

public class ObservableLifecycle {
    public final java.util.ArrayList<LifecycleEventListener> observers = new java.util.ArrayList<>();

    /**
     * Only appends; LifecycleRegistry also replays the current state.
     */
    public void addObserver(LifecycleEventListener observer) {
        observers.add(observer);
    }

    public void removeObserver(LifecycleEventListener observer) {
        observers.remove(observer);
    }
}

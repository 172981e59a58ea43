/* Stands in for androidx.lifecycle.LifecycleEventObserver (renamed). */
package unnamed;

public interface LifecycleEventListener {
    void onStateChanged(LifecycleSource source, LifecycleEvent event);
}

/* Stands in for androidx.lifecycle.LifecycleOwner (renamed). */
package unnamed;

public interface LifecycleSource {
    default LifecycleTracker lifecycle() {
        throw new UnsupportedOperationException("no lifecycle");
    }
}

/* Stands in for androidx.lifecycle.Lifecycle.State (renamed). */
package unnamed;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}

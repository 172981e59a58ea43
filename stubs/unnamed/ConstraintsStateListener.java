/* Stands in for WorkManager's OnConstraintsStateChangedListener under a renamed name: told each constraints state of a tracked spec. */
package unnamed;

public interface ConstraintsStateListener {
    void onStateChanged(WorkSpecEntry spec, Object state);
}

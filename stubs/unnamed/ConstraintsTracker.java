/* Stands in for androidx.work's WorkConstraintsTracker (the constraint controllers built from the trackers) under a renamed name. */
package unnamed;

public final class ConstraintsTracker {
    public final Object trackers;

    public ConstraintsTracker(Object trackers) {
        this.trackers = trackers;
    }
}

/* Stands in for the refresh/sync runnables Room's InvalidationTracker keeps; nothing observes tables here. */
package unnamed;

public final class DelegateRunnable implements Runnable {
    public final InvalidationTracker tracker;
    public final int kind;

    public DelegateRunnable(InvalidationTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

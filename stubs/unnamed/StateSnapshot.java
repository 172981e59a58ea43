/*
 * Stands in for Compose's Snapshot as the thread's current snapshot (ExecutionHost.currentSnapshot)
 * under a renamed name. The runtime stand-in has one global state, so a snapshot only carries its
 * observers; makeCurrent/restoreCurrent set the thread's current one.
 */
package unnamed;

public abstract class StateSnapshot {
    public final StateSnapshot parent;

    protected StateSnapshot(StateSnapshot parent) {
        this.parent = parent;
    }

    /** Makes this the thread's current snapshot; returns the one it replaced. */
    public StateSnapshot makeCurrent() {
        StateSnapshot previous = ExecutionHost.currentSnapshot.get();
        ExecutionHost.currentSnapshot.set(this);
        return previous;
    }

    public static void restoreCurrent(StateSnapshot previous) {
        ExecutionHost.currentSnapshot.set(previous);
    }

    /** A read-only snapshot nested in this one whose reads also go to observer. */
    public StateSnapshot takeNested(ObserverFunction observer) {
        return new TransparentSnapshot(this, observer, false);
    }

    public void dispose() {
        if (ExecutionHost.currentSnapshot.get() == this) {
            ExecutionHost.currentSnapshot.set(parent);
        }
    }
}

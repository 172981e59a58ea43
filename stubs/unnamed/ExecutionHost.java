/* Stands in for Compose's snapshot thread-local and helpers under a renamed holder: the thread's current snapshot, wrapping one in a transparent snapshot, and joining two read observers. */
package unnamed;

public final class ExecutionHost {
    private ExecutionHost() {
    }

    public static final ThreadLocal<StateSnapshot> currentSnapshot = new ThreadLocal<>();

    public static StateSnapshot wrapTransparent(StateSnapshot snapshot, ObserverFunction readObserver, boolean ownsParent) {
        if (snapshot == null || snapshot instanceof MutableStateSnapshot) {
            return new TransparentMutableSnapshot((MutableStateSnapshot) snapshot, readObserver, null, false, ownsParent);
        }
        return new TransparentSnapshot(snapshot, readObserver, ownsParent);
    }

    public static ObserverFunction mergeReadObservers(ObserverFunction observer, ObserverFunction parentObserver, boolean mergeParent) {
        if (!mergeParent || parentObserver == null || parentObserver == observer) {
            return observer;
        }
        if (observer == null) {
            return parentObserver;
        }
        return state -> {
            observer.observe(state);
            parentObserver.observe(state);
        };
    }
}

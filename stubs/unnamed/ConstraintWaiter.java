/*
 * Stands in for WorkManager's constraint wait (WorkConstraintsTracker: suspend until a constraint
 * stops the work, giving the stop reason) under a renamed holder. The androidx.work stand-in runs
 * workers without constraint tracking, so there is nothing to wait on.
 */
package unnamed;

public final class ConstraintWaiter {
    private ConstraintWaiter() {
    }

    public static Object awaitStopReason(WorkConstraints constraints, WorkSpecEntry spec, Object continuation) {
        throw new UnsupportedOperationException("Constraint tracking is not part of the WorkManager stand-in.");
    }
}

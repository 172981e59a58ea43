/*
 * Stands in for androidx.work.impl.workers.ConstraintTrackingWorker (the delegate worker run while
 * its constraints hold). The androidx.work stand-in runs workers directly, without delegation.
 */
package androidx.work.impl.workers;

public final class ConstraintTrackingWorker {
    private ConstraintTrackingWorker() {
    }

    public static Object e(ConstraintTrackingWorker worker, unnamed.WorkerRunner runner, unnamed.WorkConstraints constraints, unnamed.WorkSpecEntry spec, Object continuation) {
        throw new UnsupportedOperationException("Constraint tracking is not part of the WorkManager stand-in.");
    }
}

/*
 * Stands in for WorkManager's WorkerWrapper (runs one ListenableWorker for a WorkSpec) under a
 * renamed name. The androidx.work stand-in runs workers itself; this holds what the first-commit
 * internals read: the spec, the parameters and the worker's foreground-info future.
 */
package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public class WorkerRunner {
    public final WorkSpecEntry workSpec;
    public final WorkerParameters workParameters;
    public final ListenableWorker worker;

    public WorkerRunner(WorkSpecEntry workSpec, WorkerParameters workParameters, ListenableWorker worker) {
        this.workSpec = workSpec;
        this.workParameters = workParameters;
        this.worker = worker;
    }

    /** The stand-in's workers provide no ForegroundInfo. */
    public CancellableFuture foregroundInfoFuture() {
        java.util.concurrent.FutureTask<Object> done = new java.util.concurrent.FutureTask<>(() -> null);
        done.run();
        return new DoneFuture(done);
    }

    private static final class DoneFuture implements CancellableFuture {
        private final java.util.concurrent.Future<Object> future;

        DoneFuture(java.util.concurrent.Future<Object> future) {
            this.future = future;
        }

        @Override
        public boolean cancel(boolean mayInterrupt) {
            return future.cancel(mayInterrupt);
        }

        @Override
        public boolean isCancelled() {
            return future.isCancelled();
        }

        @Override
        public boolean isDone() {
            return future.isDone();
        }

        @Override
        public Object get() throws InterruptedException, java.util.concurrent.ExecutionException {
            return future.get();
        }

        @Override
        public Object get(long timeout, java.util.concurrent.TimeUnit unit) throws InterruptedException, java.util.concurrent.ExecutionException, java.util.concurrent.TimeoutException {
            return future.get(timeout, unit);
        }
    }
}

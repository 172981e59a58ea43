/*
 * Runs a WorkRequest's work on the given executor in one of two modes chosen at construction. Both
 * modes create one AtomicBoolean and share it between a CancelCallback listening on the request's
 * future and the WorkRunnable sent to the executor. Mode 0 casts the provider to ForegroundSetter
 * and returns a label string. Any other mode passes the provider as is and returns Unit.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;

public final class ForegroundWorkTask implements FutureResolver {
    public final Executor executor;
    public final ValueProvider source;
    /**
     * Zero selects the foreground-setter path; every other value takes the default branch.
     */
    public final int mode;

    public ForegroundWorkTask(Executor executor, ValueProvider foregroundSetter, int mode) {
        this.mode = mode;
        this.executor = executor;
        this.source = foregroundSetter;
    }

    @Override
    public final Object runWork(WorkRequest request) {
        int mode = this.mode;
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        ValueProvider source = this.source;
        Executor executor = this.executor;
        switch (mode) {
            case 0: {
                ForegroundSetter setter = (ForegroundSetter) source;
                AtomicBoolean completed = new AtomicBoolean(false);
                CancelCallback callback = new CancelCallback(completed, 0);
                ResultFuture future = request.future;
                // A request without a future gets no callback, but the runnable is still
                // submitted.
                if (future != null) {
                    future.addListener(callback, directExecutor);
                }
                // runWork returns right after queuing, before the runnable has run, so the
                // returned value never reflects the work's outcome.
                executor.execute(new WorkRunnable(completed, request, setter, 2));
                return "setForegroundAsync";
            }
            default: {
                AtomicBoolean completed = new AtomicBoolean(false);
                CancelCallback callback = new CancelCallback(completed, 1);
                ResultFuture future = request.future;
                if (future != null) {
                    future.addListener(callback, directExecutor);
                }
                executor.execute(new WorkRunnable(completed, request, source, 5));
                return Unit.INSTANCE;
            }
        }
    }
}

/* Stands in for WorkManager's launchFuture / executor-backed future (runs a task on an executor, completes with its result) under a renamed name. */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public final class ExecutorFutureTask extends FutureTask<Object> implements CancellableFuture {
    public ExecutorFutureTask(Executor executor, Runnable task, int kind) {
        super(task, null);
        executor.execute(this);
    }

    public ExecutorFutureTask(Executor executor, Callable<Object> task, int kind) {
        super(task);
        executor.execute(this);
    }
}

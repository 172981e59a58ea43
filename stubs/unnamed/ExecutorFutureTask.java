/* Stands in for CallbackToFutureAdapter.getFuture over WorkManager's executeAsync under a renamed name: the first commit's resolver, ForegroundWorkTask, runs the block on the executor and completes this future. */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorFutureTask extends ResultFuture {
    public ExecutorFutureTask(Executor executor, ValueProvider block, int kind) {
        new ForegroundWorkTask(executor, block, kind).runWork(new WorkRequest(this));
    }
}

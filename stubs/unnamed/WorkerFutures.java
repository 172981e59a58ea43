/* Stands in for WorkManager's awaitWithin (await a worker future, cancelling the worker when the awaiting coroutine is cancelled) under a renamed holder. */
package unnamed;

public final class WorkerFutures {
    private WorkerFutures() {
    }

    public static Object awaitForeground(CancellableFuture future, WorkerRunner runner, Object continuation) {
        return ListenableFutures.await(future, continuation);
    }
}

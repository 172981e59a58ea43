/* Stands in for androidx.concurrent's CallbackToFutureAdapter.Completer under a renamed name: it completes its future with a value or a failure. */
package unnamed;

public final class WorkRequest {
    public final ResultFuture future;

    public WorkRequest(ResultFuture future) {
        this.future = future;
    }

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable failure) {
        return future.completeExceptionally(failure);
    }
}

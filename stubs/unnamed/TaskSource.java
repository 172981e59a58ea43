/* Stands in for Play services' TaskCompletionSource under a renamed name: its task completes with a result or an exception. */
package unnamed;

public final class TaskSource {
    private PlayTask task;

    public synchronized void setResult(Object result) {
        if (task == null) {
            task = PlayTask.success(result);
        }
    }

    public synchronized void setException(Exception exception) {
        if (task == null) {
            task = PlayTask.failure(exception);
        }
    }

    /** The completed task; null while it is pending. */
    public synchronized PlayTask getTask() {
        return task;
    }
}

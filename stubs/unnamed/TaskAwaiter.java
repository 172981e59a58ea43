/* Stands in for Play services' Tasks.await under a renamed holder: the task's result, or its exception thrown. */
package unnamed;

public final class TaskAwaiter {
    private TaskAwaiter() {
    }

    public static Object await(PlayTask task) throws Exception {
        if (task.exception != null) {
            throw task.exception;
        }
        return task.result;
    }
}

/* Stands in for WorkManager's WorkForegroundUpdater (promotes running work to a foreground service) under a renamed name; executor.backgroundRunner runs its tasks. */
package unnamed;

public class ForegroundUpdater {
    public final TaskExecutorRef executor;

    public ForegroundUpdater(TaskExecutorRef executor) {
        this.executor = executor;
    }

    /** WorkManager's TaskExecutor: the serial background runner. */
    public static class TaskExecutorRef {
        public final TaskRunner backgroundRunner = new TaskRunner();
    }
}

/* Stands in for the (job, value) pair of a replace-running-task helper under a renamed name. */
package unnamed;

public final class RunningTask {
    public final kotlinx.coroutines.Job job;
    public final Object value;

    public RunningTask(kotlinx.coroutines.Job job, Object value) {
        this.job = job;
        this.value = value;
    }
}

/* Stands in for WorkManager's WorkForegroundUpdater under a renamed name: where setForegroundAsync looks the spec up and which processor runs it. */
package unnamed;

public class ForegroundWorker {
    public final Object workSpecDao;
    public final WorkProcessor processor;

    public ForegroundWorker(WorkSpecDao workSpecDao, WorkProcessor processor) {
        this.workSpecDao = workSpecDao;
        this.processor = processor;
    }
}

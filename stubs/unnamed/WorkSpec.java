/* Stands in for WorkManager's WorkSpec under the name its foreground updater reads it by; WorkSpecEntry holds the fields. */
package unnamed;

public class WorkSpec extends WorkSpecEntry {
    public WorkSpec(String id, String workerClassName) {
        super(id, workerClassName);
    }
}

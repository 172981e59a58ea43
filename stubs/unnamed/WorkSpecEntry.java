/* Stands in for WorkManager's WorkSpec (the stored description of one unit of work) under a renamed name. */
package unnamed;

public class WorkSpecEntry {
    public final String id;
    public final String workerClassName;
    /** Expedited work (setExpedited): below Android 12 it runs as foreground work first. */
    public boolean expedited;
    /** The work's current state and its generation (bumped when the spec is updated in place). */
    public androidx.work.WorkInfo.State state = androidx.work.WorkInfo.State.ENQUEUED;
    public int generation;

    public WorkSpecEntry(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }
}

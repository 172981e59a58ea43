/* Stands in for androidx.work's WorkName entity (a unique name and a work spec id) under a renamed name. */
package unnamed;

public final class WorkSpecRecord {
    public final String name;
    public final String workSpecId;

    public WorkSpecRecord(String name, String workSpecId) {
        this.name = name;
        this.workSpecId = workSpecId;
    }
}

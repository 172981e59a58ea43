/* Stands in for WorkManager's WorkSpecDao under a renamed name: the stored spec of one unit of work by its id. */
package unnamed;

public interface WorkSpecDao {
    WorkSpec getWorkSpec(String id);
}

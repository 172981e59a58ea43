/* Stands in for WorkManager's WorkSpecKt.generationalId under a renamed holder. */
package unnamed;

public final class WorkIds {
    private WorkIds() {
    }

    public static WorkGenerationalId generationalIdOf(WorkSpecEntry spec) {
        return new WorkGenerationalId(spec.id, spec.generation);
    }
}

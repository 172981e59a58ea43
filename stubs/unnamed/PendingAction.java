/* Stands in for a renamed deferred action (execute) that ActionRunner.run runs. */
package unnamed;

public interface PendingAction {
    void execute();
}

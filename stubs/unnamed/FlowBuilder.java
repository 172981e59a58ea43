/* Stands in for Room's invalidation-tracker flow factory arguments. */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Only holds the arguments; Room's flow reruns callable whenever those tables change.
 */
public final class FlowBuilder {
    public final Database database;
    public final LockTracker lockTracker;
    public final boolean inTransaction;
    public final String[] tableNames;
    public final Callable callable;

    public FlowBuilder(Database database, LockTracker lockTracker, boolean inTransaction, String[] tableNames, Callable callable) {
        this.database = database;
        this.lockTracker = lockTracker;
        this.inTransaction = inTransaction;
        this.tableNames = tableNames;
        this.callable = callable;
    }
}

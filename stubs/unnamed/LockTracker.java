/* Stands in for Room's InvalidationTracker flow helper bound to its database. */
package unnamed;

public final class LockTracker {
    public final Object database;

    public LockTracker(Object database) {
        this.database = database;
    }
}

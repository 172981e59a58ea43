/* Stands in for Room's InvalidationTracker.ObserverWrapper: an observer with its table ids and names. */
package unnamed;

public final class ObserverToken {
    public final TagSelector observer;
    public final int[] tableIds;
    public final String[] tableNames;

    public ObserverToken(TagSelector observer, int[] tableIds, String[] tableNames) {
        this.observer = observer;
        this.tableIds = tableIds;
        this.tableNames = tableNames;
    }
}

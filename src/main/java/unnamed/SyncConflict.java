/* A cloud sync that met a newer remote snapshot: the status carries the conflict to resolve. */
package unnamed;

public final class SyncConflict implements SyncStatus {
    public final String message;

    public SyncConflict(String message) {
        this.message = message;
    }
}

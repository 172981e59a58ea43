/* A finished cloud sync; requiresAction when the user must confirm its outcome. */
package unnamed;

public final class SyncFinished implements SyncStatus {
    public final boolean requiresAction;
    public final String message;

    public SyncFinished(boolean requiresAction, String message) {
        this.requiresAction = requiresAction;
        this.message = message;
    }
}

/*
 * Cancellation check of a backup export: true once the caller's signal says cancel or the vault
 * session the export was started for is no longer the unlocked one.
 */
package unnamed;

public final class BackupProgressListener implements ValueProvider {
    public final VaultManager sessions;
    public final CancelSignal cancelSignal;
    public final Long sessionId;
    public final int kind;

    public BackupProgressListener(VaultManager sessions, CancelSignal cancelSignal, Long sessionId, int kind) {
        this.sessions = sessions;
        this.cancelSignal = cancelSignal;
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        if ((Boolean) cancelSignal.isCancelled()) {
            return Boolean.TRUE;
        }
        Long current = sessions.getUnlockedId();
        return current == null || !current.equals(sessionId);
    }
}

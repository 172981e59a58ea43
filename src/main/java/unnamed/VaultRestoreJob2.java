/*
 * Coroutine step that finishes a vault restore. If the manager's current restore session still
 * matches the captured id, it atomically marks the UI state as initialized and restored, with a
 * success message. In every case it then passes the outcome to the callback helper. Each invoke
 * builds a fresh copy through create and runs it at once.
 */
package unnamed;

import kotlin.Unit;

public final class VaultRestoreJob2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CloudBackupManager controller;
    public final boolean restore;
    public final long sessionId;
    public final Function2 block;

    /**
     * The session id is fixed at launch; if the manager starts a later restore and changes
     * restoreSessionId, this job skips its UI update.
     */
    public VaultRestoreJob2(CloudBackupManager cloudBackupManager, long sessionId, boolean restore, Function2 block, Continuation continuation) {
        super(2, continuation);
        this.controller = cloudBackupManager;
        this.sessionId = sessionId;
        this.restore = restore;
        this.block = block;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        VaultRestoreJob2 job = (VaultRestoreJob2) create((Continuation) continuation, coroutineScope);
        job.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        boolean restoreFlag = this.restore;
        Function2 block = this.block;
        return new VaultRestoreJob2(this.controller, this.sessionId, restoreFlag, block, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        VaultUiState vaultUiState;
        // If the resumed result is a failure it is rethrown here, so neither the state update nor
        // the callback runs.
        ResultKt.throwOnFailure(result);
        // Only update the UI state if this restore session is still the current one
        if (this.controller.restoreSessionId == this.sessionId) {
            MutableStateFlow uiState = this.controller.uiState;
            boolean restoreFlag = this.restore;
            // The loop retries until compareAndSet succeeds, and each try rebuilds the copy from
            // the state it just read, so concurrent changes to other fields are kept.
            do {
                vaultUiState = (VaultUiState) uiState.getValue();
            } while (!uiState.compareAndSet(vaultUiState, VaultUiState.copy(vaultUiState, true, true, new Integer(0), false, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0L, null, null, false, false, 0, 0, restoreFlag, false, 0, null, false, null, false, false, false, null, 0L, false, 0L, false, false, false, 0, 0L, null, null, null, false, null, null, "Vault initialized and restored successfully", null, null, null, false, null, null, null, null, null, null, -8, -2097152002, 7)));
        }
        // This runs whether or not the state update above happened, passing the session id, the
        // manager, the block, true and null.
        CloudBackupManager.deliverCallbackIfCurrent(this.sessionId, this.controller, this.block, true, null);
        return Unit.INSTANCE;
    }
}

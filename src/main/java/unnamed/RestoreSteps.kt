/*
 * The steps a restore started from the screen runs around the repository's restore: the progress
 * callback and the updates that end a run on the main thread (the screen's state and the caller's
 * callback).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** The progress of a create-and-restore run, shown while that run is the current restore. */
fun BackupProgressListener(scope: CoroutineScope, viewModel: CloudBackupManager, restoreId: Long): ProgressReporter =
    ProgressReporter(scope, viewModel, restoreId, restoreId, 2)

enum class ImportDialogType { NOTE, ERROR }

/** The dialog that ends an import or restore: its message and whether it reports an error. */
data class ImportSuccess(val message: String?, val type: ImportDialogType)

/** A restore error read as (message, title). */
operator fun VaultStatus.component1(): String? = message

operator fun VaultStatus.component2(): String? = title

private fun CloudBackupManager.endRestoreProgress(sessionId: Long, error: VaultStatus? = null, committed: Boolean = false) {
    if (restoreSessionId != sessionId) return
    uiState.update {
        if (committed) {
            it.copy(isLoading = false, backupProgressRatio = null, backupStatusMessage = null, pendingRestorePayload = null, pendingRestoreError = null)
        } else if (error == null) {
            it.copy(isLoading = false, backupProgressRatio = null, backupStatusMessage = null)
        } else {
            it.copy(isLoading = false, backupProgressRatio = null, backupStatusMessage = null, pendingRestoreError = error)
        }
    }
}

/**
 * Ends a restore whose records were committed: kind 0 when it finished, 1 when a cancellation and
 * 2 when an error came only after the commit. The restored data stays, so the caller hears success,
 * and the staged backup is dropped from the screen.
 */
class RestoreResultUpdate(
    private val owner: CloudBackupManager,
    private val sessionId: Long,
    private val callback: VaultActionHandler2,
    private val kind: Int = 0,
) : suspend (CoroutineScope) -> Unit {
    constructor(sessionId: Long, owner: CloudBackupManager, callback: VaultActionHandler2, kind: Int) :
        this(owner, sessionId, callback, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        owner.endRestoreProgress(sessionId, committed = true)
        callback.invoke(true)
    }
}

/** Ends a restore cancelled before its commit; the staged backup stays for another try. */
class RestoreCancelledUpdate(
    private val owner: CloudBackupManager,
    private val sessionId: Long,
    private val backup: BackupInspection,
    private val callback: VaultActionHandler2,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.endRestoreProgress(sessionId)
        callback.invoke(false)
    }
}

/** Ends a restore that failed before its commit, showing the restore error. */
class RestoreErrorTask(
    private val owner: CloudBackupManager,
    private val sessionId: Long,
    private val backup: BackupInspection,
    private val errorInfo: VaultStatus,
    private val callback: VaultActionHandler2,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.endRestoreProgress(sessionId, errorInfo)
        callback.invoke(false)
    }
}

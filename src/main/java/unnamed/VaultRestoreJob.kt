/*
 * Runs a cloud-backup restore for one session and sends the outcome back to the main thread. The
 * session is checked before the restore starts. The committed flag divides failures into two
 * groups: those that happen before the restore is written and those that happen after it.
 * Cancellation and error reports use NonCancellable so the callback is still called. In the end,
 * the owner's restoreJob is cleared only if the session has not changed.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

internal class VaultRestoreJob(
    private val owner: CloudBackupManager,
    private val sessionId: Long,
    private val expectedId: Long,
    private val backup: BackupInspection,
    private val options: RestoreMode,
    private val callback: VaultActionHandler2,
) : suspend (CoroutineScope) -> Unit {
    constructor(
        owner: CloudBackupManager,
        sessionId: Long,
        expectedId: Long,
        backup: BackupInspection,
        options: RestoreMode,
        callback: VaultActionHandler2,
        completion: kotlin.coroutines.Continuation<*>?,
    ) : this(owner, sessionId, expectedId, backup, options, callback)

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        // Set once the restore has been committed; selects the follow-up after a failure
        var committed = false
        try {
            try {
                // Cancellation at this point throws before commit, so the cancelled update is sent
                // instead of an error.
                scope.ensureActive()
                // Both the owner's session id and the session manager's id must still match;
                // otherwise the error path runs with committed still false.
                if (owner.restoreSessionId != sessionId) {
                    throw IllegalStateException("Session changed during restore.")
                }
                val id = owner.sessionManager.currentId()
                if (id == null || id != expectedId) {
                    throw IllegalStateException("Session changed during restore.")
                }
                owner.vaultRepository.runRestoreJob(
                    backup, options, ProgressReporter(scope, owner, sessionId, expectedId, 0)
                )
                // Set only after runRestoreJob returns, so later exceptions are reported as
                // problems after a commit rather than as a failed restore.
                committed = true
                // pendingRestore is cleared only for the same session, so another session's
                // pending state is left alone.
                if (owner.restoreSessionId == sessionId) {
                    owner.pendingRestore = null
                }
                try {
                    owner.reloadState()
                } catch (e: Throwable) {
                    // Reload failures do not undo a committed restore
                }
                withContext(Dispatchers.Main, RestoreResultUpdate(owner, sessionId, callback))
            } catch (e: CancellationException) {
                if (committed) {
                    // Code 1 marks a cancellation after commit. NonCancellable lets the
                    // main-thread update run even though the coroutine is cancelled.
                    withContext(NonCancellable + Dispatchers.Main, RestoreResultUpdate(sessionId, owner, callback, 1))
                } else {
                    withContext(
                        NonCancellable + Dispatchers.Main,
                        RestoreCancelledUpdate(owner, sessionId, backup, callback, 0)
                    )
                }
            } catch (e: Exception) {
                // Every Exception is logged, whether or not the restore was committed.
                BackupLog.logError("Restore", "Restore commit failed", e)
                if (committed) {
                    // Code 2 marks a failure that came after the restore was already committed.
                    withContext(NonCancellable + Dispatchers.Main, RestoreResultUpdate(sessionId, owner, callback, 2))
                } else {
                    // Before commit, the exception is turned into error info for RestoreErrorTask.
                    val errorInfo = BackupLog.restoreErrorInfo(e)
                    withContext(
                        NonCancellable + Dispatchers.Main,
                        RestoreErrorTask(owner, sessionId, backup, errorInfo, callback, 0)
                    )
                }
            }
        } finally {
            // This runs on every exit, including Throwables that are not Exceptions. It leaves
            // restoreJob alone if a new session has taken over.
            if (owner.restoreSessionId == sessionId) owner.restoreJob = null
        }
    }
}

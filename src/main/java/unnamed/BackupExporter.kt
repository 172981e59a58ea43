/*
 * Writes an encrypted vault backup to a caller-supplied stream and reports how it ended. run reads
 * the active slot, filters its records by the export scope and exports them through the vault
 * repository with progress and password callbacks. It then flushes the stream and, for regular
 * files, syncs it to disk. A completed flag separates failures before the output was fully
 * written, which trigger cleanup of the partial file, from failures after it. The status message
 * and backupJob are only touched while session.backupRequestId still equals expectedEpoch, and the
 * finally block always closes the stream and wipes the password.
 */
package unnamed

import android.system.Os
import android.system.OsConstants
import androidx.datastore.preferences.core.edit
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class BackupExporter(
    private val session: VaultViewModel,
    private val settings: ExportScope,
    private val expectedEpoch: Long,
    private val outputStream: OutputStream,
    private val password: CharArray,
    private val keySource: KeyParams,
    private val notifier: BackupNotifier,
    private val errorHandler: ErrorSink,
) {
    suspend fun run(scope: CoroutineScope) {

        // This becomes true only after the use block has flushed, synced and closed the stream, so
        // the catch blocks can tell a finished file from a partial one.
        val completed = BooleanRef()
            try {
                // A missing session throws IllegalStateException, which reaches the generic catch
                // while completed is still false.
                val currentSlotId = session.sessionStore.currentSessionId() ?: error("Unlock your vault first.")

                val stopped = session.vaultRepository.clearStaleFiles(currentSlotId)
                val result = filterByScope(stopped, settings)
                if (session.backupRequestId == expectedEpoch) {
                    session.uiState.update { state ->
                        state.copy(
                            statusMessage = "Encrypting and writing backup..."
                        )
                    }
                }
                outputStream.use { outputStream ->
                    val progressCallback = ProgressReporter(scope, session, expectedEpoch, currentSlotId, 1)
                    val keyResolver = ExportDelegate(session, expectedEpoch, keySource)
                    session.vaultRepository.exportVault(
                        records = result,
                        password = password,
                        output = outputStream,
                        onProgress = progressCallback,
                        shouldCancel = keyResolver,
                        expectedSessionId = currentSlotId,
                        scope = settings
                    )
                    // If the coroutine was cancelled, ensureActive throws CancellationException,
                    // which routes to the cancellation branch before the file counts as complete.
                    scope.ensureActive()
                    // Another backup or a session change while writing makes this output stale.
                    if (session.backupRequestId != expectedEpoch ||
                        session.sessionStore.currentSessionId() != currentSlotId
                    ) {
                        throw CancellationException("Backup superseded or session changed.")
                    }
                    outputStream.flush()
                    // fsync applies only to regular files; pipes and sockets have no disk state to
                    // sync.
                    if (outputStream is FileOutputStream) {
                        val mode = Os.fstat(outputStream.fd).st_mode
                        if (OsConstants.S_ISREG(mode)) {
                            outputStream.fd.sync()
                        }
                    }
                }
                completed.value = true
                // Recording the last backup time is best effort, so a failure here never turns a
                // written backup into an error.
                try {
                    val now = System.currentTimeMillis()
                    session.backupPreferences.context.dataStore.edit(LastBackupTimeUpdate(now, null, 1))
                } catch (ignored: Throwable) {
                }
                withContext(Dispatchers.Main, BackupOutcomeNotice(session, expectedEpoch, notifier, null, 0))
            } catch (cancellation: CancellationException) {
                // NonCancellable lets cleanup run even though the coroutine is already cancelled.
                // Only an explicit false result adds the warning that a partial file may remain.
                val removed = withContext(
                    NonCancellable + Dispatchers.IO,
                    CancelledOutputCleanup(completed, errorHandler, null, 23)
                )
                if (completed.value) {
                    withContext(
                        NonCancellable + Dispatchers.Main,
                        BackupOutcomeNotice(session, expectedEpoch, notifier, null, 1)
                    )
                } else {
                    val message = if (removed == false) {
                        "Backup cancelled. An incomplete file may remain at the chosen location."
                    } else {
                        "Backup cancelled."
                    }
                    withContext(
                        NonCancellable + Dispatchers.Main,
                        BackupMessageNotice(session, expectedEpoch, message, notifier, null, 0)
                    )
                }
            } catch (error: Exception) {
                MutationPolicy.logError("Backup", "Export failed", error)
                if (completed.value) {
                    withContext(
                        NonCancellable + Dispatchers.Main,
                        BackupOutcomeNotice(session, expectedEpoch, notifier, null, 2)
                    )
                } else {
                    // Cleanup only happens when the output never completed; a completed file is
                    // left in place and reported through BackupOutcomeNotice instead.
                    val removed = withContext(
                        NonCancellable + Dispatchers.IO,
                        OutputCleanup(errorHandler, null, 4)
                    )
                    val message = MutationPolicy.backupErrorMessage(error)
                    val displayMessage = if (removed == false) {
                        "$message An incomplete file may remain at the chosen location."
                    } else {
                        message
                    }
                    withContext(
                        NonCancellable + Dispatchers.Main,
                        BackupMessageNotice(session, expectedEpoch, displayMessage, notifier, null, 1)
                    )
                }
            } finally {
                // A newer export replaces backupRequestId, so this one clears backupJob only while
                // it is still the current export.
                if (session.backupRequestId == expectedEpoch) {
                    session.backupJob = null
                }
                try {
                    // Close errors are ignored because use may already have closed the stream.
                    outputStream.close()
                } catch (ignored: Throwable) {
                }
                // The password is zeroed on every path, success, cancellation or error.
                password.fill('\u0000')
            }
    }
}

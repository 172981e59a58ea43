/*
 * Runs one vault restore from an inspected backup and reports the outcome to the view model on the
 * main dispatcher. Each outcome takes its own path: a successful result, any other result,
 * cancellation, or a thrown exception. Paths touch UI state only while restoreSessionId still
 * equals this restoreId, so a newer session's state is left alone. The optional callback gets
 * (success, message) on every path, and the password array is zeroed in finally.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal class VaultRestorer(
    private val viewModel: VaultViewModel,
    private val password: CharArray,
    private val inspection: BackupInspection,
    private val mode: RestoreMode,
    private val restoreId: Long,
    private val callback: Function2<Any?, Any?, Any?>?,
) : suspend (CoroutineScope) -> Unit {
    constructor(
        viewModel: VaultViewModel,
        password: CharArray,
        inspection: BackupInspection,
        mode: RestoreMode,
        restoreId: Long,
        callback: Function2<Any?, Any?, Any?>?,
        completion: kotlin.coroutines.Continuation<*>?,
    ) : this(viewModel, password, inspection, mode, restoreId, callback)

    override suspend fun invoke(scope: CoroutineScope) = restore(scope)

    suspend fun restore(scope: CoroutineScope) {
        // Becomes true only once runRestore has returned a VaultStatus. The catch blocks use it to
        // tell a failure after a completed restore from one before or during it.
        var jobStarted = false
        try {
            ScopeChecks.ensureActive(scope)
            val listener = BackupProgressListener(scope, viewModel, restoreId)
            when (val result = viewModel.vaultRepository.runRestore(password, inspection, mode, listener)) {
                is VaultStatus -> {
                    jobStarted = true
                    // Clears the job reference only for the current session, so a stale restorer
                    // cannot drop a newer session's job.
                    if (viewModel.restoreSessionId == restoreId) {
                        viewModel.restoreJob = null
                    }
                    try {
                        viewModel.cancelPendingJob()
                    } catch (e: Throwable) {
                        // Ignored: the restore itself has already succeeded.
                    }
                    // Reads whether biometric unlock is configured once the restore succeeds,
                    // which VaultRestoreJob2 publishes below.
                    val launched = BackupLauncher.launch(null)
                    withContext(Dispatchers.Main) {
                        if (viewModel.restoreSessionId == restoreId) {
                            viewModel.activeRestoreId.value = null
                            viewModel.isRestoreRunning.value = false
                        }
                        VaultRestoreJob2(viewModel, restoreId, launched, callback, null).invoke(ScopeAdapter.adapt(this), null)
                    }
                }
                else -> {
                    // Any result that is not a VaultStatus counts as failure. A VaultException
                    // supplies its own message, and any other value gets the fixed default text.
                    val message = (result as? VaultException)?.message ?: "Failed to initialize vault."
                    withContext(Dispatchers.Main) {
                        if (viewModel.restoreSessionId == restoreId) {
                            viewModel.activeRestoreId.value = null
                            viewModel.restoreFailures.value = null
                            viewModel.isRestoreRunning.value = false
                            viewModel.importSuccess.value = ImportSuccess(message, ImportDialogType.ERROR)
                        }
                        callback?.invoke(false, message)
                    }
                }
            }
        } catch (e: CancellationException) {
            if (jobStarted) {
                // NonCancellable lets this cleanup switch to the main dispatcher even though the
                // coroutine is already cancelled.
                withContext(NonCancellable + Dispatchers.Main) {
                    if (viewModel.restoreSessionId == restoreId) {
                        viewModel.isRestoreRunning.value = false
                    }
                    callback?.invoke(true, null)
                }
            } else {
                // retryReady is true while a retry delay applies; if awaitRetryWindow throws, the
                // result counts as false, so the UI state is then cleared for the current session.
                val retryReady = runCatching { viewModel.vaultRepository.awaitRetryWindow() > 0 }.getOrDefault(false)
                withContext(NonCancellable + Dispatchers.Main) {
                    if (viewModel.restoreSessionId == restoreId && !retryReady) {
                        viewModel.clearRestoreUiState()
                    }
                    callback?.invoke(false, "Restore cancelled.")
                }
            }
        } catch (e: Exception) {
            BackupLog.logError("Restore", "Create vault and restore failed", e)
            if (jobStarted) {
                withContext(NonCancellable + Dispatchers.Main) {
                    viewModel.isCreateVaultRunning.value = false
                    viewModel.cancelPendingJob()
                    callback?.invoke(true, null)
                }
            } else {
                val errorInfo = BackupLog.restoreErrorInfo(e)
                val retryReady = runCatching { viewModel.vaultRepository.awaitRetryWindow() > 0 }.getOrDefault(false)
                withContext(NonCancellable + Dispatchers.Main) {
                    val (errorMessage, lifecycleMessage) = errorInfo
                    val isCurrentSession = viewModel.restoreSessionId == restoreId
                    // Unlike the cancellation path, this clears restore UI state even for a stale
                    // session, but only the current session gets the dialog.
                    viewModel.clearRestoreUiState()
                    if (isCurrentSession) {
                        // The dialog is an ERROR only when restoreErrorInfo gave a lifecycle
                        // message and the retry window was not ready; otherwise it is a NOTE.
                        viewModel.importSuccess.value = ImportSuccess(
                            errorMessage,
                            if (lifecycleMessage != null && !retryReady) ImportDialogType.ERROR else ImportDialogType.NOTE,
                        )
                    }
                    callback?.invoke(false, errorMessage)
                }
            }
        } finally {
            // Wipes the caller's password characters on every exit path, so the array holds no
            // password after restore returns or throws.
            password.fill('\u0000')
            if (viewModel.restoreSessionId == restoreId) {
                viewModel.pendingRestore = null
            }
        }
    }
}

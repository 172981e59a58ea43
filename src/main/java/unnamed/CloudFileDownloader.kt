/*
 * Restores a vault from the cloud in one suspending call: it reads the active file id, has the
 * host make sure an upload exists, restores into a cache temp file and reports the outcome to the
 * vault on the main thread. Host upload and restore calls run on the IO dispatcher. The session id
 * captured at the start is passed back to the host before each restore and before the final check.
 * If the active file id changed meanwhile, any result is replaced by Unavailable.
 */
package unnamed

import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/** Downloads the remote file to a temp, restores it, then verifies the active file id is unchanged. */
internal class CloudFileDownloader(
    private val host: CloudBackupManager,
    private val sourceId: String,
    private val vault: VaultKey,
    private val errorSink: ErrorSink,
) {
    suspend operator fun invoke() {
        // The random UUID gives each download its own temp file. A PendingState result keeps the
        // file, while failures, cancellation and a changed id delete it.
        val tmp = File(host.context.cacheDir, "cloud_download_${UUID.randomUUID()}.pvault")
        val store = host.secureStore
        try {
            val sessionId = host.requireSessionId()
            // Both reads of the id are trimmed, so the before and after values still compare equal
            // when they differ only in surrounding whitespace.
            val activeFileIdBefore = host.cloudApi.activeFileId().first().trim()
            if (activeFileIdBefore.isBlank()) {
                withContext(Dispatchers.Main) { vault.onResult(CloudRestoreResult.Unavailable) }
                return
            }

            val ensure = withContext(Dispatchers.IO) {
                host.ensureUploadedIfNeeded(activeFileIdBefore, host.context)
            }
            // This exhaustive when only yields a file id on UploadSuccess. The other outcomes
            // report to the vault or error sink and stop before any restore.
            val backup = when (ensure) {
                is UploadSuccess -> ensure.fileId
                is NoUploadNeeded -> {
                    withContext(Dispatchers.Main) { vault.onResult(ensure) }
                    return
                }
                is NeedsConsent -> {
                    withContext(Dispatchers.Main) { errorSink.postError(ensure, vault) }
                    return
                }
            }

            host.requireSessionId(sessionId)

            var restore = withContext(Dispatchers.IO) {
                host.performRestore(tmp, backup, sourceId, store)
            }

            // A retryable failure gets one more upload check and restore attempt.
            if (restore is AuthFailure && restore.retryable) {
                // On NoUploadNeeded the first retryable failure stands and is reported after the
                // id check.
                when (val freshUpload = withContext(Dispatchers.IO) {
                    host.ensureUploadedIfNeeded(activeFileIdBefore, host.context)
                }) {
                    is UploadSuccess -> {
                        host.requireSessionId(sessionId)
                        restore = withContext(Dispatchers.IO) {
                            host.performRestore(tmp, freshUpload.fileId, sourceId, store)
                        }
                    }
                    is NeedsConsent -> {
                        withContext(Dispatchers.Main) { errorSink.postError(freshUpload, vault) }
                        return
                    }
                    is NoUploadNeeded -> Unit
                }
            }

            host.requireSessionId(sessionId)
            val activeFileIdAfter = host.cloudApi.activeFileId().first().trim()
            // PendingState is passed on as is, while AuthFailure first removes the temp file.
            if (activeFileIdAfter == activeFileIdBefore) {
                when (restore) {
                    is PendingState -> withContext(Dispatchers.Main) { vault.onResult(restore) }
                    is AuthFailure -> {
                        // Remove the temp file left by the failed restore.
                        runCatching { tmp.delete() }
                        withContext(Dispatchers.Main) { vault.onResult(restore) }
                    }
                }
            } else {
                // Active file id changed during the restore; discard the temp file.
                runCatching { tmp.delete() }
                withContext(Dispatchers.Main) { vault.onResult(CloudRestoreResult.Unavailable) }
            }
        } catch (c: CancellationException) {
            runCatching { tmp.delete() }
            throw c
        } catch (e: Exception) {
            runCatching { tmp.delete() }
            withContext(Dispatchers.Main) { vault.onResult(CloudDownloadError(e)) }
        }
    }
}

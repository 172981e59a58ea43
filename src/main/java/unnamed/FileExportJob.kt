/*
 * Exports an encrypted document to a user-chosen content Uri and reports the outcome through the
 * reporter on the main thread. The store writes the bytes, and the byte count it returns is
 * checked against the document length before the stream is flushed and closed. Cancellation and
 * other failures both clean up the partial output under NonCancellable on the IO dispatcher.
 * Cancellation is then rethrown, while other failures are turned into a user-facing message. Both
 * shared states are always cleared at the end.
 */
package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Locale
import java.util.concurrent.CancellationException

internal class FileExportJob(
    private val context: Context,
    private val destinationUri: Uri,
    private val options: ScopeProvider,
    private val exporter: VaultViewModel,
    private val encryptedDocument: DocumentItem,
    private val documentLength: Long?,
    private val reporter: BiometricPrompter,
    private val exportState: ComposeState,
    private val pendingError: ComposeState
) {
    suspend fun run(scope: CoroutineScope) {
        // Set only after the stream is closed, so cleanup can tell whether a finished file already
        // exists at the destination.
        var writeCompleted = false
        try {
            val outputStream = context.contentResolver.openOutputStream(destinationUri)
                ?: throw IOException("Unable to open destination file.")
            outputStream.use { destinationOutput ->
                val exportedBytes = exporter.store.exportInto(
                    documentLength,
                    encryptedDocument,
                    destinationOutput,
                    ExportTask(scope, exporter, documentLength, 0)
                )
                // Cancellation during the write surfaces here, before the size check, so it
                // reaches the cancellation branch and not the IOException branch.
                scope.ensureActive()
                if (exportedBytes != encryptedDocument.length) {
                    throw IOException("Exported file size did not match encrypted document length.")
                }
                destinationOutput.flush()
            }
            writeCompleted = true
            withContext(Dispatchers.Main) {
                reporter.onSuccess()
            }
        } catch (cancellation: CancellationException) {
            // The partial output is handled even though the job is cancelled.
            val cleanedUp = withContext(NonCancellable + Dispatchers.IO) {
                deleteIncompleteExport(context, destinationUri, writeCompleted)
            }
            // A null cleanup result means nothing is reported. Cancellation is reported only while
            // options is still active.
            if (cleanedUp != null && options.isActive) {
                withContext(NonCancellable + Dispatchers.Main) {
                    reporter.onCancelled(cleanedUp)
                }
            }
            // Rethrowing keeps the cancellation propagating to the caller. The finally block still
            // runs first.
            throw cancellation
        } catch (writeFailure: Exception) {
            val cleanedUp = withContext(NonCancellable + Dispatchers.IO) {
                deleteIncompleteExport(context, destinationUri, writeCompleted)
            }
            if (cleanedUp != null) {
                val normalizedMessage = writeFailure.message.orEmpty().lowercase(Locale.ROOT)
                // Order matters: an IOException whose message is "write failed: ENOSPC" lowercases
                // to contain "enospc", so it gets the storage-space message before the generic
                // IOException branch can match.
                val baseMessage = when {
                    writeFailure is FileNotFoundException || writeFailure is SecurityException ->
                        "Private Vault couldn't write to the chosen location. Try another folder."
                    normalizedMessage.contains("no space") || normalizedMessage.contains("enospc") ->
                        "Not enough storage space to export this file."
                    writeFailure is IOException ->
                        "Could not finish exporting file. Check available storage and try again."
                    else -> "Could not export file. Please try again."
                }
                // A false cleanup result appends the warning that an incomplete file may remain.
                val failureMessage = if (cleanedUp) {
                    baseMessage
                } else {
                    "$baseMessage An incomplete file may remain at the chosen location."
                }
                withContext(NonCancellable + Dispatchers.Main) {
                    reporter.onFailure(message = failureMessage)
                }
            }
        } finally {
            // Runs on success, failure and cancellation alike. NonCancellable lets it finish even
            // in a cancelled job.
            withContext(NonCancellable + Dispatchers.Main) {
                exportState.value = null
                pendingError.value = null
            }
        }
    }
}

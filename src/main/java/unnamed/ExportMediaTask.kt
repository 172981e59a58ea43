/*
 * Holds two coroutine tasks: one runs a pointer gesture handler and turns cancellation into a
 * GestureCancelled event, the other exports a media record to a chosen Uri. The export writes on
 * the IO dispatcher and checks the byte count. On any failure it discards the partial output in a
 * non-cancellable IO context, then either rethrows cancellation or shows an error toast. The busy
 * flag is always cleared at the end.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

private class PointerGestureTask(
    private val node: GestureNode,
    private val pointerScope: PointerScope,
    private val startCallback: StartCallback,
    private val dragCallback: DragCallback,
    private val endCallback: EndCallback,
    private val cancelCallback: EndCallback,
    private val stopCallback: StopCallback,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            pointerScope.awaitGestureScope {
                handleGesture(cancelCallback, node.tracker, startCallback, stopCallback, endCallback, dragCallback)
            }
        } catch (e: CancellationException) {
            // trySend does not suspend, so the event can be posted even while this coroutine is
            // being cancelled; a null events channel sends nothing.
            node.events?.trySend(GestureCancelled)
            // Only propagate when the surrounding scope itself was cancelled.
            if (!scope.isActive) throw e
        }
    }
}

internal class ExportMediaTask(
    private val writer: MediaRecord,
    private val context: Context,
    private val uri: Uri,
    private val currentRecord: VaultViewModel,
    private val initialValue: Long,
    private val onItemClick: BusyState,
) {
    suspend operator fun invoke() {
        var exported = false
        try {
            try {
                val bytesWritten = withContext(Dispatchers.IO) {
                    writer.exportTo(context, uri, currentRecord, initialValue)
                }
                val expectedSize = writer.sizeBytes
                // A sizeBytes of zero or less disables this check; otherwise, with 4096 expected
                // and 4000 written, it throws and the partial file is discarded below.
                if (expectedSize > 0 && bytesWritten != expectedSize) {
                    throw IllegalStateException("Incomplete media export.")
                }
                exported = true
                Toast.makeText(context, "Exported to Files", Toast.LENGTH_SHORT).show()
            } catch (t: CancellationException) {
                // NonCancellable lets cleanup run although the coroutine is already cancelled; the
                // exception is rethrown afterwards so cancellation still propagates.
                withContext(NonCancellable + Dispatchers.IO) {
                    discardPartialExport(exported, context, uri)
                }
                throw t
            } catch (e: Exception) {
                withContext(NonCancellable + Dispatchers.IO) {
                    discardPartialExport(exported, context, uri)
                }
                val message = e.message.orEmpty().lowercase()
                // Branches are tried in order: file and permission errors first, then out-of-space
                // text in the message, then any other IOException, so an IOException mentioning
                // ENOSPC gets the storage message.
                val text = when {
                    e is FileNotFoundException || e is SecurityException ->
                        "Private Vault couldn't write to the chosen location. Try another folder."
                    message.contains("no space") || message.contains("enospc") ->
                        "Not enough storage space to export this file."
                    e is IOException ->
                        "Could not finish exporting file. Check available storage and try again."
                    else -> "Could not export file. Please try again."
                }
                Toast.makeText(context, text, Toast.LENGTH_LONG).show()
            }
        } finally {
            onItemClick.setBusy(false)
        }
    }
}

/*
 * Exports the selected photos/videos and documents, decrypted, into a folder the user picked
 * (ActionDispatcher kind 0, run on IO in the view model's scope). Each item becomes one new file
 * in the folder tree (MediaExporter.exportToTree, unique display names); the run stops when the
 * vault session or the export generation changes under it. The outcome (exported, failed,
 * cancelled) reaches the caller's callback on the main thread. The first commit keeps no progress
 * text for this export, so the progress carries the counts alone.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class ExportToUriCoroutine(
    private val owner: VaultViewModel,
    private val treeUri: Uri,
    private val media: List<MediaRecord>,
    private val sessionId: Long,
    private val generation: Long,
    private val documents: List<DocumentRecord>,
    private val total: Int,
    private val callback: (Int, Int, Boolean) -> Unit,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var exported = 0
        var failed = 0
        var cancelled = false
        val usedNames = HashSet<String>()
        var done = 0
        try {
            for (record in media) {
                ensureCurrent(scope, ++done)
                val ok = try {
                    MediaExporter.exportToTree(
                        owner.application,
                        treeUri,
                        MediaExporter.buildFileName(
                            record.originalFileName,
                            record.title,
                            record.mimeType,
                            if (record.mediaKind == MediaType.VIDEO) "vault_video" else "vault_photo",
                        ),
                        record.mimeType,
                        record.originalSizeBytes,
                        usedNames,
                        GallerySourceCoroutine(owner, record, sessionId, scope, 1),
                    )
                } catch (err: CancellationException) {
                    throw err
                } catch (err: Exception) {
                    false
                }
                if (ok) exported++ else failed++
            }
            for (record in documents) {
                ensureCurrent(scope, ++done)
                val ok = try {
                    MediaExporter.exportToTree(
                        owner.application,
                        treeUri,
                        record.originalFileName,
                        record.mimeType,
                        record.originalSizeBytes,
                        usedNames,
                    ) { output -> ExportJob().exportDocument(owner.vaultRepository, sessionId, record, output) { scope.ensureActive() } }
                } catch (err: CancellationException) {
                    throw err
                } catch (err: Exception) {
                    false
                }
                if (ok) exported++ else failed++
            }
        } catch (err: CancellationException) {
            cancelled = true
        } finally {
            if (owner.exportGeneration == generation) {
                owner.uiState.update { it.copy(exportProgress = null) }
            }
            withContext(NonCancellable + Dispatchers.Main) { callback(exported, failed, cancelled) }
        }
    }

    /** Stops the run when the scope is cancelled, the vault session changed or a newer export started; else shows item n of total. */
    private fun ensureCurrent(scope: CoroutineScope, n: Int) {
        scope.ensureActive()
        if (owner.sessionStore.currentSessionId() != sessionId || owner.exportGeneration != generation) {
            throw CancellationException("Vault session changed.")
        }
        owner.uiState.update { if (owner.exportGeneration == generation) it.copy(exportProgress = ExportStatus(n, total, "")) else it }
    }
}

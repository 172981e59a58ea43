/*
 * Saves a list of media records to the device gallery one at a time, publishing "n of total"
 * progress into the owner's UI state and counting saved and failed items in shared Ref holders.
 * Before each item it checks that the coroutine is still active and that both the vault session
 * and the owner's last request id match the values captured at construction. Any mismatch throws
 * CancellationException, which the outer catch turns into a cancelled flag. The finally block then
 * hands the counts and flag to CloudBackupCoroutine on Dispatchers.IO.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Saves each media record to the gallery while publishing progress, and
 * counts saved and failed items. A changed vault session stops the run;
 * the outcome is reported in every case.
 */
internal class GallerySaveCoroutine internal constructor(
    private val items: List<MediaRecord>,
    private val owner: CloudBackupManager,
    private val vaultSessionId: Long?,
    private val expectedSessionId: Long,
    private val dispatcher: CloudBackupDispatcher,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Ref holders let the reporting coroutine read the totals by reference. For example, three
        // items where one save returns false end with succeeded 2 and failed 1.
        val succeeded = Ref.IntRef()
        val failed = Ref.IntRef()
        val cancelled = Ref.BooleanRef()

        try {
            items.forEachIndexed { index, record ->
                scope.ensureActive()

                // Stop as soon as the vault session is no longer the one
                // this run was started for.
                if (owner.sessionStore.currentSessionId() != vaultSessionId) {
                    throw CancellationException("Vault session changed.")
                }
                // This second guard stops the run once the owner has started a newer request whose
                // id differs from the one this run was given.
                if (owner.lastRequestId != expectedSessionId) {
                    throw CancellationException("Vault session changed.")
                }

                owner.uiState.update {
                    // The check is repeated inside update because lastRequestId can change between
                    // the guard above and this update. For the second of three items, a current
                    // run shows 2 of 3.
                    if (owner.lastRequestId == expectedSessionId) {
                        it.copy(
                            saveProgress = ExportStatus(
                                index + 1,
                                items.size,
                                "Saving to Gallery...",
                            ),
                        )
                    } else {
                        // A stale run leaves the UI state unchanged, so an older run cannot
                        // overwrite a newer run's progress.
                        it
                    }
                }

                // A failing item is counted and the run goes on with the next one.
                try {
                    val displayName = MediaExporter.buildFileName(
                        record.originalFileName,
                        record.title,
                        record.mimeType,
                        if (record.mediaKind == MediaType.VIDEO) {
                            "vault_video"
                        } else {
                            "vault_photo"
                        },
                    )

                    // The source coroutine is bound to this record, the vault session and this
                    // scope. A false result is counted as a failure, just like a thrown exception.
                    val ok = MediaExporter.saveToGallery(
                        owner.application,
                        displayName,
                        record.mimeType,
                        record.mediaKind,
                        record.originalSizeBytes,
                        GallerySourceCoroutine(owner, record, vaultSessionId, scope, 1),
                    )
                    if (ok) succeeded.element++ else failed.element++
                } catch (err: CancellationException) {
                    // Rethrown so that cancellation during a save is not caught by the Exception
                    // handler below and counted as a failure.
                    throw err
                } catch (err: Exception) {
                    failed.element++
                }
            }
        } catch (err: CancellationException) {
            // Cancellation is absorbed here, so the method returns normally with the cancelled
            // flag set.
            cancelled.element = true
        } finally {
            // Report the outcome whether the run finished, was cancelled or failed.
            withContext(
                Dispatchers.IO + NonCancellable,
                CloudBackupCoroutine(owner, expectedSessionId, dispatcher, succeeded, failed, cancelled, 1),
            )
        }
    }
}

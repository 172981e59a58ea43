/*
 * Runs one restore step against a single vault slot. It confirms the live session still matches
 * the session and slot it was built for, empties that slot first when asked to, and stores what
 * reencryptRecords returns in pendingResult.result.
 */
package unnamed

import java.util.ArrayList

class SlotDataReplacer(
    private val database: VaultRepository,
    private val sessionId: Long,
    private val slotId: Int,
    private val mode: RestoreMode,
    private val pendingResult: ImportTarget,
    private val payload: ByteArray,
    private val records: ArrayList<Any?>,
    private val mediaFiles: Map<Any?, Any?>,
    private val documentFiles: Map<Any?, Any?>,
) {
    suspend fun run() {
        // Re-check the session inside the transaction so a slot that changed meanwhile is not written to.
        val current = database.sessionManager.current()
            if (current.sessionId != sessionId || current.slotId != slotId || current.invalidated) {
                // error throws IllegalStateException, so a stale session aborts before anything is
                // deleted or written.
                error("Vault session invalidated during database transaction.")
            }

        // Only REPLACE_ACTIVE_VAULT deletes the slot's records, media files and document files; in
        // any other mode nothing is removed before re-encryption.
        if (mode == RestoreMode.REPLACE_ACTIVE_VAULT) {
            (database.dao as BatchProcessor).deleteAllRecordsForSlot(slotId)
            (database.dao as BatchProcessor).deleteAllMediaFilesForSlot(slotId)
            (database.dao as BatchProcessor).deleteAllDocumentFilesForSlot(slotId)
        }
        pendingResult.result = database.reencryptRecords(slotId, payload, records, mediaFiles, documentFiles)
    }
}

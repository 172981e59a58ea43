/*
 * Walks a list of ids for one vault section, checks each against that section's records in the
 * current UI state, and deletes it, marks it trashed or skips it, publishing progress after each
 * step. Before every item the vault's session id and request token must still match the arguments;
 * otherwise a CancellationException ends the loop early. The finally block then switches to the
 * main dispatcher, clears the progress fields, schedules auto-lock, marks the vault dirty if any
 * record was saved as trashed, and reports the counts through the error sink.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Deletes the selected items of the given section, or moves them to the recycle bin, while
 * publishing progress to the UI state. The summary step always runs at the end.
 */
suspend fun deleteSelectedItems(
    items: ArrayList<String>,
    vault: CloudBackupManager,
    sessionId: Long?,
    sessionToken: Long,
    mode: DeleteMode,
    selectMode: Boolean,
    errorSink: ErrorSink
) {
    // primaryCounter counts items deleted or marked trashed, secondaryCounter counts items that
    // were missing, in the wrong state, rejected by updateRecord or failing with an exception, and
    // dirtyFlag is set only when a record was saved as trashed.
    var primaryCounter = 0
    var secondaryCounter = 0
    var dirtyFlag = false

    try {
        var index = 0
        for (id in items) {
            // The index is incremented before publishing, so progress is 1-based: the first of
            // three items shows completed = 1, total = 3.
            index++
            currentCoroutineContext().ensureActive()
            // The thrown CancellationException is caught by the outer handler, so the rest of the
            // items are not processed and the summary reports only the items handled so far.
            if (vault.sessionStore.sessionId() != sessionId || vault.lastRequestId != sessionToken) {
                throw CancellationException("Vault session changed.")
            }

            // Publish progress for the current item
            vault.uiState.update { uiState ->
                if (vault.lastRequestId != sessionToken) uiState else uiState.copy(
                    exportProgress = ExportStatus(
                        completed = index,
                        total = items.size,
                        message = "Deleting selected items..."
                    )
                )
            }

            try {
                // Lookups read the uiState.value snapshot, so an id absent from the section's
                // current list counts as skipped and the repository is never called for it.
                when (mode) {
                    DeleteMode.NONE -> {
                        // Items of this section are left untouched
                    }
                    DeleteMode.NOTES -> {
                        val note = vault.uiState.value.notes.find { it.id == id }
                        if (note == null) {
                            secondaryCounter++
                        } else if (selectMode && note.isTrashed) {
                            // In select mode only an already trashed note goes through
                            // updateRecord, and its boolean result picks the counter. A
                            // non-trashed note in select mode, or a trashed one outside it, falls
                            // through to the skip branch.
                            val ok = vault.vaultRepository.updateRecord(id, SecureNoteRecord::class, sessionId)
                            if (ok) primaryCounter++ else secondaryCounter++
                        } else if (!selectMode && !note.isTrashed) {
                            dirtyFlag = true

                            // The note is kept but flagged as trashed and stamped with the current
                            // time before being saved again.
                            val trashedNote = note.copy(isTrashed = true, updatedAtEpochMs = System.currentTimeMillis())

                            vault.vaultRepository.saveRecord(trashedNote, sessionId)
                            primaryCounter++
                        } else {
                            secondaryCounter++
                        }
                    }
                    DeleteMode.PASSWORDS -> {
                        // This section matches ids against the credentials list and applies the
                        // same select-mode and trashed rules as the notes branch.
                        val record = vault.uiState.value.credentials.find { it.id == id }
                        if (record == null) {
                            secondaryCounter++
                        } else if (selectMode && record.isTrashed) {
                            val ok = vault.vaultRepository.updateRecord(id, CredentialRecord::class, sessionId)
                            if (ok) primaryCounter++ else secondaryCounter++
                        } else if (!selectMode && !record.isTrashed) {
                            dirtyFlag = true

                            val trashedRecord = record.copy(isTrashed = true, updatedAtEpochMs = System.currentTimeMillis())

                            vault.vaultRepository.saveRecord(trashedRecord, sessionId)
                            primaryCounter++
                        } else {
                            secondaryCounter++
                        }
                    }
                    // For this section and the two below, an id found in its list is deleted
                    // outright whatever selectMode is.
                    DeleteMode.PHOTOS_VIDEOS -> {
                        val seeds: List<MediaRecord> = vault.uiState.value.media
                        if (seeds.none { it.id == id }) {
                            secondaryCounter++
                        } else {
                            vault.vaultRepository.deleteRecord(id, sessionId)
                            primaryCounter++
                        }
                    }
                    DeleteMode.DOCUMENTS -> {
                        val cards: List<DocumentRecord> = vault.uiState.value.documents
                        if (cards.none { it.id == id }) {
                            secondaryCounter++
                        } else {
                            vault.vaultRepository.deleteRecord(id, sessionId)
                            primaryCounter++
                        }
                    }
                    DeleteMode.SECURE_LINKS -> {
                        val cryptoKeys: List<CardItem> = vault.uiState.value.secureLinks
                        if (cryptoKeys.none { it.id == id }) {
                            secondaryCounter++
                        } else {
                            vault.vaultRepository.deleteRecord(id, sessionId)
                            primaryCounter++
                        }
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it is not counted as a skipped item and instead
                // reaches the outer handler.
                throw e
            } catch (e: Exception) {
                // A failing item is counted as skipped and the batch goes on
                secondaryCounter++
            }
        }
    } catch (e: CancellationException) {
        // Cancellation or a session change ends the batch quietly; the summary below still runs
    } finally {
        withContext(NonCancellable + Dispatchers.Main) {
            // The token check leaves the state untouched if a newer request has taken over, so its
            // progress is not cleared.
            vault.uiState.update { uiState ->
                if (vault.lastRequestId != sessionToken) uiState else uiState.copy(
                    exportProgress = null,
                    isLoading = false,
                    error = ""
                )
            }

            vault.scheduleAutoLock()
            if (dirtyFlag) {
                vault.markDirty()
            }

            // With 3 deletions and 1 skip, this shows "Deleted 3 items." and then "1 item was
            // skipped."; with no deletions, only the "No selected items" message appears, even if
            // items were skipped.
            if (primaryCounter > 0) {
                val label = if (primaryCounter == 1) "item" else "items"
                errorSink.showError("Deleted $primaryCounter $label.")
                if (secondaryCounter > 0) {
                    val skippedLabel = if (secondaryCounter == 1) "item was" else "items were"
                    errorSink.showError("$secondaryCounter $skippedLabel skipped.")
                }
            } else {
                errorSink.showError("No selected items were deleted.")
            }
        }
    }
}

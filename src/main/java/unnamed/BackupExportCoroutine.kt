/*
 * Exports a vault backup for a given list of records while holding the repository mutex. run first
 * checks that the current session matches the expected id and is not wiped. It then loads the
 * slot's media and document rows and indexes them by id. From these it builds two maps: blob paths
 * for records that have a database row, and asset metadata for every media or document record.
 * Both maps, together with the caller's password, stream and options, go to
 * BackupArchive.exportV3Backup.
 */
package unnamed

import java.io.OutputStream
import kotlin.jvm.functions.Function2
import unnamed.VaultItem as VaultRecord
import kotlinx.coroutines.sync.withLock

class BackupExportCoroutine(
    private val vaultRef: VaultRepository,
    private val sessionIdValue: Long?,
    private val entryList: List<VaultRecord>,
    private val password: CharArray,
    private val outputStream: OutputStream,
    private val fileNameValue: String,
    private val optionsValue: KdfParams,
    private val scopeValue: Function2<Any?, Any?, Unit>,
    private val dispatcherValue: BackupScope,
    private val contextValue: CancelSignal
) {
    suspend fun run() {
        // The lock is held for the whole export. Other code that takes vaultRef.mutex, such as
        // record writes, waits until the stream has been written or an exception leaves the block.
        vaultRef.mutex.withLock {
            // The V2 export path is switched off; V3 is always written.
            val legacyFormat = false
            val session = vaultRef.sessionManager.currentSession()
            val sid = session.id
            // A null expected id skips the comparison, and a mismatch aborts before any database
            // read.
            if (sessionIdValue != null && sid != sessionIdValue) {
                throw IllegalArgumentException("Vault session changed.")
            }
            val slot = session.slotId
            if (session.isWiped) throw IllegalArgumentException("Vault session is invalid or wiped.")

            val db = vaultRef.database
            val mediaList = db.getAllMediaFileEntitiesForSlot(slot)
            // The capacity size*4/3+1 lets the map hold every row under the default 0.75 load
            // factor without rehashing: 30 rows give 41, which rounds to a 64-slot table with a
            // threshold of 48. If an id repeats, the last row wins.
            val mediaByIdMap = LinkedHashMap<String, MediaFileEntity>(mediaList.size * 4 / 3 + 1)
            for (item in mediaList) {
                mediaByIdMap[item.mediaId] = item
            }
            val docList = db.getAllDocumentFileEntitiesForSlot(slot)
            val docsByIdMap = LinkedHashMap<String, DocumentFileEntity>(docList.size * 4 / 3 + 1)
            for (item in docList) {
                docsByIdMap[item.documentId] = item
            }
            val blobPathsMap = HashMap<String, ObjectPair>(mediaByIdMap.size + docsByIdMap.size)
            val assetMetadataMap = HashMap<String, AssetMetadata>(entryList.size)
            // Records that are neither media nor documents get no entry in either map.
            for (record in entryList) {
                if (record is MediaRecord) {
                    val media = mediaByIdMap[record.id]
                    if (media != null) {
                        // Any matched media row whose status is not 1 aborts the whole export; the
                        // name in the message falls back to the id when the original file name is
                        // blank.
                        if (media.importStatus != 1) {
                            val name = record.originalFileName.ifBlank { record.id }
                            throw IllegalArgumentException("Backup aborted: media asset $name is not in committed state.")
                        }
                        blobPathsMap[record.id] = ObjectPair(media.relativeMediaPath, media.relativeThumbPath)
                        assetMetadataMap[record.id] = AssetMetadata(
                            media.relativeMediaPath,
                            media.relativeThumbPath,
                            media.createdAtEpochMs,
                            media.ciphertextSha256,
                            media.formatVersion,
                            null, null, slot, false
                        )
                    } else {
                        // With no database row, no blob path is recorded and only the record's own
                        // values are passed. Each is dropped to null when implausible: a size or
                        // chunk count of 0 or below, or a hash string that is not exactly 64
                        // characters long.
                        assetMetadataMap[record.id] = AssetMetadata(
                            null, null, null,
                            record.ciphertextSha256Hex.takeIf { it.length == 64 }, null,
                            record.encryptedSizeBytes.takeIf { it > 0L },
                            record.chunkCount.takeIf { it > 0 },
                            slot, false
                        )
                    }
                } else if (record is DocumentRecord) {
                    val docFile = docsByIdMap[record.id]
                    if (docFile != null) {
                        if (docFile.importStatus != 1) {
                            val name = record.originalFileName.ifBlank { record.id }
                            throw IllegalArgumentException("Backup aborted: document asset $name is not in committed state.")
                        }
                        // Documents have no thumbnail, so the second path is null.
                        blobPathsMap[record.id] = ObjectPair(docFile.relativeFilePath, null)
                        assetMetadataMap[record.id] = AssetMetadata(
                            docFile.relativeFilePath,
                            null,
                            docFile.createdAtEpochMs,
                            docFile.ciphertextSha256,
                            docFile.formatVersion,
                            null, null, slot, false
                        )
                    } else {
                        // This is the same filtering as the media fallback, but it reads the
                        // document record's ciphertextSha256.
                        assetMetadataMap[record.id] = AssetMetadata(
                            null, null, null,
                            record.ciphertextSha256Hex.takeIf { it.length == 64 }, null,
                            record.encryptedSizeBytes.takeIf { it > 0L },
                            record.chunkCount.takeIf { it > 0 },
                            slot, false
                        )
                    }
                }
            }
            val listener = BackupProgressListener(vaultRef.sessionManager, contextValue, sid, 0)
            if (legacyFormat) {
                BackupArchive.exportV2Backup(
                    entryList,
                    password,
                    outputStream,
                    vaultRef.filesRoot,
                    fileNameValue,
                    optionsValue,
                    MapLookupTransform(blobPathsMap, 0),
                    listener,
                    ExportProgressSink { done, total -> scopeValue(done, total) },
                    assetMetadataMap,
                    dispatcherValue,
                    slot
                )
            } else {
                // Any exception thrown by the exporter propagates out of run, and withLock
                // releases the mutex first.
                BackupArchive.exportV3Backup(
                    entryList,
                    password,
                    outputStream,
                    vaultRef.filesRoot,
                    fileNameValue,
                    optionsValue,
                    MapLookupTransform(blobPathsMap, 1),
                    listener,
                    ExportProgressSink { done, total -> scopeValue(done, total) },
                    assetMetadataMap,
                    dispatcherValue,
                    slot
                )
            }
        }
    }
}

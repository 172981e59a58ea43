/*
 * The names the import, export and restore jobs give the pieces they share: the progress callback,
 * the encrypted-file facts, the media item and its index record, and the backup log.
 */
package unnamed

import kotlinx.coroutines.ensureActive

typealias ImportOptions = cx0
typealias EncryptedMediaFileStore = MediaFileStore

val AssetHeader.originalSize: Long get() = plainLength
val AssetHeader.formatVersion: Int get() = version
val EncryptedFileInfo.encryptedSize: Long get() = length

val UnlockedSession.key: ByteArray get() = data

/** A media item built from what an import read and encrypted. */
fun IdentityItem(
    id: String,
    displayName: String,
    originalFileName: String,
    mimeType: String,
    kind: MediaType,
    originalSize: Long,
    encryptedMediaSize: Long,
    chunkCount: Int,
    formatVersion: Int,
    width: Int,
    height: Int,
    durationMs: Long,
    mediaWrappedKey: String,
    thumbnailWrappedKey: String,
    plaintextSha256: String,
    caption: String,
    tags: List<String>,
    albumId: String,
    isFavorite: Boolean,
    isArchived: Boolean,
    createdAt: Long,
    updatedAt: Long,
): MediaRecord = MediaRecord(
    id, displayName, originalFileName, mimeType, kind, originalSize, encryptedMediaSize, chunkCount,
    formatVersion, width, height, durationMs, mediaWrappedKey, thumbnailWrappedKey, plaintextSha256,
    albumId, tags, caption, isFavorite, isArchived, createdAt, updatedAt,
)

/** The encrypted index record of a media item. */
fun EncryptedMediaRecord(
    mediaId: String,
    vaultSlot: Int,
    keyVersion: Int,
    indexIv: ByteArray,
    indexCiphertext: ByteArray,
): EncryptedRecordEntity = EncryptedRecordEntity(mediaId, vaultSlot, keyVersion, indexIv, indexCiphertext)

/** The backup and import log: messages are redacted and exceptions logged by type only. */
object BackupLog {
    fun logWarning(tag: String, message: String, error: Exception?) = MutationPolicy.logWarning(tag, message, error)

    fun logError(tag: String, message: String, error: Exception) = MutationPolicy.logError(tag, message, error)

    fun restoreErrorInfo(error: Exception): VaultStatus = MutationPolicy.restoreErrorStatus(error)
}

/** The slot of the session, which the CSV import binds its records to. */
val UnlockedSession.version: Int get() = mode

val Credential.title: String get() = serviceName
val Credential.url: String get() = websiteUrl
val Credential.deleted: Boolean get() = isTrashed

/**
 * A new credential as an import makes it: a fresh id, the folder by name (the built-in credentials
 * folder when it is General), no tags, fields or history, created now.
 */
fun Credential(title: String, username: String, password: String, url: String, note: String, folder: String): Credential {
    val now = System.currentTimeMillis()
    val folderId = if (folder.trim() == "General") "builtin-folder-credentials-general" else ""
    return Credential(
        java.util.UUID.randomUUID().toString(), title, "", username, password, url, note, "Logins", folder, folderId,
        emptyList(), emptyList(), emptyList(), false, false, false, false, now, now,
    )
}

/** The records of a session, read to find the credentials an import would duplicate. */
suspend fun VaultRepository.duplicateBaseKeys(sessionId: Long): List<VaultItem> =
    (loadRecords(sessionId) as VaultSnapshot).items

/** Imports credentials from a CSV stream; the result is (imported, skipped). */
suspend fun VaultRepository.importCsv(stream: java.io.InputStream, sessionId: Long?): Pair<Int, Int> =
    kotlinx.coroutines.coroutineScope { CsvCredentialImporter(this@importCsv, sessionId, stream).invoke(this) }

/** Runs the writer that stores a batch of encrypted records. */
suspend fun VaultRepository.persistEntries(writer: EncryptedItemWriter) = writer.invoke()

/** The check a CSV import runs for each parsed row: still active, and still the same session. */
class CsvRowConsumer(
    private val context: kotlin.coroutines.CoroutineContext,
    private val vault: VaultRepository,
    private val sessionId: Long,
    private val sessionVersion: Int,
) : () -> Unit {
    override fun invoke() {
        context.ensureActive()
        vault.checkImportSession(sessionId, sessionVersion)
    }
}

/** Stores the encrypted records of an import in one batch once the session is checked again. */
class EncryptedItemWriter(
    private val context: kotlin.coroutines.CoroutineContext,
    private val vault: VaultRepository,
    private val encryptedEntries: List<EncryptedRecordEntity>,
    private val sessionId: Long,
    private val sessionVersion: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        context.ensureActive()
        vault.checkImportSession(sessionId, sessionVersion)
        vault.dao.upsertRecords(encryptedEntries)
    }
}

internal fun VaultRepository.checkImportSession(sessionId: Long, sessionVersion: Int) {
    val current = sessionManager.getCurrent()
    check(current != null && current.id == sessionId && current.version == sessionVersion && !current.wiped) {
        "Vault session changed or locked during CSV import."
    }
}

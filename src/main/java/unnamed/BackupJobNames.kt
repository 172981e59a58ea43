/*
 * The names the import, export and restore jobs give the pieces they share: the progress callback,
 * the encrypted-file facts, the media item and its index record, the CSV import's steps and the
 * decrypt-to-stream exports.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive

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

val DocumentRecord.encryptedKey: String get() = fileKeyBase64
val MediaRecord.encryptedKey: String get() = fileMediaKeyBase64

/**
 * The cancellation signal of an export that decrypts into a stream: before each chunk it reports
 * progress, and it asks to stop once the coroutine is cancelled or the session it started under is
 * gone.
 */
class ProgressCallback(
    private val repo: VaultRepository,
    private val context: kotlin.coroutines.CoroutineContext,
    private val progress: () -> Unit,
    private val session: UnlockedSession,
    private val progressType: Int,
) : ValueProvider {
    override fun getValue(): Any {
        progress()
        val current = repo.sessionManager.getCurrent()
        return !context.isActive || current == null || current.id != session.id || current.wiped
    }
}

/** The progress callback of a media export started from the screen: it stops a run whose session ended. */
class ExportProgressListener(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val owner: CloudBackupManager,
    private val vaultSession: Long,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.ensureActive()
        if (owner.sessionId != vaultSession) {
            throw java.util.concurrent.CancellationException("Vault session changed.")
        }
    }
}

/** Writes one item's plaintext into an output stream and returns the number of bytes written. */
interface MediaExportCoroutine : suspend (java.io.OutputStream) -> Long

/** The plaintext of a media record for a gallery save, decrypted under the session the save started in. */
class GallerySourceCoroutine(
    private val owner: CloudBackupManager,
    private val record: MediaRecord,
    private val vaultSessionId: Long?,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val kind: Int,
) : MediaExportCoroutine {
    override suspend fun invoke(output: java.io.OutputStream): Long {
        val sessionId = vaultSessionId ?: throw java.util.concurrent.CancellationException("Vault session changed.")
        return ExportJob().exportMedia(owner.vaultRepository, sessionId, record, output) { scope.ensureActive() }
    }
}

typealias MediaDaoImpl = VaultDatabase
typealias EncryptedVideoSource = VaultMediaDataSource

val MediaRecord.mediaKey: String get() = fileMediaKeyBase64
val MediaRecord.thumbnailKey: String get() = thumbnailKeyBase64
fun EncryptedMediaFileEntity.mediaPath(): String = relativeMediaPath
fun EncryptedMediaFileEntity.thumbnailPath(): String = relativeThumbPath

/** Tells a video source whether the session it was opened under is still the open one. */
fun SessionGuard(repository: VaultRepository, sessionId: Long): ActiveTokenCheck =
    ActiveTokenCheck(repository as VaultRestoreRepository, sessionId)

/** The repository under the name the document viewer gives it. */
val CloudBackupManager.vault: VaultRepository get() = vaultRepository

/** Decrypts the start of a document, at most maxBytes, into memory; called with the caller's continuation. */
@JvmName("decryptDocumentFrame")
fun VaultRepository.decryptDocument(record: DocumentRecord, maxBytes: Int, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
    (suspend { decryptDocument(record, maxBytes) }).startCoroutineUninterceptedOrReturn(continuation)

/**
 * Decrypts the start of a document, at most maxBytes, into memory. The plaintext is wiped and the
 * call fails when the session ended or changed while decrypting.
 */
suspend fun VaultRepository.decryptDocument(record: DocumentRecord, maxBytes: Int): ByteArray {
    val session = sessionManager.requireSession()
    val entity = dao.getDocumentFileEntity(session.vaultId, record.id)
    val file = java.io.File(filesRoot, entity?.relativeFilePath ?: "documents/${record.id}.pvdoc")
    check(file.exists()) { "Encrypted document file not found on disk." }
    val context = kotlin.coroutines.coroutineContext
    val key = Base64Codec.decode(record.fileKeyBase64)
    try {
        val output = java.io.ByteArrayOutputStream()
        EncryptedMedia.decryptTo(file, output, record.id, session.vaultId, key, maxBytes.toLong(), yw0 { !context.isActive })
        val bytes = output.toByteArray()
        val current = sessionManager.getCurrent()
        if (current == null || current.id != session.id || current.wiped) {
            bytes.fill(0)
            throw IllegalStateException("Vault session changed or locked.")
        }
        return bytes
    } finally {
        key.fill(0)
    }
}

val MediaRecord.sizeBytes: Long get() = originalSizeBytes

/** Exports this media item's plaintext to a content Uri under the given session; the bytes written. */
suspend fun MediaRecord.exportTo(context: android.content.Context, uri: android.net.Uri, owner: CloudBackupManager, sessionId: Long): Long =
    kotlinx.coroutines.coroutineScope { ExportJob().exportVaultToStream(this, context, uri, owner, this@exportTo, sessionId) }

/**
 * Deletes the document an unfinished export left at the Uri. Null when the export had completed
 * (nothing to remove), else whether the partial file is gone.
 */
fun discardPartialExport(exported: Boolean, context: android.content.Context, uri: android.net.Uri): Boolean? {
    if (exported) return null
    return try {
        android.provider.DocumentsContract.deleteDocument(context.contentResolver, uri)
    } catch (e: Exception) {
        false
    }
}

fun deleteIncompleteExport(context: android.content.Context, uri: android.net.Uri, writeCompleted: Boolean): Boolean? =
    discardPartialExport(writeCompleted, context, uri)

/** The busy flag of the screen that started an export. */
fun interface BusyState {
    fun setBusy(busy: Boolean)
}

/** The repository under the name the document export gives it. */
val CloudBackupManager.store: VaultRepository get() = vaultRepository

/** Exports a document's plaintext into the stream; the bytes written. */
suspend fun VaultRepository.exportInto(length: Long?, document: DocumentItem, output: java.io.OutputStream, progress: () -> Unit): Long =
    ExportJob().exportDocument(this, null, document as DocumentRecord, output, progress)

/** The plaintext length of a document. */
val DocumentItem.length: Long get() = (this as DocumentRecord).originalSizeBytes

/** The progress callback of a document export: it stops once the export's coroutine is cancelled. */
class ExportTask(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val owner: CloudBackupManager,
    private val documentLength: Long?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.ensureActive()
    }
}

fun BiometricPrompter.onSuccess() {
    MessageNotifyCoroutine(this, null, 0).invokeSuspend(Unit)
}

fun BiometricPrompter.onCancelled(cleanedUp: Boolean) {
    show(if (cleanedUp) "Export cancelled." else "Export cancelled. An incomplete file may remain at the chosen location.")
}

fun BiometricPrompter.onFailure(message: String) {
    show(message)
}

val Credential.isDeleted: Boolean get() = isTrashed
val Credential.isExcluded: Boolean get() = isArchived

var ColumnIndex.linkIndex: Int
    get() = value
    set(count) {
        value = count
    }

/** Deletes a trashed record of the given kind for good; true when it was deleted. */
suspend fun VaultRepository.updateRecord(recordId: String, kind: kotlin.reflect.KClass<*>, sessionId: Long?): Boolean =
    updateRecordField(recordId, kind, sessionId) == true

/** Stores a changed record under the session. */
suspend fun VaultRepository.saveRecord(record: VaultItem, sessionId: Long?) = updateRecord(record, sessionId)

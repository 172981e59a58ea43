/*
 * Imports a document from a content Uri into the vault while holding the repository's readLock. It
 * checks that the session is unchanged and reads the name, size and MIME type from the provider.
 * It then encrypts the stream into a temp file with a fresh 32-byte key, fingerprints that file
 * and moves it into the documents folder. Finally it commits an encrypted record together with its
 * file entity in one DAO call. The file key is zeroed on every path once created. A failure before
 * the commit deletes the temp file, the target file and the file entity, and the lock is released
 * in the outer finally.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.net.Uri
import java.io.File
import java.util.Arrays
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// EncryptedMediaFileStore copies bytes into a temp encrypted file, then fingerprints
// the file; it is moved into place, and the document record is encrypted and
// persisted together with its file metadata.
class DocumentImportCoroutine(
    private val vaultParam: VaultRepository,
    private val sessionIdParam: Long?,
    private val uriParam: Uri,
    private val keyParam: cx0,
    completion: Continuation<Any?>?
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? =
        suspend { (this.create(p1 as CoroutineScope, p2 as Continuation<*>) as DocumentImportCoroutine).invokeSuspend(Result.success(Unit)) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)

    fun create(value: Any?, completion: Continuation<*>): Any =
        DocumentImportCoroutine(vaultParam, sessionIdParam, uriParam, keyParam, completion as Continuation<Any?>)

    suspend fun invokeSuspend(result: Result<Any?>): Any? {
        val repo = vaultParam
        val mutex = repo.readLock
        // The lock is taken before the session check and held for the whole import, including file
        // writes and the commit.
        mutex.lock()
        try {
            val ms = repo.sessionManager.currentSession()
            // A null sessionIdParam skips this check; otherwise a different current session aborts
            // before any file work starts.
            if (sessionIdParam != null && ms.sessionId != sessionIdParam) {
                throw IllegalArgumentException("Vault session changed.")
            }
            val localVaultId = ms.vaultId
            // This is the fallback name, "document_" followed by the current epoch milliseconds,
            // kept when the provider gives no display name.
            var presetId = "document_" + System.currentTimeMillis()
            val contentResolver = repo.app?.contentResolver
                ?: throw IllegalStateException("Context required for contentResolver access")

            // Read display name and size from the provider
            var totalLen: Long = -1L
            contentResolver.query(uriParam, null, null, null, null)?.use { cursor ->
                val nameIndex = cursor.getColumnIndex("_display_name")
                val sizeIndex = cursor.getColumnIndex("_size")
                if (cursor.moveToFirst()) {
                    if (nameIndex != -1) {
                        presetId = repo.sanitizeFileName(cursor.getString(nameIndex), presetId)
                    }
                    // A missing size column leaves -1, which sends the import into the counting
                    // pass below.
                    totalLen = if (sizeIndex != -1) cursor.getLong(sizeIndex) else -1L
                }
            }

            // getType may return null, so both null and blank types end up as
            // application/octet-stream.
            var mime = contentResolver.getType(uriParam) ?: ""
            if (mime.isBlank()) {
                mime = "application/octet-stream"
            }

            // Count the bytes when the provider reports no usable size
            if (totalLen <= 0L) {
                // The whole stream is read once just to count bytes; for example 150000 bytes give
                // two full 65536 reads plus one of 18928. A second stream is opened later for
                // encryption.
                val countStream = contentResolver.openInputStream(uriParam)
                if (countStream == null) {
                    // If the provider cannot open a stream, the length becomes 0, which is
                    // rejected just below.
                    totalLen = 0L
                } else {
                    countStream.use { inp ->
                        val buffer = ByteArray(65536)
                        totalLen = 0L
                        while (true) {
                            val read = inp.read(buffer)
                            if (read == -1) {
                                break
                            }
                            totalLen += read.toLong()
                        }
                    }
                }
            }
            // Zero-length documents are refused before any key, file or record is created.
            if (totalLen <= 0L) {
                throw IllegalArgumentException("Cannot import empty document.")
            }

            val fileId = UUID.randomUUID().toString()
            val now = System.currentTimeMillis()
            val key = EnvelopeCrypto.randomBytes(32)

            // Determine target location
            val dirFile = File(repo.filesRoot(), "documents").also { it.mkdirs() }
            // The file entity stores the target as a path relative to filesRoot, while encryption
            // first writes to a .tmp sibling in the same directory.
            val relativePath = "documents/$fileId.pvdoc"
            val tempFile = File(dirFile, "$fileId.tmp")
            val outPath = File(repo.filesRoot(), relativePath)

            // committed decides whether the catch block rolls back, and it becomes true only after
            // the DAO commit returns.
            var committed = false
            try {
                // Encrypt stream
                val stream = contentResolver.openInputStream(uriParam)
                    ?: throw IllegalStateException("Could not open input stream for $uriParam")
                stream.use { inp ->
                    EncryptedMediaFileStore.encryptStream(inp, totalLen, tempFile, fileId, localVaultId, key, keyParam)
                }

                // Fingerprinting reads the finished temp file back; its header, encrypted size and
                // sha256 feed both the record and the file entity.
                val fingerprint = EncryptedMediaFileStore.fingerprintEncrypted(tempFile, fileId, localVaultId, key, ProgressCallbacks(2))
                val header = fingerprint.header
                // Cancellation is checked before the move, so a cancelled import goes through the
                // rollback in the catch block.
                coroutineContext.ensureActive()
                repo.moveVerifiedFile(tempFile, outPath, "document")

                // Build record
                val rec = DocumentRecord(
                    fileId,
                    presetId,
                    presetId,
                    mime,
                    header.originalSize,
                    fingerprint.encryptedSize,
                    header.chunkCount,
                    header.version,
                    ByteEncoding.encode(key),
                    fingerprint.sha256,
                    "Documents",
                    "",
                    emptyList(),
                    "",
                    false,
                    false,
                    now,
                    now
                )

                val fileEntity = EncryptedDocumentFileEntity(
                    localVaultId,
                    fileId,
                    header.version,
                    relativePath,
                    fingerprint.encryptedSize,
                    header.chunkCount,
                    fingerprint.sha256,
                    1,
                    now
                )

                // The record key is zeroed in its own finally, even when encryption or the commit
                // fails.
                val recordKey = ms.recordKey()
                try {
                    // The AAD binds the ciphertext to the vault id, the value 1 and the file id. A
                    // fresh 12-byte nonce is drawn for each record and stored next to the
                    // ciphertext.
                    val aad = EnvelopeCrypto.recordAad(localVaultId, 1, fileId)
                    val plain = CborSerializer.encode(rec)
                    val nonce = EnvelopeCrypto.randomBytes(12)
                    val encrypted = EnvelopeCrypto.gcmEncrypt(recordKey, nonce, plain, aad)
                    val entity = EncryptedRecordEntity(fileId, localVaultId, 1, nonce, encrypted)
                    repo.dao.commitVerifiedDocumentAtomically(entity, fileEntity)
                    committed = true
                } finally {
                    Arrays.fill(recordKey, 0.toByte())
                }

                Arrays.fill(key, 0.toByte())
                return rec
            } catch (t: Throwable) {
                Arrays.fill(key, 0.toByte())
                // Roll back the written files and the file entity unless the commit went through
                if (!committed) {
                    // Both paths are deleted because the failure may happen before or after the
                    // move, and the file entity is removed too; the original error is then
                    // rethrown.
                    tempFile.delete()
                    outPath.delete()
                    repo.dao.deleteDocumentFileEntity(localVaultId, fileId)
                }
                throw t
            }
        } finally {
            // This runs on every exit, including the early session-change and empty-document
            // errors.
            mutex.unlock(null)
        }
    }
}

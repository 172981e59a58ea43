/*
 * Imports one media item from a content Uri into the vault while holding the repository mutex. It
 * reads the name, size and MIME type from the provider, sorts the item into photo or video, builds
 * a PNG thumbnail, then encrypts the media and the thumbnail into temp files under fresh random
 * keys. The encrypted media is fingerprinted, both files are moved to their canonical paths, and
 * an index record encrypted with the session key is committed together with a file entity. run()
 * returns the built item; if anything throws before the commit, cleanup zeroes the keys and
 * removes the files and the stored entity.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.OpenableColumns
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlin.coroutines.coroutineContext

/**
 * sessionId pins the job to the session it was created for; null skips that check and imports into
 * whichever session is current.
 */
class MediaImportJob(
    private val repository: VaultRepository,
    private val sessionId: Long?,
    private val uri: Uri,
    private val options: ImportOptions
) {
    /**
     * Holding repository.mutex for the whole body serializes this import with any other code
     * locking the same mutex, so the session check, file moves and commit cannot interleave with
     * it.
     */
    suspend fun run() = repository.mutex.withLock {
        val context = repository.context
        val currentSession = repository.sessionManager.currentSession()
        if (sessionId != null) {
            // Throws IllegalArgumentException if the session changed after the job was created, so
            // the media is never written into another slot than the one intended.
            require(currentSession.id == sessionId) { "Vault session changed." }
        }
        
        val vaultSlot = currentSession.vaultSlot

        // Name used when the provider gives no DISPLAY_NAME; it is also the fallback handed to
        // sanitizeFileName.
        var displayName = "media_${System.currentTimeMillis()}"
        var mimeType = ""
        var originalSize = -1L

        val resolver = context?.contentResolver
            ?: throw IllegalStateException("Context required for contentResolver access")
        // Only the first row is read; a null cursor or a missing column leaves the defaults, so
        // originalSize stays -1 when SIZE is absent.
        resolver.query(uri, null, null, null, null)?.use { cursor ->
            val nameIdx = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val sizeIdx = cursor.getColumnIndex(OpenableColumns.SIZE)
            if (cursor.moveToFirst()) {
                if (nameIdx != -1) {
                    displayName = repository.sanitizeFileName(cursor.getString(nameIdx), displayName)
                }
                if (sizeIdx != -1) {
                    originalSize = cursor.getLong(sizeIdx)
                }
            }
        }
        mimeType = resolver.getType(uri) ?: ""

        // Video is detected from the MIME type or from the extension, and the extension match
        // ignores case, so "clip.MOV" with a blank type counts as video.
        val isVideo = mimeType.startsWith("video/") || listOf(".mp4", ".mkv", ".mov", ".webm").any { displayName.endsWith(it, ignoreCase = true) }
        val mediaKind = if (isVideo) MediaKind.VIDEO else MediaKind.PHOTO

        if (mimeType.isBlank()) {
            mimeType = if (isVideo) "video/mp4" else "image/jpeg"
        }
        // The provider reported no size, so count the bytes by reading the stream
        if (originalSize <= 0) {
            // This reads the whole stream only to count bytes; later steps reopen the Uri. If the
            // stream cannot be opened, the size stays non-positive and the next check rejects the
            // import.
            resolver.openInputStream(uri)?.use { inputStream ->
                val buffer = ByteArray(64 * 1024)
                var read: Int
                var countSize = 0L
                while (inputStream.read(buffer).also { read = it } != -1) {
                    countSize += read
                }
                originalSize = countSize
            }
        }
        // A reported 0 and a counted 0 both end here, before any key or file is created.
        if (originalSize <= 0) {
            throw IllegalArgumentException("Cannot import empty (0-byte) media file.")
        }

        val createdAt = System.currentTimeMillis()
        val srcId = UUID.randomUUID().toString()

        // Independent 32-byte keys for the media and its thumbnail; both are zeroed in the outer
        // finally whatever the outcome.
        val mKey = CryptoUtil.randomBytes(32)
        val tKey = CryptoUtil.randomBytes(32)
        
        val mediaDir = File(repository.filesRoot, "media").apply { mkdirs() }
        val thumbDir = File(repository.filesRoot, "thumbs").apply { mkdirs() }
        val destMediaPath = "media/$srcId.pvmedia"
        val destThumbPath = "thumbs/$srcId.pvthumb"
        
        // Writes go to .tmp files first; only after fingerprinting are they moved to the .pvmedia
        // and .pvthumb paths recorded in the entity.
        val mediaFile = File(mediaDir, "$srcId.tmp")
        val thumbFile = File(thumbDir, "$srcId.tmp")

        val mediaCanonical = File(repository.filesRoot, destMediaPath)
        val thumbCanonical = File(repository.filesRoot, destThumbPath)

        var extractedDuration = 0L
        var extractedWidth = 0
        var extractedHeight = 0
        val thumbOut = ByteArrayOutputStream()
        
        // Thumbnail and metadata failures are logged, not thrown, so width, height and duration
        // stay 0 and the placeholder thumbnail is used instead.
        if (mediaKind == MediaKind.VIDEO) {
            val retriever = MediaMetadataRetriever().apply {
                try {
                    if (context != null) {
                        setDataSource(context, uri)
                    }
                    val durStr = extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    extractedDuration = durStr?.toLongOrNull() ?: 0L
                    // The frame at time 0 supplies the dimensions and the thumbnail, which is
                    // scaled to exactly 160x160 whatever the frame's aspect ratio.
                    val bitmap = getFrameAtTime(0)
                    if (bitmap != null) {
                        extractedWidth = bitmap.width
                        extractedHeight = bitmap.height
                        val scaled = Bitmap.createScaledBitmap(bitmap, 160, 160, true)
                        scaled.compress(Bitmap.CompressFormat.PNG, 85, thumbOut)
                    }
                } catch (e: Exception) {
                    BackupLog.logWarning("MediaImport", "Failed video thumbnail extract", e)
                } finally {
                    // Errors from release() are swallowed so they cannot replace the earlier
                    // result or exception.
                    runCatching { release() }
                }
            }
        } else {
            try {
                val opts = BitmapFactory.Options().apply {
                    // A bounds-only decode reads the image size without allocating pixels; when
                    // decoding fails, outWidth and outHeight are not positive.
                    inJustDecodeBounds = true
                }
                resolver.openInputStream(uri)?.use {
                    BitmapFactory.decodeStream(it, null, opts)
                }
                extractedWidth = opts.outWidth
                extractedHeight = opts.outHeight

                if (extractedWidth > 0 && extractedHeight > 0) {
                    resolver.openInputStream(uri)?.use { thumbIn ->
                        var inSampleSize = 1
                        val maxSize = 320
                        // The sample size doubles until both sides are at most 320. For 4000x3000
                        // it goes 2 (2000x1500), 4 (1000x750), 8 (500x375), then 16 (250x187), so
                        // inSampleSize ends at 16.
                        while (extractedWidth / inSampleSize > maxSize || extractedHeight / inSampleSize > maxSize) {
                            inSampleSize *= 2
                        }
                        val thumbOpts = BitmapFactory.Options().apply { this.inSampleSize = inSampleSize }
                        val b = BitmapFactory.decodeStream(thumbIn, null, thumbOpts)
                        if (b != null) {
                            try {
                                b.compress(Bitmap.CompressFormat.PNG, 85, thumbOut)
                            } finally {
                                b.recycle()
                            }
                        }
                    }
                } else {
                    // Negative values from a failed bounds decode are normalized to 0.
                    extractedWidth = 0
                    extractedHeight = 0
                }
            } catch (e: Exception) {
                BackupLog.logWarning("MediaImport", "Failed photo thumbnail extract", e)
            }
        }
        var thumbBytes = thumbOut.toByteArray()
        if (thumbBytes.isEmpty()) {
            // Fall back to a blank 16x16 placeholder thumbnail
            val emptyBmp = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888)
            val fallbackOut = ByteArrayOutputStream()
            emptyBmp.compress(Bitmap.CompressFormat.PNG, 50, fallbackOut)
            thumbBytes = fallbackOut.toByteArray()
        }

        // Set only after the database commit returns; the outer finally uses it to decide whether
        // to clean up.
        var committed = false
        try {
            // A fresh stream is needed because the size count and the thumbnail decode consumed
            // their own.
            val inStream = resolver.openInputStream(uri)
                ?: throw IllegalStateException("Could not open input stream for ${uri}")
            inStream.use {
                MediaFileStore.encryptStream(
                    it,
                    originalSize,
                    mediaFile,
                    srcId,
                    vaultSlot,
                    mKey,
                    options
                )
            }

            // Encrypt the thumbnail and write it synced to its temp file
            val encryptedThumb = MediaFileStore.INSTANCE.encryptThumbnail(thumbBytes, srcId, vaultSlot, tKey)
            // The plaintext thumbnail bytes are wiped as soon as the encrypted copy exists.
            java.util.Arrays.fill(thumbBytes, 0)
            
            FileOutputStream(thumbFile).use { output ->
                output.write(encryptedThumb)
                output.flush()
                // fd.sync() pushes the encrypted thumbnail to storage before it is moved into
                // place.
                output.fd.sync()
            }

            // The result supplies the header, encryptedSize and sha256 used below, so the stored
            // values come from the file written to disk; the trailing lambda never cancels.
            val verifiedVerify = MediaFileStore.fingerprintEncrypted(
                mediaFile,
                srcId,
                vaultSlot,
                mKey
            ) { false }
            // A cancelled coroutine stops here, before either file reaches its canonical path; the
            // finally block then deletes the temp files.
            coroutineContext.ensureActive()
            repository.moveVerifiedFile(mediaFile, mediaCanonical, "media")
            repository.moveVerifiedFile(thumbFile, thumbCanonical, "thumbnail")

            // Build the media item and its file entity from the verified encrypted file
            val header = verifiedVerify.header
            // originalSize, chunkCount and formatVersion come from the fingerprint header rather
            // than from the provider or the counted size.
            val item = IdentityItem(
                id = srcId,
                displayName = displayName,
                originalFileName = displayName,
                mimeType = mimeType,
                kind = mediaKind,
                originalSize = header.originalSize,
                encryptedMediaSize = verifiedVerify.encryptedSize,
                chunkCount = header.chunkCount,
                formatVersion = header.formatVersion,
                width = extractedWidth,
                height = extractedHeight,
                durationMs = extractedDuration,
                mediaWrappedKey = ByteArrays.toBase64(mKey),
                thumbnailWrappedKey = ByteArrays.toBase64(tKey),
                plaintextSha256 = verifiedVerify.sha256,
                caption = "",
                tags = emptyList(),
                albumId = "",
                isFavorite = false,
                isArchived = false,
                createdAt = createdAt,
                updatedAt = createdAt
            )

            // Paths are stored relative to filesRoot; keyVersion 1 matches the version passed to
            // recordAad and set on EncryptedMediaRecord.
            val fileEntity = MediaFileEntity(
                vaultSlot,
                srcId,
                header.formatVersion,
                destMediaPath,
                destThumbPath,
                verifiedVerify.encryptedSize,
                header.chunkCount,
                verifiedVerify.sha256,
                1,
                createdAt
            )

            // Encrypt the index record and commit it together with the file entity
            val masterKey = currentSession.key
            try {
                // The AAD is built from slot, key version and media id, so GCM decryption fails if
                // the record is paired with a different id or slot.
                val aad = CryptoUtil.recordAad(vaultSlot, 1, srcId)
                val plaintext = FolderSerializer.serialize(item)
                // A new nonce is drawn for every record, since reusing a nonce under the same GCM
                // key breaks its confidentiality.
                val indexIv = CryptoUtil.randomNonce()
                val ciphertext = CryptoUtil.gcmEncrypt(masterKey, indexIv, plaintext, aad)
                val encryptedIndexRecord = EncryptedMediaRecord(
                    mediaId = srcId,
                    vaultSlot = vaultSlot,
                    keyVersion = 1,
                    indexIv = indexIv,
                    indexCiphertext = ciphertext
                )

                // Index record and file entity are written in one call; committed is set only if
                // that call returns normally.
                repository.dao.commitVerifiedMediaAtomically(encryptedIndexRecord, fileEntity)
                committed = true
            } finally {
                // The masterKey array is zeroed whether encryption and commit succeed or throw.
                masterKey.fill(0)
            }
            // The item is the value of withLock and therefore the result of run().
            item
        } finally {
            mKey.fill(0)
            tKey.fill(0)
            // Remove partial files and any stored entity when the import did not commit
            if (!committed) {
                mediaFile.delete()
                thumbFile.delete()
                mediaCanonical.delete()
                thumbCanonical.delete()
                repository.dao.deleteMediaFileEntity(vaultSlot, srcId)
            }
        }
    }
}

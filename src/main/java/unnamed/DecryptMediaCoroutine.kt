/*
 * Decrypts one vault media item, chosen by kind, into full media bytes, thumbnail bytes or a video
 * source. Every path takes the current session, finds the file from the DAO entity or a path built
 * from the item id, decodes the item key and zeroes the key once it is done. The byte paths
 * compare the session again after decrypting and wipe the output if it has changed or locked; the
 * video path hands a SessionGuard for that session to the source.
 */
package unnamed

import java.io.File
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Objects
import kotlin.coroutines.coroutineContext

class DecryptMediaCoroutine(val repository: VaultRepository, val mediaItem: MediaItem, val kind: Int) {

    /**
     * Kind 0 decrypts the media, 1 the thumbnail, and any other value opens a video.
     */
    suspend fun invoke(): Any? {
        return when (kind) {
            0 -> decryptMedia()
            1 -> decryptThumbnail()
            else -> openVideo()
        }
    }

    private suspend fun decryptMedia(): ByteArray? {
        val session = repository.sessionManager.requireSession()
        // Kept so the session can be compared again after the slow decrypt.
        val sessionId = session.id
        val entity = (repository.mediaDao as MediaDaoImpl).getMediaFileEntity(session.vaultId, mediaItem.id)
        val file = if (entity != null) {
            File(repository.vaultDirectory(), entity.mediaPath())
        } else {
            val mediaFile = File(repository.vaultDirectory(), Strings.concat("media/", mediaItem.id, ".pvmedia"))
            // The second path is used whenever the first is missing, even if it does not exist
            // either, which then leads to the fail branch.
            if (!mediaFile.exists()) File(repository.vaultDirectory(), Strings.concat("encrypted_media_", mediaItem.id, ".pvm")) else mediaFile
        }
        var result: ByteArray? = null
        if (file.exists()) {
            val key = KeyCodec.decode(mediaItem.mediaKey)
            try {
                // A cancelled coroutine stops here before decrypting; the finally block still
                // zeroes the key.
                JobChecks.ensureActive(coroutineContext)
                val bytes = MediaCipher.decryptFile(file, mediaItem.id, session.vaultId, key)
                result = bytes
                // the decrypted data is wiped if the vault was locked or switched meanwhile
                val current = repository.sessionManager.currentSession()
                if (current == null || current.id != sessionId || current.locked) {
                    Arrays.fill(bytes, 0.toByte())
                    throw IllegalStateException("Vault session changed or locked.")
                }
            } finally {
                // Runs on every exit, including the session-change exception above.
                Arrays.fill(key, 0.toByte())
            }
        } else {
            ThrowHelper.fail("Encrypted media file not found on disk.")
        }
        // Null comes back only if the file is missing and the fail helper returns.
        return result
    }

    private suspend fun decryptThumbnail(): ByteArray? {
        val session = repository.sessionManager.requireSession()
        val sessionId = session.id
        val entity = (repository.mediaDao as MediaDaoImpl).getMediaFileEntity(session.vaultId, mediaItem.id)
        val file = if (entity != null) {
            File(repository.vaultDirectory(), entity.thumbnailPath())
        } else {
            // Thumbnails have a single fallback path, unlike media.
            File(repository.vaultDirectory(), Strings.concat("thumbs/", mediaItem.id, ".pvthumb"))
        }
        var result: ByteArray? = null
        if (file.exists()) {
            val key = KeyCodec.decode(mediaItem.thumbnailKey)
            try {
                JobChecks.ensureActive(coroutineContext)
                val raw = FileUtils.readAllBytes(file)
                val magic = "PVM1".toByteArray(StandardCharsets.US_ASCII)
                // files with the header are decrypted from disk, others from the bytes already read
                val bytes = if (raw.size >= 32 && Arrays.equals(ArrayUtils.copyRange(raw, 0, 4), magic)) {
                    MediaCipher.decryptFile(file, mediaItem.id, session.vaultId, key)
                } else {
                    MediaCipher.decryptBytes(raw, mediaItem.id, session.vaultId, key)
                }
                result = bytes
                val current = repository.sessionManager.currentSession()
                if (current == null || current.id != sessionId || current.locked) {
                    Arrays.fill(bytes, 0.toByte())
                    throw IllegalStateException("Vault session changed or locked.")
                }
            } finally {
                Arrays.fill(key, 0.toByte())
            }
        } else {
            ThrowHelper.fail("Encrypted thumbnail file not found on disk.")
        }
        return result
    }

    /**
     * There is no cancellation check or second session comparison here; the SessionGuard gets the
     * repository and this session id.
     */
    private suspend fun openVideo(): EncryptedVideoSource? {
        val mediaItem = this.mediaItem
        val mediaId = mediaItem.id
        val repository = this.repository
        val session = repository.sessionManager.requireSession()
        val sessionId = session.id
        val entity = (repository.mediaDao as MediaDaoImpl).getMediaFileEntity(session.vaultId, mediaId)
        val file = if (entity != null) {
            File(repository.vaultDirectory(), entity.mediaPath())
        } else {
            File(repository.vaultDirectory(), Strings.concat("media/", mediaId, ".pvmedia"))
        }
        var result: EncryptedVideoSource? = null
        if (file.exists()) {
            val key = KeyCodec.decode(mediaItem.mediaKey)
            val source = try {
                EncryptedVideoSource(file, mediaItem.id, session.vaultId, Objects.requireNonNull(key), SessionGuard(repository, sessionId))
            } finally {
                // Zeroed once the constructor returns or throws.
                Arrays.fill(key, 0.toByte())
            }
            result = source
        } else {
            ThrowHelper.fail("Encrypted video file not found.")
        }
        return result
    }
}

/*
 * Runs one vault operation under the repository's vaultLock, chosen by kind. One path deletes an
 * item's records and then its files. The other encrypts the session key with a caller-supplied
 * cipher and stores the result in the slot 0 envelope. Both paths read the current session only
 * after taking the lock.
 */
package unnamed

import java.io.File
import java.io.Serializable
import java.util.Arrays
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of two vault operations while holding the repository lock.
 * [kind] 0 deletes a stored item, any other value wraps the session key for biometric unlock.
 */
class VaultRepositoryTask(
    private val repository: VaultRepository,
    private val argument: Any?,
    private val extra: Serializable?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any {

    /**
     * Kind 0 expects argument as Long? and extra as String. Any other kind expects a Cipher and a
     * suspend callback, and a mismatched type throws ClassCastException.
     */
    override suspend fun invoke(scope: CoroutineScope): Any = when (kind) {
        0 -> deleteItem(argument as Long?, extra as String)
        else -> enableBiometricUnlock(argument as Cipher?, extra as (suspend (String) -> Any?)?)
    }

    private suspend fun deleteItem(expectedSessionId: Long?, itemId: String) {
        val lock = repository.vaultLock
        lock.lock()
        try {
            val session = repository.sessionStore.currentSession()
            // A null expectedSessionId skips this check, so the delete applies to whatever session
            // is current.
            if (expectedSessionId != null && session.id != expectedSessionId) {
                throw IllegalStateException("Vault session changed before delete completed.")
            }
            val dao = repository.dao
            // Media is checked first, then documents, and a bare record is deleted only if neither
            // entity exists.
            val media = dao.getMediaFileEntity(session.slot, itemId)
            if (media != null) {
                dao.deleteMediaRecordAndEntityAtomically(session.slot, itemId)
                val file = File(repository.storageDir(), media.fileName())
                val secondaryFile = File(repository.storageDir(), media.secondaryFileName())
                // Removing the files is best effort; the records are already gone.
                runCatching { file.delete() }
                runCatching { secondaryFile.delete() }
                return
            }
            val document = dao.getDocumentFileEntity(session.slot, itemId)
            if (document != null) {
                dao.deleteDocumentRecordAndEntityAtomically(session.slot, itemId)
                val file = File(repository.storageDir(), document.fileName())
                runCatching { file.delete() }
                return
            }
            dao.deleteRecord(session.slot, itemId)
        } finally {
            // Runs on every exit, including early returns and exceptions.
            lock.unlock(null)
        }
    }

    private suspend fun enableBiometricUnlock(
        cipher: Cipher?,
        onIvReady: (suspend (String) -> Any?)?,
    ): Boolean {
        val lock = repository.vaultLock
        lock.lock()
        try {
            val session = repository.sessionStore.currentSession()
            // Other slots or disabled biometrics throw rather than return false.
            if (session.slot != 0 || session.biometricsDisabled) {
                throw IllegalArgumentException("Biometrics are unavailable for this vault configuration.")
            }
            // A missing slot 0 envelope returns false before the key is copied.
            val envelope = repository.dao.getEnvelopeForSlot(0) ?: return false
            val key = session.keyBytes()
            try {
                // A null cipher or callback throws here, but the finally blocks still wipe the key
                // and release the lock.
                val ciphertext = cipher!!.doFinal(key)
                val iv = cipher.iv
                val blob = EncryptedBlob(iv, ciphertext)
                // The callback receives the encoded IV before the envelope is saved, so it has
                // already run if the upsert fails.
                onIvReady!!.invoke(ByteEncoding.encode(iv))
                val updated = envelope.copy(biometricIv = blob.iv, biometricWrappedKey = blob.ciphertext)
                repository.dao.upsertEnvelope(updated)
            } finally {
                // The plain key copy must not outlive this call.
                Arrays.fill(key, 0.toByte())
            }
            return true
        } finally {
            lock.unlock(null)
        }
    }
}

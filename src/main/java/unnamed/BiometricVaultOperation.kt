/*
 * Runs one of two vault operations, chosen by constructor: exporting a stored document's decrypted
 * bytes, or unlocking the vault with a Cipher that decrypts the wrapped biometric key. Both work
 * through the session manager and database held by manager. Both hand back plaintext or success
 * only while their session is still current, and both zero the key material they decode before
 * returning.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Arrays

import javax.crypto.Cipher

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class BiometricVaultOperation {
    private val manager: VaultRepository
    private val sessionId: Long
    /**
     * Only the first constructor sets cipher and sessionId, and only the second sets record and
     * slot. unlock() and exportDocument() read their own field with !!, so calling the other
     * constructor's method throws NullPointerException.
     */
    private val cipher: Cipher?
    private val record: DocumentRecord?
    private val slot: Int

    constructor(
        repository: VaultRepository,
        sessionId: Long,
        cipher: Cipher
    ) {
        this.manager = repository
        this.sessionId = sessionId
        this.cipher = cipher
        this.record = null
        this.slot = 0
    }

    constructor(
        repository: VaultRepository,
        record: DocumentRecord,
        slot: Int
    ) {
        this.manager = repository
        this.record = record
        this.slot = slot
        this.cipher = null
        this.sessionId = 0L
    }

    suspend fun exportDocument(): ByteArray? {
        val rec = this.record!!
        val session = this.manager.sessionManager.requireSession()
        val sid = session.id

        var file: File?
        val fileEntity =
            this.manager.database.getDocumentFileEntity(session.vaultIndex, rec.id)
        // A database entry gives the file's path under filesRoot; without one, the default path
        // documents/<id>.pvdoc is used.
        if (fileEntity != null) {
            file = File(this.manager.filesRoot, fileEntity.relativeFilePath)
        } else {
            file = File(this.manager.filesRoot, "documents/${rec.id}.pvdoc")
        }

        if (!file.exists()) {
            CursorUtil.fail("Encrypted document file not found on disk.")
            return null
        }
        val key = Base64Codec.decode(rec.encodedKey)
        try {
            val output = ByteArrayOutputStream()
            coroutineContext.ensureActive()
            MediaFileStore.decryptTo(
                MediaFileStore.INSTANCE,
                file,
                output,
                rec.id,
                session.vaultIndex,
                key,
                0L,
                null,
                0x60
            )
            val bytes = output.toByteArray()
            // The session is checked after decrypting. If it was replaced by one with a different
            // id, ended, or locked meanwhile, the plaintext is zeroed and an IllegalStateException
            // is thrown instead of returning it.
            val current = this.manager.sessionManager.currentSession()
            if (current != null && current.id == sid && !current.locked) {
                return bytes
            }
            Arrays.fill(bytes, 0.toByte())
            throw IllegalStateException("Vault session changed or locked.")
        } finally {
            // The decoded key must not outlive the export.
            Arrays.fill(key, 0.toByte())
        }
    }

    /**
     * Returns a result object instead of throwing: VaultException, VaultLockout with the remaining
     * lockout, or VaultStatus(0, false) on success.
     */
    suspend fun unlock(): Any? {
        val m = this.manager
        if (!m.sessionManager.isSessionCurrent(this.sessionId)) {
            return VaultException("Unlock interrupted by lock event.")
        }
        m.refreshLockout()
        val k = m.remainingLockout()
        return if (k > 0) {
            VaultLockout(k)
        } else {
            val envelope = m.database.getEnvelopeForSlot(0)
            if (envelope == null) {
                return VaultException("Vault not initialized.")
            }
            val bs = envelope.wrappedBiometricKey()
            if (bs == null) {
                VaultException("Biometric unlock not enrolled.")
            } else {
                var bs1: ByteArray? = null
                try {
                    bs1 = this.cipher!!.doFinal(bs)
                    if (m.sessionManager.unlockSession(this.sessionId, 0, bs1, false) == null) {
                        return VaultException("Unlock interrupted by lock event.")
                    }
                    m.finishUnlock()
                    VaultStatus(0, false)
                } catch (e2: Exception) {
                    VaultException("Biometric decryption failed.")
                } finally {
                    // Wipe the decrypted key whatever the outcome.
                    if (bs1 != null) {
                        Arrays.fill(bs1, 0.toByte())
                    }
                }
            }
        }
    }
}

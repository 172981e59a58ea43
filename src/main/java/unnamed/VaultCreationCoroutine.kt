/*
 * Creates a new vault under a pair of locks. It refuses when either envelope slot is already
 * occupied, validates the password and KDF settings, and then generates a random master key. The
 * password-derived key wraps that master key into slot 0, a second envelope with its own keys
 * fills slot 1, and three built-in folders are encrypted under the master key. Envelopes and
 * records go to the DAO in one call, the master key is handed to the session manager, and the key
 * buffers are zeroed on every exit path. The existence and password checks return a VaultException
 * as a value rather than throwing it.
 */
package unnamed

import kotlinx.coroutines.sync.withLock
import java.util.Arrays

internal class VaultCreator(
    private val repository: VaultRepository,
    private val password: CharArray,
    private val kdfParams: KdfParams
) {
    /**
     * Takes readLock and then writeLock and holds both for the whole creation, so the slot checks
     * and the final write form one locked step for other holders of these locks.
     */
    suspend fun create(): Any {
        repository.readLock.withLock {
            return repository.writeLock.withLock {
                createLocked()
            }
        }
    }

    /**
     * Returns VaultStatus(0, false) on success or a VaultException value when a slot is taken or
     * the password is rejected; anything thrown by the calls below propagates unchanged.
     */
    private suspend fun createLocked(): Any {
        val dao: VaultDao = repository.dao
        // Either occupied slot counts as an existing vault, so a vault with only one slot filled
        // also blocks creation.
        if (dao.getEnvelopeForSlot(0) != null) {
            return VaultException("A vault already exists. Unlock the existing vault instead.")
        }
        if (dao.getEnvelopeForSlot(1) != null) {
            return VaultException("A vault already exists. Unlock the existing vault instead.")
        }

        val validation: PasswordValidation =
            PasswordValidator.validate("Master password", password)
        if (!validation.valid) {
            // A failed validation that carries no message falls back to the generic text.
            return VaultException(validation.message ?: "Invalid master password.")
        }
        kdfParams.validate()

        val now = System.currentTimeMillis()
        // The salt is 16 bytes, the nonce 12 and the master key 32, all drawn from randomBytes, so
        // every creation yields a new master key.
        val salt: ByteArray = EnvelopeCrypto.randomBytes(16)
        val nonce: ByteArray = EnvelopeCrypto.randomBytes(12)
        val masterKey: ByteArray = EnvelopeCrypto.randomBytes(32)

        // Declared outside the try so that finally can zero it; if deriveKey throws it stays null
        // and the safe call skips the fill.
        var derivedKey: ByteArray? = null
        try {
            derivedKey = EnvelopeCrypto.deriveKey(
                password,
                salt,
                kdfParams,
                true
            )
            // Slot 0: the master key wrapped with the password-derived key.
            val wrapped: ByteArray = EnvelopeCrypto.wrapKey(
                derivedKey,
                nonce,
                0,
                1,
                kdfParams,
                CipherState(
                    1,
                    0,
                    now,
                    now,
                    masterKey
                )
            )
            val passwordEnvelope: VaultEnvelopeEntity = VaultEnvelopeEntity(
                0,
                kdfParams.algorithm,
                salt,
                kdfParams.memoryKb,
                kdfParams.iterations,
                kdfParams.parallelism,
                nonce,
                wrapped
            )

            // Slot 1 gets its own salt, nonce and state key and wraps a fresh random 32-byte
            // secret rather than the master key, while reusing the password envelope's KDF
            // settings.
            val bioSalt: ByteArray = EnvelopeCrypto.randomBytes(16)
            val bioNonce: ByteArray = EnvelopeCrypto.randomBytes(12)
            val bioStateKey: ByteArray = EnvelopeCrypto.randomBytes(32)
            val bioWrapped: ByteArray = EnvelopeCrypto.wrapKey(
                EnvelopeCrypto.randomBytes(32),
                bioNonce,
                1,
                1,
                kdfParams,
                CipherState(
                    0,
                    0,
                    now,
                    now,
                    bioStateKey
                )
            )
            val bioEnvelope: VaultEnvelopeEntity = VaultEnvelopeEntity(
                1,
                kdfParams.algorithm,
                bioSalt,
                kdfParams.memoryKb,
                kdfParams.iterations,
                kdfParams.parallelism,
                bioNonce,
                bioWrapped
            )

            val folders: List<Folder> = listOf(
                Folder("builtin-folder-notes-general", "General", EntryType.NOTES, now, now),
                Folder("builtin-folder-credentials-general", "General", EntryType.CREDENTIALS, now, now),
                Folder("builtin-folder-documents-general", "General", EntryType.DOCUMENTS, now, now)
            )

            // Each built-in folder is stored encrypted under the master key.
            val records = ArrayList<EncryptedRecordEntity>(folders.size)
            val iterator: Iterator<Folder> = folders.iterator()
            while (iterator.hasNext()) {
                val folder: Folder = iterator.next()
                val plain: ByteArray = EntrySerializer.serialize(folder)
                val recordId = folder.id
                // Every record gets its own random nonce, and the AAD binds the ciphertext to slot
                // 0, key version 1 and the folder id, so decrypting it under another id or slot
                // fails authentication.
                val recordNonce = EnvelopeCrypto.randomBytes(12)
                val cipher: ByteArray = EnvelopeCrypto.gcmEncrypt(
                    masterKey,
                    recordNonce,
                    plain,
                    EnvelopeCrypto.recordAad(
                        0,
                        1,
                        recordId
                    )
                )
                records.add(
                    EncryptedRecordEntity(
                        recordId,
                        0,
                        1,
                        recordNonce,
                        cipher
                    )
                )
            }
            // Both envelopes and all three records are handed over in a single call, so nothing is
            // written until every piece has been built.
            dao.initializeVaultAtomically(
                listOf(passwordEnvelope, bioEnvelope),
                records
            )
            // The session receives the key before the finally block zeroes this local array.
            repository.sessionManager.setMasterKey(masterKey)
            return VaultStatus(0, false)
        } finally {
            // Runs after success and after any exception, so neither the derived key nor the
            // master key bytes stay in these arrays afterward.
            derivedKey?.let { Arrays.fill(it, 0.toByte()) }
            Arrays.fill(masterKey, 0.toByte())
        }
    }
}

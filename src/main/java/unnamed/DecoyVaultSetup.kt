/*
 * Turns on a decoy vault next to the main vault and fills it with starter records. run takes the
 * repository's read lock and then its write lock, and body does the work while both are held. The
 * session and the input passwords are checked first. Keys are then derived and unwrapped, the main
 * envelope is re-wrapped, and a new decoy envelope and encrypted records are built. These are
 * stored in one DAO call, and all key buffers are zeroed in a finally block.
 */
package unnamed

import java.text.Normalizer
import java.util.UUID
import kotlinx.coroutines.sync.withLock

internal class DecoyVaultSetup(
    private val vaultRef: VaultRepository,
    private val sessionId: Long?,
    private val decoyPassword: CharArray,
    private val decoyPasswordCopy: CharArray,
) {

    /**
     * The read lock is always taken before the write lock, and returning from inside both withLock
     * blocks releases them in reverse order.
     */
    suspend fun run(): Boolean {
        vaultRef.readLock.withLock {
            vaultRef.writeLock.withLock {
                return body()
            }
        }
    }

    private suspend fun body(): Boolean {
        // 0. Session binding check
        val session = vaultRef.sessionManager.current()
        // A null sessionId skips the session binding, but the current session must still be on the
        // main slot.
        if (sessionId != null && session.id != sessionId) {
            throw IllegalArgumentException("Vault session changed.")
        }
        if (session.slot != SLOT_MAIN) {
            throw IllegalArgumentException("Unlock the main vault to manage security settings.")
        }

        // 1. Validate decoy password before provisioning anything
        val decoyCheck = PasswordValidator.validate("Decoy password", decoyPassword)
        if (!decoyCheck.ok) {
            throw IllegalArgumentException(decoyCheck.message ?: "Invalid decoy password.")
        }

        // Both exact equality and equality after NFC normalization are rejected, so a precomposed
        // "é" and "e" followed by a combining acute accent count as the same password.
        if (decoyPasswordCopy.contentEquals(decoyPassword) ||
            String(decoyPasswordCopy)
                .normalize(Normalizer.Form.NFC) ==
            String(decoyPassword)
                .normalize(Normalizer.Form.NFC)
        ) {
            throw IllegalArgumentException("Choose a different vault password.")
        }

        // 2. Load the main and decoy slot envelopes
        val mainEnv = vaultRef.dao.getEnvelopeForSlot(0) ?: return false

        // Only the presence of the decoy slot envelope is required
        vaultRef.dao.getEnvelopeForSlot(1) ?: return false

        // If the decoy password already opens the main envelope, it is refused. The recovered key
        // is wiped before the throw.
        val existingMainKey = vaultRef.unlockKey(decoyPassword, mainEnv)
        if (existingMainKey != null) {
            existingMainKey.wipe()
            throw IllegalArgumentException("Choose a different vault password.")
        }

        val mainKdf = KdfParams(
            mainEnv.kdfAlgorithm, mainEnv.kdfMemoryKb,
            mainEnv.kdfIterations, mainEnv.kdfParallelism,
        )

        // The main keys come from decoyPasswordCopy, not decoyPassword. A null result ends the
        // call with false before anything is written.
        val mainKeys = vaultRef.deriveVaultKeys(decoyPasswordCopy, mainEnv) ?: return false
        val mainMain = mainKeys.first
        val rawMainKey = mainKeys.second

        // This early exit sits before the try block, so it does its own wiping instead of relying
        // on the finally block.
        if (!mainMain.isValid()) {
            rawMainKey.fill(0)
            mainMain.wipe()
            return false
        }

        // 3. Re-wrap the main envelope and build a fresh decoy envelope; key material is wiped on every path
        var decoyRaw: ByteArray? = null
        // Both buffers are declared outside the try block as nullable, so the finally block can
        // zero whatever was allocated before a failure.
        var decoyDerivedKey: ByteArray? = null
        try {
            // The main payload is re-wrapped with decoyFlag set to 1, using the same raw key and
            // the main envelope's own KDF params. Only the nonce and the wrapped key change.
            val mainPayload = mainMain.copy(decoyFlag = 1)
            val mainNonce = CryptoUtil.randomBytes(NONCE_LEN)
            val newMainEnv = mainEnv.copy(
                nonce = mainNonce,
                wrappedKey = CryptoUtil.wrapKey(rawMainKey, mainNonce, SLOT_MAIN, mainEnv.version, mainKdf, mainPayload),
            )

            // The decoy slot uses default KDF params, not the main envelope's params, and it gets
            // a fresh salt.
            val decoyKdf = KdfParams()
            val decoySalt = CryptoUtil.randomBytes(SALT_LEN)
            val decoyVaultNonce = CryptoUtil.randomBytes(NONCE_LEN)
            // The 32 random bytes are the decoy vault key. They are stored only in wrapped form,
            // under the key derived from the decoy password.
            decoyRaw = CryptoUtil.randomBytes(32)
            decoyDerivedKey = CryptoUtil.deriveKey(decoyPassword, decoySalt, decoyKdf, true)
            val now = System.currentTimeMillis()
            val wrappedRaw = CryptoUtil.wrapKey(decoyDerivedKey, decoyVaultNonce, SLOT_DECOY, ENVELOPE_VERSION, decoyKdf,
                EncryptionParams(1, 0, now, now, decoyRaw))
            val newEnv = Envelope(
                1, decoyKdf.algorithm,
                decoySalt, decoyKdf.memoryKb, decoyKdf.iterations, decoyKdf.parallelism,
                decoyVaultNonce, wrappedRaw,
            )

            // 4. Build starter decoy records
            val folders = listOf(
                BuiltinFolder(UUID.randomUUID().toString(), "General", EntryType.NOTES,     now, now),
                BuiltinFolder(UUID.randomUUID().toString(), "General", EntryType.CREDENTIALS, now, now),
            )
            // Each folder is serialized and then GCM-encrypted under the raw decoy key. Its record
            // id is also put into the AAD, which binds the ciphertext to that id.
            val records = folders.map { folder ->
                val plain       = FolderSerializer.serialize(folder)
                val recordId    = folder.id
                val nonce       = CryptoUtil.randomBytes(NONCE_LEN)
                val aad         = CryptoUtil.recordAad(1, 1, recordId)
                val ciphertext  = CryptoUtil.gcmEncrypt(decoyRaw, nonce, plain, aad)
                EncryptedRecordEntity(recordId, 1, 1, nonce, ciphertext)
            }

            // The session is checked again just before the write, so nothing is stored if the
            // session changed during key derivation.
            if (vaultRef.sessionManager.current().id != session.id) {
                throw IllegalArgumentException("Vault session changed.")
            }
            // 5. Store the re-wrapped main envelope, the new decoy envelope and its records together
            vaultRef.dao.provisionOrResetDecoyAtomically(newMainEnv, newEnv, 1, records)

            // 6. Update the session state for the new decoy
            VaultLock.invalidate()
            // The session is marked as having a decoy only after the atomic store has returned
            // without throwing.
            vaultRef.sessionManager.setDecoyProvisioned(session.id, true)
        } finally {
            // This runs on success and on every exception, so no key material stays in memory
            // after the call.
            rawMainKey.fill(0)
            mainMain.wipe()
            decoyDerivedKey?.fill(0)
            decoyRaw?.fill(0)
        }

        // The result is true only when the store and the session update both finished.
        return true
    }

}

/**
 * These slot numbers match the literal 0 and 1 used for the envelope lookups and for the
 * provisioning call.
 */
private const val SLOT_MAIN  = 0
private const val SLOT_DECOY = 1
private const val NONCE_LEN  = 12
private const val SALT_LEN   = 16
private const val ENVELOPE_VERSION   = 1

/*
 * Deletes one stored record only after confirming, under the repository's retry mutex, that it
 * still decrypts and decodes as a deletable item of the requested list kind. The vault session is
 * checked before reading and again just before the delete, so a session change partway through
 * throws instead of deleting.
 */
package unnamed

import java.util.Arrays
import kotlin.reflect.KClass
import kotlinx.coroutines.sync.withLock

internal class RecordDeleteJob(
    private val repo: VaultRepository,
    private val expectedSessionId: Long?,
    private val recordKey: String,
    private val listKind: KClass<*>,
) {
    suspend operator fun invoke(): Boolean {
        repo.retryMutex.withLock {
            val session = repo.sessionManager.get()
            // A null expectedSessionId skips this check and accepts whichever session is current.
            if (expectedSessionId != null && session.id != expectedSessionId) {
                throw IllegalStateException("Vault session changed before delete completed.")
            }
            val dao = repo.dao
            val slot = session.slot
            val entity = dao.getRecordById(slot, recordKey) ?: return false
            val key = session.key()
            var plaintext: ByteArray? = null
            // Key material and decrypted bytes are wiped on every exit path.
            try {
                // The associated data ties the ciphertext to this slot, schema version and record
                // id; a mismatch makes gcmDecrypt fail, which yields false rather than an
                // exception.
                val ad = EnvelopeCrypto.recordAad(slot, entity.schemaVersion, entity.recordId)
                val decrypted = runCatching {
                    EnvelopeCrypto.gcmDecrypt(key, entity.nonce, entity.ciphertext, ad)
                }.getOrNull()
                    ?: return false
                plaintext = decrypted
                val decoded = runCatching { ItemCodec.decode(decrypted) }.getOrNull() ?: return false
                // Type and listKind must both agree, and the item must be deletable: a
                // SecureNoteRecord requested under Credential::class, or a non-deletable Credential,
                // returns false.
                val matches = (decoded is SecureNoteRecord && listKind == SecureNoteRecord::class && decoded.isDeletable) ||
                    (decoded is Credential && listKind == Credential::class && decoded.isDeletable)
                if (!matches) {
                    return false
                }
                val currentSession = repo.sessionManager.get()
                if (currentSession.id != session.id || (expectedSessionId != null && currentSession.id != expectedSessionId)) {
                    throw IllegalStateException("Vault session changed before delete completed.")
                }
                repo.dao.deleteRecord(slot, recordKey)
            } finally {
                Arrays.fill(key, 0)
                plaintext?.let { Arrays.fill(it, 0) }
            }
            return true
        }
    }
}

package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
import unnamed.AssetPathGuard.requireWithin as ensureInsideDirectory
import unnamed.EnvelopeCrypto.randomBytes
import unnamed.EnvelopeCrypto.wrapKey

/**
 * Disables the decoy vault using the main vault's password. It re-wraps the main data key with the
 * decoy marker cleared, swaps the decoy slot's envelope for one built from fresh random keys,
 * commits both together, clears the session, then deletes the decoy's files. A null sessionId
 * skips the session-identity check.
 */
class VaultDecoyResetTask(
    private val repository: VaultRepository,
    private val sessionId: Long?,
    private val password: CharArray
) {

    // Slot 0 is the main vault, slot 1 the decoy vault.
    suspend fun run(): Boolean = repository.securityMutex.withLock {
        // Always taken inside securityMutex, so the two locks are acquired in a fixed order and
        // envelopes cannot change between reading and replacing them.
        repository.envelopeMutex.withLock {
            val session = repository.sessionManager.currentSession()
            require(sessionId == null || session.id == sessionId) { "Vault session changed." }
            // Wrong-session cases throw IllegalArgumentException, while a missing envelope or a
            // failed key derivation returns false.
            require(session.slot == 0) { "Unlock the main vault to manage security settings." }
            // If either slot lacks an envelope, nothing is written and the result is false.
            val mainEnvelope = repository.dao.getEnvelopeForSlot(0) ?: return false
            val decoyEnvelope = repository.dao.getEnvelopeForSlot(1) ?: return false
            // Built from the stored main envelope so that wrapKey re-wraps the main key with
            // unchanged KDF settings.
            val mainKdf = KdfParams(
                algorithm = mainEnvelope.kdfAlgorithm,
                memoryKb = mainEnvelope.kdfMemoryKb,
                iterations = mainEnvelope.kdfIterations,
                parallelism = mainEnvelope.kdfParallelism
            )
            val (mainEncryption, mainDataKey) = repository.deriveVaultKeys(password, mainEnvelope) ?: return false
            // The try/finally below has not started yet, so the key must be zeroed and invalidated
            // here on this early exit.
            if (!mainEncryption.validate()) {
                mainDataKey.fill(0)
                mainEncryption.invalidate()
                return false
            }
            // Declared outside try so finally can zero them if a later step throws after they are
            // assigned.
            var decoyKey: ByteArray? = null
            var decoyDataKey: ByteArray? = null
            try {
                // Re-wrap the main key with the decoy marker cleared.
                val mainUpdated = mainEncryption.copy(decoyEnabled = 0)
                // A fresh IV is drawn rather than reusing the stored wrappedKeyIv.
                val mainIv = randomBytes(12)
                val mainReplacement = mainEnvelope.copy(
                    wrappedKeyIv = mainIv,
                    wrappedDataKey = wrapKey(mainDataKey, mainIv, 0, mainEnvelope.envelopeVersion, mainKdf, mainUpdated)
                )
                // These keys come from randomBytes, not from any password, and are zeroed in
                // finally after wrapping.
                decoyKey = randomBytes(32)
                decoyDataKey = randomBytes(32)
                val decoySalt = randomBytes(16)
                val decoyIv = randomBytes(12)
                // Default KdfParams replace the decoy's old settings, and the envelope version is
                // passed as 1. The recovery key and deletion time are cleared.
                val decoyKdf = KdfParams()
                val now = System.currentTimeMillis()
                val decoyReplacement = decoyEnvelope.copy(
                    kdfAlgorithm = decoyKdf.algorithm,
                    argonSalt = decoySalt,
                    kdfMemoryKb = decoyKdf.memoryKb,
                    kdfIterations = decoyKdf.iterations,
                    kdfParallelism = decoyKdf.parallelism,
                    wrappedKeyIv = decoyIv,
                    wrappedDataKey = wrapKey(
                        decoyKey, decoyIv, 1, 1, decoyKdf,
                        EncryptionParams(0, 0, now, now, decoyDataKey)
                    ),
                    recoveryWrappedKey = null,
                    deletedAtEpochMs = null
                )
                val mediaEntities = repository.dao.getAllMediaFileEntitiesForSlot(1)
                val documentEntities = repository.dao.getAllDocumentFileEntitiesForSlot(1)
                // Collect the decoy's stored files that resolve inside the vault directory.
                val decoyFiles = buildList<File> {
                    // Each name is resolved on its own, so a name that throws or fails
                    // ensureInsideDirectory is skipped instead of aborting the reset.
                    for (media in mediaEntities) {
                        runCatching {
                            val baseDir = repository.vaultFilesDir()
                            val target = File(repository.vaultFilesDir(), media.fileName)
                            ensureInsideDirectory(baseDir, target)
                            target
                        }.getOrNull()?.let { add(it) }
                        runCatching {
                            val baseDir = repository.vaultFilesDir()
                            val target = File(repository.vaultFilesDir(), media.thumbnailFileName)
                            ensureInsideDirectory(baseDir, target)
                            target
                        }.getOrNull()?.let { add(it) }
                    }
                    for (document in documentEntities) {
                        runCatching {
                            val baseDir = repository.vaultFilesDir()
                            val target = File(repository.vaultFilesDir(), document.fileName)
                            ensureInsideDirectory(baseDir, target)
                            target
                        }.getOrNull()?.let { add(it) }
                    }
                }
                // Rechecked just before writing because the session may have changed while keys
                // were wrapped and rows read. Throwing here leaves both envelopes untouched.
                require(repository.sessionManager.currentSession().id == session.id) { "Vault session changed." }
                repository.dao.disableDecoyAtomically(mainReplacement, decoyReplacement, 1)
                // Reached only after the DAO call returns, so a failed commit leaves the session
                // in place.
                repository.sessionManager.clear(session.id, false)
                // Delete decoy files no longer referenced; failures here are ignored.
                runCatching {
                    // Read after the commit, so the set reflects the records that remain.
                    // runBlocking holds this thread until it returns.
                    val keptPaths = runBlocking(Dispatchers.IO) { repository.referencedFilePaths() }
                    for (file in decoyFiles) {
                        val canonicalPath = runCatching { file.canonicalPath }.getOrNull()
                        // A decoy file whose canonical path is still referenced, or cannot be
                        // resolved, is kept.
                        if (file.exists() && canonicalPath != null && !keptPaths.contains(canonicalPath)) {
                            file.delete()
                        }
                    }
                }
                // Returned even when file cleanup failed, since that block's exceptions are
                // swallowed.
                true
            } finally {
                // Runs on every exit from try, including a failed session recheck or a throwing
                // DAO call.
                mainDataKey.fill(0)
                mainEncryption.invalidate()
                decoyKey?.fill(0)
                decoyDataKey?.fill(0)
            }
        }
    }
}

/*
 * Runs one vault unlock attempt while holding the owner mutex. It first checks that the session is
 * still valid and that no backoff delay is pending. It then unwraps the envelopes in slots 0 and 1
 * with the secret and opens a session with the first valid key, trying slot 0 first. A failed
 * attempt updates the backoff, and all key material is wiped in the finally block.
 */
package unnamed

internal class VaultUnlockCoroutine(
    private val vault: VaultRepository, private val timeoutMillis: Long, private val secret: CharArray,
) {
    suspend fun run(): Any {
        vault.ownerMutex.lock()
        var params0: EncryptionParams? = null; var params1: EncryptionParams? = null
        try {
            // A lock event ends the attempt before any key derivation runs.
            if (!vault.sessionManager.isStillValid(timeoutMillis)) return VaultException("Unlock interrupted by lock event.")
            vault.loadBackoffState()
            // A pending delay returns before deriving keys, so throttled attempts do no derivation
            // work.
            val retry = vault.getRetryDelaySeconds(); if (retry > 0) return UnlockThrottled(retry)
            val dao = vault.dao as FileEntityDao
            // Slot 0 must exist for the vault to count as initialized, while slot 1 is optional.
            val e0 = dao.getEnvelopeForSlot(0) ?: return VaultException("Vault is not initialized.")
            val e1 = dao.getEnvelopeForSlot(1)
            params0 = unwrapCandidate(e0, 0); params1 = e1?.let { unwrapCandidate(it, 1) }
            // Derivation can take a long time, so validity is checked again before a session is
            // opened.
            if (!vault.sessionManager.isStillValid(timeoutMillis)) return VaultException("Unlock interrupted by lock event.")
            params0?.takeIf { it.isValid() }?.let {
                // If openSession returns null, the attempt is reported as interrupted rather than
                // as a wrong secret.
                if (vault.sessionManager.openSession(timeoutMillis, 0, it.key, it.mode == 1) != null) { vault.resetBackoff(); return VaultStatus(0, it.mode == 1) }
                return VaultException("Unlock interrupted by lock event.")
            }
            params1?.takeIf { it.isValid() }?.let {
                if (vault.sessionManager.openSession(timeoutMillis, 1, it.key, false) != null) { vault.resetBackoff(); return VaultStatus(1, false) }
                return VaultException("Unlock interrupted by lock event.")
            }
            // Key material is wiped before the failed attempt is recorded
            params0?.wipe(); params1?.wipe(); params0 = null; params1 = null
            val n = vault.updateBackoff(); return if (n > 0) UnlockThrottled(n) else UnlockFailed
        } finally { params0?.wipe(); params1?.wipe(); vault.ownerMutex.unlock(null) }
    }

    /**
     * Tries the derived key first, then retries with the non-normalized variant only if unwrapping
     * fails and the secret needs normalization.
     */
    private fun unwrapCandidate(env: Envelope, offset: Int): EncryptionParams? {
        val kdf = KdfParams(env.kdfAlgorithm, env.kdfMemoryKb, env.kdfIterations, env.kdfParallelism, 16)
        val k1 = CryptoUtil.deriveKey(secret, env.kdfSalt, kdf, true)
        try {
            val r1 = CryptoUtil.unwrapEnvelope(k1, env.envelopeNonce, offset, env.envelopeVersion, kdf, env.wrappedPayloadCiphertext)
            if (r1 == null && CryptoUtil.needsNormalization(secret)) {
                k1.fill(0); val k2 = CryptoUtil.deriveKey(secret, env.kdfSalt, kdf, false)
                try { return CryptoUtil.unwrapEnvelope(k2, env.envelopeNonce, offset, env.envelopeVersion, kdf, env.wrappedPayloadCiphertext) } finally { k2.fill(0) }
            }
            return r1
        } finally { k1.fill(0) }
    }
}

/*
 * Rewraps the vault's master key under a new password in the currently active envelope slot. run
 * holds the write lock and then the read lock for the whole change. Inside them it validates the
 * new password and confirms the session is unchanged. It then proves that the current password
 * opens the active slot's envelope and rejects a new password that already opens the other slot.
 * Finally it derives a fresh wrapping key and upserts the rewrapped envelope. It returns false
 * only when the current password fails to unlock; other failures throw.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

class VaultPasswordJob(
    private val manager: VaultRepository,
    private val initialSession: Long?,
    private val newPassword: CharArray,
    private val currentPassword: CharArray
) {
    suspend fun run(): Boolean {
        manager.writeLock.withLock {
            manager.readLock.withLock {
                val password = newPassword
                val session = initialSession
                val validation = PasswordValidator.validate("Vault password", password)
                require(validation.isValid) { validation.message ?: "Invalid new password." }

                val state = manager.sessionManager.currentSession()
                val activeSession = state.sessionId
                // A null initialSession skips this check; otherwise the job proceeds only for the
                // session it was created for.
                require(session == null || activeSession == session) { "Vault session changed." }

                val slot = state.slot
                val envelope = manager.dao.getEnvelopeForSlot(slot)
                    ?: throw IllegalStateException("Envelope not found.")

                // The current password has to open the active slot
                val oldMaterial = manager.unlockKey(currentPassword, envelope)
                if (oldMaterial == null || !oldMaterial.isUnlocked()) {
                    oldMaterial?.wipe()
                    return false
                }

                // The new password must not already open the other slot
                val otherSlot = if (slot == 0) 1 else 0
                val otherEnvelope = manager.dao.getEnvelopeForSlot(otherSlot)
                if (otherEnvelope != null) {
                    val match = manager.unlockKey(password, otherEnvelope)
                    if (match != null) {
                        // The result is read before wiping so that the trial material is cleared
                        // whether or not it matched.
                        val reused = match.isUnlocked()
                        match.wipe()
                        if (reused) {
                            oldMaterial.wipe()
                            throw IllegalArgumentException("Choose a different vault password.")
                        }
                    }
                }

                try {
                    // A fresh salt and nonce are drawn on every change, so the rewritten envelope
                    // never reuses the old ones.
                    val salt = EnvelopeCrypto.randomBytes(16)
                    val nonce = EnvelopeCrypto.randomBytes(12)
                    val params = KdfParams()
                    val wrapperKey = EnvelopeCrypto.deriveKey(
                        password,
                        salt,
                        params,
                        true
                    )

                    // The unlocked material, stamped with the current time, is passed to wrapKey
                    // together with the slot and params.
                    val aad = oldMaterial.copy(instant = System.currentTimeMillis())
                    val wrapped = try {
                        EnvelopeCrypto.wrapKey(wrapperKey, nonce, slot, 1, params, aad)
                    } finally {
                        // The derived wrapping key is zeroed even when wrapping throws.
                        wrapperKey.fill(0)
                    }

                    // The session is checked again after derivation and wrapping; if it changed,
                    // this aborts before the stored envelope is touched.
                    require(manager.sessionManager.currentSession().sessionId == activeSession) { "Vault session changed." }

                    // copy keeps the envelope's other fields, and the recovery wrap fields are set
                    // to null, so this slot's recovery wrapping is dropped by the change.
                    manager.dao.upsertEnvelope(
                        envelope.copy(
                            kdfAlgorithm = "ARGON2ID_V13",
                            salt = salt,
                            memLimitKiB = params.memoryKb,
                            opsLimit = params.iterations,
                            parallelism = params.parallelism,
                            wrapNonce = nonce,
                            wrappedMek = wrapped,
                            recoveryWrapNonce = null,
                            recoveryWrappedMek = null
                        )
                    )

                    // LockHolder is cleared only when the changed slot is 0.
                    if (slot == 0) {
                        LockHolder.clear()
                    }
                } finally {
                    // The old material is wiped whether the write succeeds or throws.
                    oldMaterial.wipe()
                }

                return true
            }
        }
    }
}

/*
 * Runs two vault tasks, each reporting through a notice or a callback instead of throwing.
 * Unlocking checks the result against the current session and sends it to the callback on the main
 * dispatcher. Automatic backup passes several checks on the session, settings and stored key,
 * stages an encrypted backup, then schedules an upload unless the interval has not elapsed.
 * `forced` sets whether unlocking scans and imports and whether backup skips the interval. Secret
 * char arrays are zeroed in `finally` blocks on every exit path.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal class AutoBackupTask(
    private val manager: CloudBackupManager,
    private val forced: Boolean
) {
    /**
     * The callback receives (success, error message) and is always invoked on `Dispatchers.Main`,
     * with the message non-null only when an exception was caught.
     */
    suspend fun unlockAndBackup(
        password: CharArray,
        confirmation: CharArray,
        vaultId: Long?,
        callback: (Boolean, String?) -> Unit
    ) {
        try {
            val unlockResult = manager.vaultRepository.unlockVault(password, confirmation, vaultId)
            // Scanning and importing happen only after a successful unlock of a forced task.
            if (unlockResult && forced) {
                withContext(st1.g) {
                    manager.tryScanAndImport()
                }
            }
            // If the current session is not the requested vault, failure is reported even when the
            // unlock itself succeeded.
            if (manager.sessionStore.currentSessionId() != vaultId) {
                withContext(Dispatchers.Main) {
                    callback(false, null)
                }
            } else {
                withContext(Dispatchers.Main) {
                    callback(unlockResult, null)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                callback(false, e.message)
            }
        } finally {
            // The caller's arrays are zeroed on every path, including cancellation, so they cannot
            // be reused afterwards.
            password.fill('\u0000')
            confirmation.fill('\u0000')
        }
    }

    suspend fun runAutoBackup() {
        val currentSession = manager.sessionStore.currentSession()
        // Backup runs only for a session with status 0 that is not locked, and returns silently
        // otherwise.
        if (currentSession == null || currentSession.status != 0 || currentSession.locked) {
            return
        }

        if (!manager.appSettings.autoBackupEnabled.first()) {
            return
        }

        val passphraseVal = manager.appSettings.backupPassphrase.first()
        val passphrase = passphraseVal.trim()
        // The passphrase is trimmed first, so a whitespace-only value also stops the backup.
        if (passphrase.isBlank()) {
            return
        }

        val wrappedKey = CloudKeyStore.readRecoveryPassword(manager.application, currentSession)
        if (wrappedKey == null) {
            val notifySetup = "Setup incomplete \u2014 set an automatic backup password"
            manager.appSettings.notify(notifySetup)
            return
        }

        try {
            val records = manager.vaultRepository.loadRecords(currentSession.id)

            val app = manager.application
            val callbackWrapper = VaultTaskCoroutine(manager, records, wrappedKey, currentSession, null, 15)

            // Staging happens before the interval check, so a fresh staged backup is written even
            // when the upload is skipped.
            BackupManager.stageSnapshot(
                BackupManager.pendingDir(app),
                passphrase,
                callbackWrapper
            )

            val wifiOnly = manager.appSettings.wifiOnly.first()
            val backupFrequency = manager.appSettings.backupFrequency.first()
            val lastBackupAt = manager.appSettings.lastBackupAt.first().toLong()
            // frequency is given in days
            val interval = BackupManager.delayDays(backupFrequency) * 86400000L
            // With frequencyDays of 7, the interval is 604800000 ms, and a `lastBackupAt` of 0
            // always passes the check.
            if (!forced && lastBackupAt != 0L && System.currentTimeMillis() - lastBackupAt < interval) {
                return
            }
            manager.appSettings.notify("Backup ready \u2014 waiting for network")
            BackupManager.schedulePending(manager.application, wifiOnly)
        } catch (e: CancellationException) {
            throw e
        } catch (e: UnreadableRecordException) {
            MutationPolicy.logWarning("VaultViewModel", "Pending auto backup aborted: unreadable records", null)
            manager.appSettings.notify("Some vault items could not be read \u2014 backup not created")
        } catch (e: Exception) {
            MutationPolicy.logWarning("VaultViewModel", "Pending auto backup staging failed", e)
            val msg = e.message
            val msg1 = e.message
            // Running out of storage is detected only from the message text, matching "space" or
            // "ENOSPC" in any case.
            val isNoSpace = (msg != null && msg.contains("space", true)) ||
                (msg1 != null && msg1.contains("ENOSPC", true))
            val text1 = if (isNoSpace) "Not enough storage space to prepare backup" else "Could not prepare automatic backup \u2014 will retry"
            manager.appSettings.notify(text1)
        } finally {
            // The early return inside `try` also reaches this line, so the key is wiped after a
            // skipped upload too.
            wrappedKey.fill('\u0000')
        }
    }
}

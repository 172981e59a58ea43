/*
 * Runs one cloud backup. It picks a password, either the one passed in or the recovery password
 * from the key store, and gets a Drive access token for the stored account. It then writes an
 * encrypted export of the vault entries to a temporary cache file, uploads that file, and hands
 * the outcome to the writeSnapshot callback on the main thread. Every report and status write
 * first checks that owner.backupGeneration still equals stateVersion, so a newer job quietly takes
 * over from an older one. Consent requests go to the compressionLevel callback, and the temporary
 * file and password arrays are cleared on every exit path.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * stateVersion is the generation this job was started for, and every check against
 * owner.backupGeneration compares with it.
 */
internal class CloudBackupJob(
    private val owner: CloudBackupManager,
    private val password: CharArray?,
    private val stateVersion: Long,
    private val writeSnapshot: (Boolean, String?) -> Unit,
    private val compressionLevel: (TokenResult.NeedsConsent) -> Unit,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // The random UUID keeps jobs that overlap from writing to the same file; the file is
        // deleted in finally.
        val snapshotFile = File(owner.context.cacheDir, "cloud_snapshot_${UUID.randomUUID()}.pvault")
        var backupPassword: CharArray? = null
        // Only a password read from the key store is wiped together with the caller's one
        var ownsPassword = false
        // Set once the upload went through; later failures are then not reported as failed uploads
        var uploaded = false
        try {
            // The cutoff is read once and used for entry selection, for the export, and for the
            // check after upload.
            val revokedCutoff = owner.currentRevokedCutoff()
            val secret: CharArray
            // An empty array counts as no password, so the key store copy is used instead.
            if (password != null && password.isNotEmpty()) {
                val validation = PasswordValidator.check("Cloud backup password", password)
                if (!validation.isValid) {
                    reportOnMain(false, validation.message)
                    return
                }
                secret = password
            } else {
                // If the key store has no password, the job reports failure with no message and
                // stops.
                secret = CloudKeyStore.readRecoveryPassword(owner.context, owner.sessionStore.currentSession())
                    ?: run {
                        reportOnMain(false, null)
                        return
                    }
                ownsPassword = true
            }
            backupPassword = secret

            // first() takes the account's current value; it is trimmed so the comparison after
            // upload matches.
            val accountName = owner.backupStatus.accountName.first().trim()
            if (accountName.isBlank()) {
                reportOnMain(false, null)
                return
            }
            val context = owner.context
            // The token request runs on the IO dispatcher; both NeedsConsent and Failed end the
            // job before anything is exported.
            val accessToken = when (val tokenResult = withContext(Dispatchers.IO) { requestDriveToken(accountName, context) }) {
                is TokenResult.Granted -> tokenResult.token
                is TokenResult.NeedsConsent -> {
                    requestConsentOnMain(tokenResult)
                    return
                }
                is TokenResult.Failed -> {
                    reportOnMain(false, tokenResult.message)
                    return
                }
            }

            val entries = owner.vaultRepository.entriesFor(revokedCutoff)
            // use closes the stream even if the export throws; flush and sync put the whole file
            // on disk before it is uploaded.
            FileOutputStream(snapshotFile).use { output ->
                owner.vaultRepository.writeEncryptedExport(
                    entries,
                    secret,
                    output,
                    { progress -> owner.publishBackupProgress(coroutineScope, stateVersion, revokedCutoff, progress) },
                    cutoff = revokedCutoff,
                )
                output.flush()
                output.fd.sync()
            }

            // The cutoff is stored before uploading, and the check after the upload then detects
            // whether another job has changed it since.
            owner.setLastBackupCutoff(revokedCutoff)
            // Cancellation and supersession are checked right before each upload, so a stale job
            // never starts one.
            coroutineScope.ensureActive()
            if (owner.backupGeneration != stateVersion) {
                throw CancellationException("Cloud backup superseded.")
            }
            var uploadResult = owner.driveClient.uploadSnapshot(accessToken, snapshotFile)

            // An expired token is refreshed once and the upload retried
            if (uploadResult is UploadResult.Failed && uploadResult.authExpired) {
                // If the retry token fails, uploadResult keeps the first failure, and that failure
                // is reported below.
                when (val retryToken = withContext(Dispatchers.IO) { requestDriveToken(accountName, context) }) {
                    is TokenResult.Granted -> {
                        owner.setLastBackupCutoff(revokedCutoff)
                        coroutineScope.ensureActive()
                        if (owner.backupGeneration != stateVersion) {
                            throw CancellationException("Cloud backup superseded.")
                        }
                        uploadResult = owner.driveClient.uploadSnapshot(retryToken.token, snapshotFile)
                    }
                    is TokenResult.NeedsConsent -> {
                        requestConsentOnMain(retryToken)
                        return
                    }
                    is TokenResult.Failed -> Unit
                }
            }

            // If the stored cutoff or the trimmed account name changed during the upload, the job
            // reports failure with no message, even when the upload succeeded.
            val cutoffUnchanged = owner.lastBackupCutoff == revokedCutoff
            val currentAccount = owner.backupStatus.accountName.first().trim()
            // A superseded job returns without any report, because the newer job reports instead.
            if (owner.backupGeneration != stateVersion) {
                return
            }
            if (!cutoffUnchanged || currentAccount != accountName) {
                reportOnMain(false, null)
                return
            }
            when (uploadResult) {
                is UploadResult.Success -> {
                    uploaded = true
                    // Each bookkeeping call is wrapped on its own, so one that throws neither
                    // skips the others nor turns the success into a failure.
                    runCatching { owner.backupStatus.recordSuccessfulBackup() }
                    runCatching { owner.backupStatus.setStatus("Backed up to Google Drive") }
                    runCatching { owner.onBackupCompleted() }
                    reportOnMain(true, null)
                }
                is UploadResult.Failed -> {
                    val reason = if (uploadResult.authExpired) {
                        "Reconnect your Google account to continue."
                    } else {
                        uploadResult.message
                    }
                    owner.backupStatus.setStatus("Last upload failed: $reason")
                    reportOnMain(false, reason)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the generic Exception handler below never catches it;
            // finally still runs.
            throw e
        } catch (e: CloudBackupException) {
            val message = userMessage(e)
            if (owner.backupGeneration == stateVersion) {
                owner.backupStatus.setStatus(message)
            }
            reportOnMain(false, message)
        } catch (e: Exception) {
            // uploaded is only set in the Success branch, so an exception after that point still
            // reports success.
            if (uploaded) {
                reportOnMain(true, null)
            } else {
                val message = if (e is IllegalArgumentException || e is IllegalStateException) {
                    userMessage(e)
                } else {
                    unexpectedErrorMessage(e)
                }
                if (owner.backupGeneration == stateVersion) {
                    owner.backupStatus.setStatus("Last upload failed: $message")
                }
                reportOnMain(false, message)
            }
        } finally {
            // This runs on early returns too. The key store password is wiped only when this job
            // read it, but the caller's array is always wiped, so the caller must not reuse it.
            snapshotFile.delete()
            if (ownsPassword) {
                backupPassword?.fill('\u0000')
            }
            password?.fill('\u0000')
        }
    }

    // Hands the outcome to the caller on the main thread while this backup is still the current one
    private suspend fun reportOnMain(success: Boolean, message: String?) {
        withContext(Dispatchers.Main) {
            if (owner.backupGeneration == stateVersion) {
                writeSnapshot(success, message)
            }
        }
    }

    /**
     * The consent callback is followed by a failure report with no message; both are skipped once
     * the job is superseded.
     */
    private suspend fun requestConsentOnMain(consent: TokenResult.NeedsConsent) {
        withContext(Dispatchers.Main) {
            if (owner.backupGeneration == stateVersion) {
                compressionLevel(consent)
                writeSnapshot(false, null)
            }
        }
    }
}

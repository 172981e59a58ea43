/*
 * The background Drive upload (WorkManager work scheduled by BackupManager): takes the newest
 * verified snapshot staged for the connected Google account, uploads it to the Drive app-data
 * folder and removes it once uploaded. An expired token is renewed once, as the upload job does;
 * a failed upload keeps the snapshot for the next attempt and records why in the backup status.
 */
package com.cybedex.privatevault.v2.sync

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import unnamed.AppSettings
import unnamed.BackupManager
import unnamed.CoroutineContexts
import unnamed.DriveBackupUploader
import unnamed.MutationPolicy
import unnamed.NeedsConsent
import unnamed.NoUploadNeeded
import unnamed.UploadResult
import unnamed.UploadSuccess
import unnamed.requestDriveConsent
import unnamed.set

class CloudBackupWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        val context = applicationContext
        val settings = AppSettings(context)
        val account = (settings.connectedGoogleAccountFlow.first() as String?)?.trim().orEmpty()
        if (account.isBlank()) {
            return Result.success()
        }
        val pendingDir = BackupManager.pendingDir(context)
        val snapshot = BackupManager.findLatestSnapshot(pendingDir, account) ?: return Result.success()
        val snapshotId = snapshot.record.snapshotId
        try {
            var token = when (val access = requestDriveConsent(account, context)) {
                is UploadSuccess -> access.accessToken
                is NeedsConsent -> return stop(settings, snapshotId, "Reconnect your Google account to continue.", false)
                is NoUploadNeeded -> return stop(settings, snapshotId, access.message, !access.reconnect)
            }
            val drive = DriveBackupUploader.driveClient()
            var result = drive.uploadSnapshot(token, snapshot.file)
            if (result is UploadResult.Failed && result.authExpired) {
                val retry = requestDriveConsent(account, context)
                if (retry is UploadSuccess) {
                    token = retry.accessToken
                    result = drive.uploadSnapshot(token, snapshot.file)
                }
            }
            return when (result) {
                is UploadResult.Success -> {
                    BackupManager.deleteSnapshotFiles(pendingDir, snapshotId)
                    val now = System.currentTimeMillis()
                    CoroutineContexts.of(context).edit { it[AppSettings.LAST_CLOUD_BACKUP_EPOCH_MS] = now }
                    settings.setAutoCloudBackupStatus("Backed up to Google Drive")
                    Result.success()
                }
                is UploadResult.Failed -> {
                    val reason = if (result.authExpired) "Reconnect your Google account to continue." else result.message
                    stop(settings, snapshotId, reason, !result.authExpired)
                }
            }
        } catch (e: CancellationException) {
            BackupManager.clearActiveSnapshotId(snapshotId)
            throw e
        } catch (e: Exception) {
            return stop(settings, snapshotId, MutationPolicy.driveSyncErrorMessage(e), true)
        }
    }

    /** Releases the snapshot for a later attempt and records why this one stopped. */
    private suspend fun stop(settings: AppSettings, snapshotId: String, reason: String, retry: Boolean): Result {
        BackupManager.clearActiveSnapshotId(snapshotId)
        runCatching { settings.setAutoCloudBackupStatus("Last upload failed: $reason") }
        return if (retry) Result.retry() else Result.failure()
    }
}

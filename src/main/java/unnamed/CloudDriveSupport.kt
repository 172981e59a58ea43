/*
 * The Google Drive backup's values and the Drive access step: the files a listing finds, the
 * listing's outcome, the token request (the authorization body is ContextBlock stage 7) under the
 * names the backup jobs call it by, and the user messages of a failed backup.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

typealias BackupInterval = BackupFrequency

/** One backup file in the Drive app-data folder; modifiedTime in epoch milliseconds. */
data class DriveFileEntry(val id: String, val name: String, val size: Long, val modifiedTime: Long)

class CloudSuccess(val listing: CloudBackupListing, val message: String) {
    override fun toString() = "CloudSuccess(listing=$listing, message=$message)"
}

class CloudFailure(val message: String, val code: Int? = null, val cause: Throwable? = null) {
    override fun toString() = "CloudFailure(message=$message, code=$code)"
}

/** A backup step that failed with a message meant for the user. */
class CloudBackupException(message: String, cause: Throwable? = null) : Exception(message, cause)

/** Drive access for an account, as the upload job needs it. */
sealed class TokenResult {
    class Granted(val token: String) : TokenResult()
    class NeedsConsent(val pendingIntent: PendingIntent) : TokenResult()
    class Failed(val message: String) : TokenResult()
}

/** Asks Google for Drive (appdata) access for the account: a token, a consent request, or why not. */
@Suppress("UNCHECKED_CAST")
suspend fun requestDriveConsent(accountId: String, context: Context): DownloadResult =
    withContext(
        Dispatchers.IO,
        CoroutineSupport.block2(ContextBlock(accountId, context, null, 7)) as suspend CoroutineScope.() -> Any?,
    ) as DownloadResult

suspend fun requestDriveToken(account: String, context: Context): TokenResult =
    when (val access = requestDriveConsent(account, context)) {
        is UploadSuccess -> TokenResult.Granted(access.accessToken)
        is NeedsConsent -> TokenResult.NeedsConsent(access.pendingIntent)
        is NoUploadNeeded -> TokenResult.Failed(access.message)
    }

suspend fun CloudBackupManager.ensureUploadedIfNeeded(account: String, context: Context): DownloadResult =
    requestDriveConsent(account, context)

internal fun userMessage(e: Exception): String = MutationPolicy.backupErrorMessage(e)

internal fun unexpectedErrorMessage(e: Exception): String = MutationPolicy.driveSyncErrorMessage(e)

/** A staged backup snapshot as its metadata file describes it. */
data class SnapshotRecord(
    val snapshotId: String,
    val accountEmail: String,
    val preparedAtEpochMs: Long,
    val sizeBytes: Long,
    val sha256Hex: String,
    val state: String,
)

/** A staged snapshot with its data file and metadata file. */
data class SnapshotEntry(val record: SnapshotRecord, val file: java.io.File, val meta: java.io.File)

/** What a restore from Drive ends in, besides a refused Drive access (NoUploadNeeded). */
sealed class CloudRestoreResult {
    /** No Google account is connected, or it changed while the restore ran. */
    object Unavailable : CloudRestoreResult()
}

/** The snapshot was downloaded to file and staged; the restore waits for the user (and the backup password). */
class PendingState(val file: java.io.File, val staged: Any?) : CloudRestoreResult()

/** Drive refused the download; retryable when a fresh access token may help. */
class AuthFailure(val message: String, val retryable: Boolean) : CloudRestoreResult()

/** The download or the staging failed. */
class CloudDownloadError(val cause: Exception) : CloudRestoreResult()

/** A vault record could not be decrypted, so no complete backup can be made. */
class UnreadableRecordException(message: String = "Some vault items could not be read") : Exception(message)

/** The connected Google account (the restore checks it did not change while it ran). */
fun DriveBackupUploader.activeFileId(): kotlinx.coroutines.flow.Flow<String> =
    kotlinx.coroutines.flow.flow {
        val settings = AppSettings(com.cybedex.privatevault.v2.PrivateVaultApplication.instance)
        emit((settings.connectedGoogleAccountFlow.first() as String?).orEmpty())
    }

/** The session's vault slot (0 is the main vault). */
val UnlockedSession.status: Int get() = mode

/** The session id the cloud backup exports for, if any. */
suspend fun VaultRepository.entriesFor(expectedSessionId: Long?): List<VaultItem> =
    (loadRecords(expectedSessionId) as VaultSnapshot).items

/** Writes an encrypted export of entries, protected by password, to output. */
suspend fun VaultRepository.writeEncryptedExport(
    entries: List<VaultItem>,
    password: CharArray,
    output: java.io.OutputStream,
    onProgress: (Int) -> Unit,
    cutoff: Long?,
) = exportVault(entries, password, output, onProgress = onProgress, expectedSessionId = cutoff)

/**
 * Merged suspend blocks of the cloud backup; kind 15 writes the staged automatic backup: the
 * session's records (loadRecords' result) encrypted with the recovery password into the output.
 */
class VaultTaskCoroutine(
    private val manager: CloudBackupManager,
    private val records: Any?,
    private val password: CharArray,
    private val session: UnlockedSession,
    completion: Any?,
    private val kind: Int,
) : suspend (java.io.FileOutputStream) -> Unit {
    override suspend fun invoke(output: java.io.FileOutputStream) {
        val snapshot = records as VaultSnapshot
        if (snapshot.corruptedCount > 0) throw UnreadableRecordException()
        manager.vaultRepository.exportVault(snapshot.items, password, output, expectedSessionId = session.id)
    }
}

/** The open session's id; with expected, also that it is still that session (requireMainSessionId). */
fun CloudBackupManager.requireSessionId(expected: Long? = null): Long = requireMainSessionId(expected)

/*
 * Stages vault snapshots as files in a pending directory and schedules CloudBackupWorker jobs
 * through WorkManager. A caller streams the snapshot bytes into stageSnapshot, which hashes them,
 * publishes the data file and a JSON metadata file by rename, and prunes older snapshots.
 * findLatestSnapshot then picks the newest verified snapshot for an account and marks it active
 * until deleteSnapshotFiles, clearActiveSnapshotId or clearPendingState releases it. One Mutex
 * serializes publishing, listing, deleting and every change to activeSnapshotId, so pruning never
 * removes the claimed snapshot.
 */
package unnamed

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.cybedex.privatevault.v2.PrivateVaultApplication
import com.cybedex.privatevault.v2.sync.CloudBackupWorker
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.TimeUnit

object BackupManager {
    private const val AUTO_BACKUP_WORK = "private_vault_auto_cloud_backup"
    private const val ONE_TIME_CLOUD_UPLOAD_WORK = "private_vault_one_time_cloud_upload"
    private const val SNAPSHOT_PREFIX = "snap_"
    private const val STAGING_SUFFIX = ".tmp"
    private const val SNAPSHOT_EXTENSION = ".pvault"
    private const val META_EXTENSION = ".meta.json"

    /**
     * Both scheduling paths share these constraints: wifiOnly=true requires an unmetered network,
     * otherwise any connection will do, and the battery must not be low in either case.
     */
    fun constraints(wifiOnly: Boolean): Constraints {
        return Constraints(
            requiredNetworkType = if (wifiOnly) NetworkType.UNMETERED else NetworkType.CONNECTED,
            requiresBatteryNotLow = true,
        )
    }

    /**
     * UPDATE keeps the single job under AUTO_BACKUP_WORK but applies the new period and
     * constraints, so calling this again after a settings change does not add a second job. For
     * example, WEEKLY gives a 7-day period, and failed runs retry after an exponential backoff
     * that starts at 15 minutes.
     */
    fun schedule(context: Context, interval: BackupInterval, wifiOnly: Boolean) {
        val request = PeriodicWorkRequestBuilder<CloudBackupWorker>(delayDays(interval), TimeUnit.DAYS)
            .setConstraints(constraints(wifiOnly))
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 15L, TimeUnit.MINUTES)
            .build()
        WorkManager.getInstance(context.applicationContext).enqueueUniquePeriodicWork(
            AUTO_BACKUP_WORK,
            ExistingPeriodicWorkPolicy.UPDATE,
            request,
        )
    }

    /**
     * APPEND_OR_REPLACE chains this request after any unfinished upload with the same name, so repeated calls
     * queue uploads one after another instead of replacing the one already running.
     */
    fun schedulePending(app: PrivateVaultApplication, wifiOnly: Boolean) {
        val request = OneTimeWorkRequestBuilder<CloudBackupWorker>()
            .setConstraints(constraints(wifiOnly))
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 5L, TimeUnit.MINUTES)
            .build()
        WorkManager.getInstance(app.applicationContext)
            .beginUniqueWork(ONE_TIME_CLOUD_UPLOAD_WORK, ExistingWorkPolicy.APPEND_OR_REPLACE, request)
            .enqueue()
    }

    /**
     * Only the scheduled work is cancelled; staged files in the pending directory stay on disk.
     */
    fun cancelWork(context: Context) {
        val workManager = WorkManager.getInstance(context.applicationContext)
        workManager.cancelUniqueWork(AUTO_BACKUP_WORK)
        workManager.cancelUniqueWork(ONE_TIME_CLOUD_UPLOAD_WORK)
    }

    /**
     * mkdirs runs on every call, so callers can write into the returned directory at once;
     * clearPendingState deletes this same directory.
     */
    fun pendingDir(context: Context): File {
        return File(context.filesDir, "pending_cloud_backup").apply { mkdirs() }
    }

    suspend fun stageSnapshot(
        pendingDir: File,
        accountEmail: String,
        write: suspend (FileOutputStream) -> Unit,
    ): SnapshotRecord {
        // findLatestSnapshot matches snapshots to accounts by this email, so a blank value is
        // rejected before any file is created.
        require(!accountEmail.isBlank()) { "Account email is required to stage cloud snapshot." }

        pendingDir.mkdirs()
        val snapshotId = UUID.randomUUID().toString()
        // Data and metadata are written to temp files and renamed afterwards so readers never see partial files.
        val tempEncrypted = File(pendingDir, "$SNAPSHOT_PREFIX$snapshotId$SNAPSHOT_EXTENSION$STAGING_SUFFIX")
        val finalEncrypted = snapshotFile(pendingDir, snapshotId)
        val tempMeta = File(pendingDir, "$SNAPSHOT_PREFIX$snapshotId$META_EXTENSION$STAGING_SUFFIX")
        val finalMeta = metaFile(pendingDir, snapshotId)
        // Any failure, including one thrown by write or by the empty check, is cleaned up below
        // and then rethrown to the caller.
        return try {
            FileOutputStream(tempEncrypted).use { output ->
                write(output)
                output.flush()
                // Syncing before hashing and renaming means that, once published, the file holds
                // all of its bytes on disk.
                output.fd.sync()
            }
            val length = tempEncrypted.length()
            require(length > 0L) { "Cannot stage empty cloud backup snapshot." }
            // The hash is taken over the bytes as they are on disk, outside the lock, because it
            // reads the whole file.
            val digest = sha256Hex(tempEncrypted)
            val entry = SnapshotRecord(
                snapshotId = snapshotId,
                accountEmail = accountEmail,
                preparedAtEpochMs = System.currentTimeMillis(),
                sizeBytes = length,
                sha256Hex = digest,
                state = "READY",
            )
            // The data file is renamed before the metadata is written. readSnapshots starts from
            // metadata files, so a snapshot only becomes visible once its data file already
            // exists.
            mutex.withLock {
                if (!tempEncrypted.renameTo(finalEncrypted)) {
                    throw IOException("Failed to publish staged cloud snapshot file.")
                }
                val json = JSONObject().apply {
                    put("snapshotId", entry.snapshotId)
                    put("accountEmail", entry.accountEmail)
                    put("preparedAtEpochMs", entry.preparedAtEpochMs)
                    put("sizeBytes", entry.sizeBytes)
                    put("sha256Hex", entry.sha256Hex)
                    put("state", entry.state)
                }
                FileOutputStream(tempMeta).use { output ->
                    output.write(json.toString().toByteArray(Charsets.UTF_8))
                    output.flush()
                    output.fd.sync()
                }
                if (!tempMeta.renameTo(finalMeta)) {
                    throw IOException("Failed to publish staged cloud snapshot metadata.")
                }
                // Drop older snapshots, keeping the new one and the one currently in use.
                readSnapshots(pendingDir)
                    .filter { it.record.snapshotId != snapshotId && it.record.snapshotId != activeSnapshotId }
                    .forEach { stale ->
                        runCatching { stale.meta.delete() }
                        // The metadata is deleted first, so if this delete fails the leftover data
                        // file is no longer listed.
                        runCatching { stale.file.delete() }
                    }
                entry
            }
        } catch (throwable: Throwable) {
            runCatching { tempEncrypted.delete() }
            runCatching { tempMeta.delete() }
            // The final files are removed as well, because the failure can come after a rename,
            // for example when the metadata rename fails after the data file was already
            // published.
            runCatching { finalMeta.delete() }
            runCatching { finalEncrypted.delete() }
            throw throwable
        }
    }

    /**
     * Returns null while another snapshot is claimed, so only one is handed out at a time.
     * Otherwise it takes the account's snapshots (email compared ignoring case), newest
     * preparedAtEpochMs first with ties broken by snapshotId descending, and returns the first
     * whose size and SHA-256 match its metadata.
     */
    suspend fun findLatestSnapshot(pendingDir: File, accountEmail: String): SnapshotEntry? = mutex.withLock {
        if (activeSnapshotId != null || !pendingDir.exists() || accountEmail.isBlank()) return@withLock null
        readSnapshots(pendingDir)
            .filter { it.record.accountEmail.equals(accountEmail, ignoreCase = true) }
            .sortedWith(compareByDescending<SnapshotEntry> { it.record.preparedAtEpochMs }.thenByDescending { it.record.snapshotId })
            .firstOrNull { entry ->
                (entry.file.exists() &&
                    entry.file.length() == entry.record.sizeBytes &&
                    entry.record.sizeBytes > 0L &&
                    sha256Hex(entry.file).equals(entry.record.sha256Hex, ignoreCase = true))
                    .also { hasValidIntegrity ->
                        if (!hasValidIntegrity) {
                            // A snapshot that fails the check is deleted as it is passed over. For
                            // example, a file of 100 bytes whose metadata says 200 is removed, and
                            // the search moves on to the next older snapshot.
                            runCatching { entry.meta.delete() }
                            runCatching { entry.file.delete() }
                        }
                    }
            }
            ?.also { activeSnapshotId = it.record.snapshotId }
    }

    /**
     * Resolves the default pending directory and then defers to deleteSnapshotFiles.
     */
    suspend fun deleteSnapshot(context: Context, snapshotId: String) {
        deleteSnapshotFiles(pendingDir(context), snapshotId)
    }

    /**
     * The claim is cleared only when it names this snapshot, so deleting a different snapshot
     * leaves the active one claimed.
     */
    suspend fun deleteSnapshotFiles(pendingDir: File, snapshotId: String) = mutex.withLock {
        runCatching { metaFile(pendingDir, snapshotId).delete() }
        runCatching { snapshotFile(pendingDir, snapshotId).delete() }
        if (activeSnapshotId == snapshotId) activeSnapshotId = null
    }

    /**
     * Releases any claim and removes every staged data and metadata file.
     */
    suspend fun clearPendingState(context: Context): Unit = mutex.withLock {
        activeSnapshotId = null
        runCatching { File(context.filesDir, "pending_cloud_backup").deleteRecursively() }
    }

    /**
     * Releases the claim but keeps the files, so findLatestSnapshot can return this snapshot
     * again.
     */
    suspend fun clearActiveSnapshotId(snapshotId: String) = mutex.withLock {
        if (activeSnapshotId == snapshotId) activeSnapshotId = null
    }

    private fun snapshotFile(pendingDir: File, snapshotId: String): File {
        return File(pendingDir, "$SNAPSHOT_PREFIX$snapshotId$SNAPSHOT_EXTENSION")
    }

    private fun metaFile(pendingDir: File, snapshotId: String): File {
        return File(pendingDir, "$SNAPSHOT_PREFIX$snapshotId$META_EXTENSION")
    }

    /**
     * A metadata file that fails to parse, lacks a required key, or has a state other than READY
     * is skipped and does not fail the whole listing. Temporary files end in .tmp, so the filter
     * never matches them. The data file path comes from the snapshotId inside the JSON, not from
     * the metadata file name.
     */
    private fun readSnapshots(pendingDir: File): List<SnapshotEntry> {
        return pendingDir.listFiles { file -> file.name.startsWith(SNAPSHOT_PREFIX) && file.name.endsWith(META_EXTENSION) }
            .orEmpty()
            .mapNotNull { meta ->
                runCatching {
                    val json = JSONObject(meta.readText(Charsets.UTF_8))
                    val snapshotId = json.getString("snapshotId")
                    val state = json.optString("state", "")
                    if (state != "READY") return@runCatching null
                    SnapshotEntry(
                        record = SnapshotRecord(
                            snapshotId = snapshotId,
                            accountEmail = json.getString("accountEmail"),
                            preparedAtEpochMs = json.getLong("preparedAtEpochMs"),
                            sizeBytes = json.getLong("sizeBytes"),
                            sha256Hex = json.getString("sha256Hex"),
                            state = state,
                        ),
                        file = snapshotFile(pendingDir, snapshotId),
                        meta = meta,
                    )
                }.getOrNull()
            }
    }

    /**
     * Reads the file in 64 KiB chunks so large snapshots are never held in memory whole, and
     * returns 64 lowercase hex characters.
     */
    private fun sha256Hex(file: File): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val buffer = ByteArray(65536)
        file.inputStream().use { input ->
            while (true) {
                val read = input.read(buffer)
                if (read == -1) break
                digest.update(buffer, 0, read)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    /**
     * MONTHLY is a fixed period of 30 days.
     */
    fun delayDays(interval: BackupInterval): Long {
        return when (interval) {
            BackupInterval.DAILY -> 1L
            BackupInterval.WEEKLY -> 7L
            BackupInterval.MONTHLY -> 30L
        }
    }

    /**
     * Holds the id claimed by findLatestSnapshot. It keeps that snapshot safe from pruning and
     * blocks further claims until it is released.
     */
    @Volatile
    private var activeSnapshotId: String? = null
    /**
     * A coroutine Mutex is not reentrant, so the locked bodies call only helpers that do not lock,
     * such as readSnapshots.
     */
    private val mutex = Mutex()
}

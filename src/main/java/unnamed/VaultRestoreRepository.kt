/*
 * The repository under the name the application and the restore code give it; VaultRepository
 * holds the code. Below, the names the jobs give the repository's members.
 */
package unnamed

import android.content.Context
import com.cybedex.privatevault.v2.PrivateVaultApplication
import java.io.File
import kotlinx.coroutines.sync.Mutex
import unnamed.VaultItem as VaultRecord

typealias VaultSessionManager = VaultManager

/**
 * Adds no members. ImportFromUriTask's document import needs a repository of this class, so a
 * plain VaultRepository fails there.
 */
class VaultRestoreRepository(
    app: PrivateVaultApplication,
    dao: VaultDao,
    sessionManager: VaultSessionManager,
    backupLog: BackupLogRepository?,
) : VaultRepository(app, dao, sessionManager, backupLog)

/**
 * The five names below all return restoreMutex, and the next three all return restoreWriteMutex.
 * Mutex is not reentrant, so locking any of these while holding another name for the same mutex
 * suspends forever.
 */
val VaultRepository.readLock: Mutex get() = restoreMutex
val VaultRepository.securityMutex: Mutex get() = restoreMutex
val VaultRepository.mutex: Mutex get() = restoreMutex
val VaultRepository.vaultLock: Mutex get() = restoreMutex
val VaultRepository.retryMutex: Mutex get() = restoreMutex
val VaultRepository.writeLock: Mutex get() = restoreWriteMutex
val VaultRepository.envelopeMutex: Mutex get() = restoreWriteMutex
val VaultRepository.ownerMutex: Mutex get() = restoreWriteMutex

val VaultRepository.database: VaultDao get() = dao
val VaultRepository.mediaDao: VaultDao get() = dao
val VaultRepository.sessionStore: VaultSessionManager get() = sessionManager
val VaultRepository.context: Context get() = app

/**
 * Each of these returns filesRoot itself, resolveDocumentsDir included; restoreStagedBackup builds
 * its own documents subdirectory under it.
 */
fun VaultRepository.filesRoot(): File = filesRoot
fun VaultRepository.vaultFilesDir(): File = filesRoot
fun VaultRepository.storageDir(): File = filesRoot
fun VaultRepository.vaultDirectory(): File = filesRoot
fun VaultRepository.resolveDocumentsDir(): File = filesRoot

suspend fun VaultRepository.writeRecord(record: VaultRecord, expectedSessionId: Long?) =
    reencryptRecord(record, expectedSessionId)

suspend fun VaultRepository.referencedFilePaths(): Set<String> = RefreshCoroutine.collectRestorePaths(this).toSet()

/**
 * Both names reload the retry policy. The two readers below only return the cached delay, without
 * reloading it.
 */
suspend fun VaultRepository.loadBackoffState() = loadRetryPolicy()
suspend fun VaultRepository.refreshLockout() = loadRetryPolicy()
fun VaultRepository.getRetryDelaySeconds(): Int = cachedRetryDelaySeconds
fun VaultRepository.remainingLockout(): Int = cachedRetryDelaySeconds
suspend fun VaultRepository.updateBackoff(): Int = awaitRetryWindow()
suspend fun VaultRepository.finishUnlock() = resetBackoff()

/** Stores restored records, with their media and document entities, in a slot under its key. */
@Suppress("UNCHECKED_CAST")
suspend fun VaultRepository.reencryptRecords(
    slot: Int,
    vaultKey: ByteArray,
    records: ArrayList<Any?>,
    mediaPaths: Map<Any?, Any?>,
    documentPaths: Map<Any?, Any?>,
): RestoreCounts = writeRestoredEntities(
    slot,
    vaultKey,
    records as ArrayList<VaultRecord>,
    mediaPaths as Map<String, Pair<String, String>>,
    documentPaths as Map<String, String>,
)

/**
 * This path takes a password and goes to restoreBackup. runRestoreJob below takes none and goes to
 * validateRestore.
 */
suspend fun VaultRepository.runRestore(password: CharArray, inspection: BackupInspection, mode: RestoreMode, onProgress: (Int) -> Unit): Any? =
    restoreBackup(password, inspection, mode, onProgress)

suspend fun VaultRepository.runRestoreJob(backup: BackupInspection, mode: RestoreMode, onProgress: (Int) -> Unit): Any? =
    validateRestore(backup, mode, onProgress)

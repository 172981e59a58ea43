/*
 * Coordinates encrypted vault records, restore recovery and the restore retry backoff for one
 * application instance. The public suspend operations each hand a task object to withContext on
 * Dispatchers.IO and pass this repository along, so those tasks can reach the internal helpers
 * below. Constructing the repository replays or discards any restore journal left on disk before
 * other work starts. Backoff state sits in volatile fields guarded by retryLock: it is loaded once
 * from backupLog, changed by awaitRetryWindow and resetBackoff, persisted to the settings store,
 * and read through computeBackoffMs using a monotonic clock and a wall clock. The restore helpers
 * write the journal, plan and write asset files (re-encrypting across slots), store encrypted
 * entities, parse CSV, hash files and move files.
 */
package unnamed

import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.system.Os
import androidx.room.withTransaction
import com.cybedex.privatevault.v2.PrivateVaultApplication
import com.cybedex.privatevault.v2.data.PrivateVaultDatabase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.charset.StandardCharsets
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.security.MessageDigest
import java.util.UUID
import java.util.regex.Pattern
import unnamed.VaultItem as VaultRecord

/**
 * backupLog may be null; every backoff load and persist step below is then skipped and the backoff
 * lives only in memory.
 */
open class VaultRepository(
    val app: PrivateVaultApplication,
    @JvmField val dao: VaultDao,
    @JvmField val sessionManager: VaultSessionManager,
    private val backupLog: BackupLogRepository?,
) {

    val repositoryDao: VaultDao get() = dao

    val vaultSessionManager: VaultSessionManager get() = sessionManager

    /**
     * Wrapped in runCatching so construction succeeds even when the database cannot be opened; the
     * field is then null and runRestoreTransaction fails with an error instead.
     */
    private val roomDatabase = runCatching { PrivateVaultDatabase.converters.getDatabase(app) }.getOrNull()
    /**
     * Read on every access rather than cached, so each call sees app.filesDir as it is at that
     * moment.
     */
    val filesRoot: File
        get() = app.filesDir ?: error("filesDir not configured")

    /**
     * Set once persisted backoff has been loaded, and also by awaitRetryWindow and resetBackoff,
     * so a later loadRetryPolicy returns early and cannot overwrite newer in-memory state with
     * older persisted values.
     */
    @Volatile private var launchedRestorePolicyLoad = false
    // These counters are written under retryLock so they remain consistent with each other.
    @Volatile private var failureCount = 0
    /**
     * Length of the current backoff window in milliseconds; 0 means no backoff applies. Kept
     * within 0..60000 when loaded.
     */
    @Volatile private var retryWindowMs = 0L
    /**
     * Window start and end are each stored against both clocks, so the countdown can still be
     * measured when one clock is unusable.
     */
    @Volatile private var retryWindowUptimeMs = 0L
    @Volatile private var retryWindowWallClockMs = 0L
    @Volatile private var retryWindowEndUptimeMs = 0L
    @Volatile private var retryWindowEndWallClockMs = 0L

    // Monotonic and wall clock sources used for the retry backoff window.
    private val cancelRef: () -> Long = { SystemClock.elapsedRealtime() }
    private val lockRef: () -> Long = { System.currentTimeMillis() }
    val restoreMutex = Mutex()
    val restoreWriteMutex = Mutex()
    private val retryLock = Mutex()

    /**
     * Recovery runs during construction, before any restore operation can start; runCatching keeps
     * a failure here from aborting construction, and a journal that is not removed is checked
     * again the next time a repository is built.
     */
    init {
        runCatching {
            val journal = File(filesRoot, "restore_recovery_journal")
            if (journal.exists()) {
                val manifestFile = File(journal, "restore_manifest.json")
                if (!manifestFile.exists()) {
                    journal.deleteRecursively()
                } else {
                    // recoverFromJournal leaves the journal in place when any step fails, so the
                    // same recovery is attempted on a later construction.
                    recoverFromJournal(journal, manifestFile)
                }
            }
        }
    }

    val cachedRetryDelaySeconds: Int
        get() {
            // The first read may block the calling thread with runBlocking to load persisted
            // state; any failure is swallowed and the in-memory values are used as they stand.
            if (!launchedRestorePolicyLoad && backupLog != null) {
                try {
                    runBlocking { loadRetryPolicy() }
                } catch (e: Throwable) {
                }
            }
            // computeBackoffMs can start a new countdown as a side effect, so simply reading this
            // property may set the window start fields.
            val delayMs = computeBackoffMs(cancelRef(), lockRef())
            // Rounds up to whole seconds, so any remaining fraction counts as a full second: 20001
            // ms gives (20001 + 999) / 1000 = 21.
            return if (delayMs > 0L) ((delayMs + 999L) / 1000L).toInt() else 0
        }

    /** Loads the persisted restore backoff state once; later calls return immediately. */
    suspend fun loadRetryPolicy() {
        if (launchedRestorePolicyLoad) return
        // The flag is checked again under the lock because another coroutine may have finished
        // loading while this one waited.
        retryLock.withLock {
            if (launchedRestorePolicyLoad) return@withLock
            val log = backupLog
            if (log != null) {
                val restored = runCatching { log.loadRestoreBackoff() }.getOrNull()
                if (restored != null) {
                    // Negative persisted values are reset to 0 and the window length is clamped to
                    // 0..60000, the same bounds computeBackoffMs uses.
                    failureCount = if (restored.failureCount >= 0) restored.failureCount else 0
                    retryWindowMs = restored.windowMs.coerceIn(0L, 60_000L)
                    retryWindowUptimeMs = restored.windowStartUptimeMs.coerceAtLeast(0L)
                    retryWindowWallClockMs = restored.windowStartWallClockMs.coerceAtLeast(0L)
                    retryWindowEndUptimeMs = restored.windowEndUptimeMs.coerceAtLeast(0L)
                    retryWindowEndWallClockMs = restored.windowEndWallClockMs.coerceAtLeast(0L)
                }
            }
            // Set even when backupLog is null or loading returned nothing, so a missing or
            // unreadable policy is not retried on every call.
            launchedRestorePolicyLoad = true
        }
    }

    /**
     * Rolls back or completes an interrupted restore described by the journal manifest and
     * returns whether every step succeeded and the journal was removed.
     */
    fun recoverFromJournal(journal: File, manifestFile: File): Boolean {
        try {
            if (!manifestFile.exists()) {
                journal.deleteRecursively()
                return false
            }
            // Missing keys fall back through optString and optJSONArray, but a malformed file or
            // an entry without "staged", "target", "original" or "backup" makes getString throw,
            // which lands in the catch below and keeps the journal.
            val json = JSONObject(manifestFile.readText(StandardCharsets.UTF_8))
            val state = json.optString("state", "PREPARING")
            val stagingDirPath = json.optString("stagingDir")
            // A missing or blank stagingDir gives null, and the rollback branch then skips
            // deleting a staging directory.
            val stagingDir = if (!stagingDirPath.isBlank()) File(stagingDirPath) else null

            // Canonical paths that are still referenced by the live vault and must never be deleted.
            val activeSnapshot: Set<String> = runBlocking(Dispatchers.IO, ReferencedAssetPathsTask(this))

            // Goes false on any failed delete; the remaining steps still run, so one stuck file
            // does not block the rest of the cleanup.
            var journalRecoveryOk = true

            // In both states a written asset is deleted only when its canonical path is absent
            // from activeSnapshot, so files that the live vault still references survive whichever
            // way recovery goes.
            val writtenAssets = json.optJSONArray("writtenAssetFiles")
            if (writtenAssets != null) {
                for (index in 0 until writtenAssets.length()) {
                    val path = writtenAssets.optString(index)
                    if (path.isBlank()) continue
                    val file = File(path)
                    val canonical = runCatching { file.canonicalPath }.getOrNull()
                    // Paths whose canonical form cannot be resolved are left alone rather than
                    // deleted.
                    if (canonical != null && !activeSnapshot.contains(canonical) && file.exists() && !file.delete()) {
                        journalRecoveryOk = false
                    }
                }
            }

            // COMMITTED means the restore reached its commit point, so recovery finishes it
            // forward; any other state, including the default PREPARING, rolls it back.
            if (state == "COMMITTED") {
                val stagedFiles = json.optJSONArray("stagedFilesToPromote")
                val promoted = LinkedHashSet<String>()
                if (stagedFiles != null) {
                    for (index in 0 until stagedFiles.length()) {
                        val item = stagedFiles.optJSONObject(index) ?: continue
                        val staged = File(item.getString("staged"))
                        val target = File(item.getString("target"))
                        if (staged.exists()) {
                            target.parentFile?.mkdirs()
                            // Copies with overwrite and then deletes the staged file, so a crash
                            // between the two steps leaves the staged copy for the next recovery
                            // run to promote again.
                            staged.copyTo(target, true)
                            if (!staged.delete()) journalRecoveryOk = false
                        }
                        if (target.exists()) {
                            // Promoted targets are remembered so the deletion pass below cannot
                            // remove a file that has just been put in place, even if it is also
                            // listed for deletion.
                            promoted.add(target.canonicalPath)
                        }
                    }
                }
                val filesToDelete = json.optJSONArray("filesToDeleteAfterCommit")
                if (filesToDelete != null) {
                    for (index in 0 until filesToDelete.length()) {
                        val path = filesToDelete.optString(index)
                        if (path.isBlank()) continue
                        val file = File(path)
                        val canonical = runCatching { file.canonicalPath }.getOrNull()
                        // Deleted only if it exists, resolves, was not just promoted and is not
                        // referenced by the live vault.
                        if (file.exists() && canonical != null && !promoted.contains(canonical) &&
                            !activeSnapshot.contains(canonical) && !file.delete()
                        ) {
                            journalRecoveryOk = false
                        }
                    }
                }
            } else {
                // Rollback: the whole staging directory is discarded first, since nothing in it
                // was committed.
                if (stagingDir != null && stagingDir.exists() && !stagingDir.deleteRecursively()) {
                    journalRecoveryOk = false
                }
                // Files copied in during the aborted restore are removed unless the live vault
                // references them.
                val newlyCopied = json.optJSONArray("newlyCopiedFiles")
                if (newlyCopied != null) {
                    for (index in 0 until newlyCopied.length()) {
                        val path = newlyCopied.optString(index)
                        if (path.isBlank()) continue
                        val file = File(path)
                        val canonical = runCatching { file.canonicalPath }.getOrNull()
                        if (file.exists() && canonical != null && !activeSnapshot.contains(canonical) && !file.delete()) {
                            journalRecoveryOk = false
                        }
                    }
                }

                val backedUpFiles = json.optJSONArray("backedUpFiles")
                if (backedUpFiles != null) {
                    for (index in 0 until backedUpFiles.length()) {
                        val item = backedUpFiles.optJSONObject(index) ?: continue
                        val original = File(item.getString("original"))
                        val backup = File(item.getString("backup"))
                        if (backup.exists()) {
                            original.parentFile?.mkdirs()
                            // Each backup is copied back over its original with overwrite, then
                            // removed; a backup that no longer exists is skipped.
                            backup.copyTo(original, true)
                            if (!backup.delete()) journalRecoveryOk = false
                        }
                    }
                }
            }

            // The journal is removed only after every step succeeded; if removing it fails the
            // result is false, so a later construction runs recovery again.
            if (journalRecoveryOk && !journal.deleteRecursively()) {
                return false
            }
            return journalRecoveryOk
        } catch (e: Exception) {
            // Every exception ends in a false result with the journal left on disk.
            AppLog.error("VaultRepo", "Recovery rollback execution aborted safely", e)
            return false
        }
    }

    /**
     * Computes the current backoff delay in milliseconds from a pair of already-read clock
     * readings, starting a new countdown when no window is running.
     */
    fun computeBackoffMs(retryNowUptimeMs: Long, retryNowWallClockMs: Long): Long {
        // With a window of 0 there is no backoff and the start fields are left untouched.
        val delayMs = retryWindowMs.coerceIn(0L, 60_000L)
        if (delayMs <= 0L) return 0L

        // Preferred path: the monotonic clock. It is used only when a start was recorded, the
        // current reading is not earlier than that start and the end is not before the start.
        // Example: start 1000, end 31000, now 11000 gives 20000 ms left, clamped to 0..window.
        if (retryWindowUptimeMs > 0L &&
            retryNowUptimeMs >= retryWindowUptimeMs &&
            retryWindowEndUptimeMs >= retryWindowUptimeMs
        ) {
            return (retryWindowEndUptimeMs - retryNowUptimeMs).coerceIn(0L, delayMs)
        }

        // Fallback when the monotonic readings cannot be used, for example when the current uptime
        // reading is below the stored start. Example: window 30000, wall start 100000, now 115000
        // gives 30000 - 15000 = 15000 ms.
        if (retryWindowWallClockMs > 0L && retryNowWallClockMs >= retryWindowWallClockMs) {
            val elapsedSinceWindowStart = retryNowWallClockMs - retryWindowWallClockMs
            return (delayMs - elapsedSinceWindowStart.coerceAtLeast(0L)).coerceIn(0L, delayMs)
        }

        // No usable countdown: start it again from the current clocks.
        retryWindowUptimeMs = retryNowUptimeMs
        // The full delay is returned, and later calls count down from these new start values.
        retryWindowWallClockMs = retryNowWallClockMs
        retryWindowEndUptimeMs = retryNowUptimeMs + delayMs
        retryWindowEndWallClockMs = retryNowWallClockMs + delayMs
        return delayMs
    }

    /**
     * Records a restore failure, applies the appropriate backoff, and returns the remaining
     * delay in seconds.
     */
    suspend fun awaitRetryWindow(): Int {
        loadRetryPolicy()
        return retryLock.withLock {
            // Counts every recorded failure: failures 1 to 4 give no delay, 5 to 9 give 30 s and
            // 10 or more give 60 s. For example, the fifth call returns 30 and the tenth returns
            // 60.
            failureCount++
            val backoffMs = when {
                failureCount >= 10 -> 60_000L
                failureCount >= 5 -> 30_000L
                else -> 0L
            }
            val uptimeNow = cancelRef()
            val wallClockNow = lockRef()
            // A new backoff always starts a fresh window from the current readings of both clocks,
            // replacing any countdown still running.
            if (backoffMs > 0L) {
                retryWindowMs = backoffMs
                retryWindowUptimeMs = uptimeNow
                retryWindowWallClockMs = wallClockNow
                retryWindowEndUptimeMs = uptimeNow + backoffMs
                retryWindowEndWallClockMs = wallClockNow + backoffMs
            } else {
                retryWindowMs = 0L
                retryWindowUptimeMs = 0L
                retryWindowWallClockMs = 0L
                retryWindowEndUptimeMs = 0L
                retryWindowEndWallClockMs = 0L
            }
            // Marks the policy as loaded so a later loadRetryPolicy cannot overwrite this state
            // with older persisted values.
            launchedRestorePolicyLoad = true
            val policy = RestoreBackoffPolicy(
                failureCount,
                retryWindowMs,
                retryWindowUptimeMs,
                retryWindowWallClockMs,
                retryWindowEndUptimeMs,
                retryWindowEndWallClockMs,
            )
            val log = backupLog
            if (log != null) {
                // Persisting the backoff is best effort; the in-memory state stays authoritative.
                try {
                    updateSettings(settingsStore(log.context)) { settings -> settings.putRestoreBackoff(policy) }
                } catch (e: Throwable) {
                }
            }
            // Uses the same clock readings that set the window, so directly after a new window
            // this returns the full backoff, for example 30000 ms, which becomes 30 seconds.
            val delayMs = computeBackoffMs(uptimeNow, wallClockNow)
            if (delayMs > 0L) ((delayMs + 999L) / 1000L).toInt() else 0
        }
    }

    suspend fun resetBackoff() {
        // Clears the failure count and the window together under the lock, so awaitRetryWindow
        // starts counting from zero again.
        retryLock.withLock {
            failureCount = 0
            retryWindowMs = 0L
            retryWindowUptimeMs = 0L
            retryWindowWallClockMs = 0L
            retryWindowEndUptimeMs = 0L
            retryWindowEndWallClockMs = 0L
            // Marked as loaded so the persisted state, which may still hold the old values if
            // clearing it fails, is not read back later.
            launchedRestorePolicyLoad = true
            val log = backupLog
            if (log != null) {
                // Clearing the persisted backoff is best effort.
                try {
                    updateSettings(settingsStore(log.context)) { settings -> settings.clearRestoreBackoff() }
                } catch (e: Throwable) {
                }
            }
        }
    }

    suspend fun clearRestoreFailures() {
        // Runs the reset on the IO dispatcher because it may write to the settings store.
        withContext(Dispatchers.IO) { resetBackoff() }
    }

    /**
     * Each public operation below runs its task object on Dispatchers.IO and passes this
     * repository, plus its arguments, to that task; expectedSessionId is forwarded so the task can
     * reject work when the session has changed.
     */
    suspend fun importFromUri(
        uri: Uri,
        expectedSessionId: Long?,
        onProgress: (Int) -> Unit = {},
    ): Any? = withContext(Dispatchers.IO, ImportFromUriTask(this, expectedSessionId, uri, onProgress))

    suspend fun restoreFromUri(
        uri: Uri,
        expectedSessionId: Long?,
        onProgress: (Int) -> Unit = {},
    ): Any? = withContext(Dispatchers.IO, RestoreFromUriTask(this, expectedSessionId, uri, onProgress))

    suspend fun restoreBackup(
        password: CharArray,
        plan: RestorePlan,
        mode: RestoreMode,
        onProgress: (Int) -> Unit,
        kdfParams: KdfParams = KdfParams(),
    ): Any? = withContext(Dispatchers.IO, RestoreBackupTask(this, onProgress, password, kdfParams, plan, mode))

    suspend fun exportVault(
        records: List<VaultRecord>,
        password: CharArray,
        output: OutputStream,
        shouldCancel: () -> Boolean = { false },
        onProgress: (Int) -> Unit = {},
        expectedSessionId: Long?,
        scope: BackupScope = BackupScope.ALL_DATA,
    ) {
        // Any "-debug" suffix is removed before the version name is written into the export.
        val versionName = "2.1.1".removeSuffix("-debug")
        // A new export uses default KdfParams, whereas deriveVaultKeys rebuilds the parameters
        // from an envelope's stored fields.
        val kdfParams = KdfParams()
        withContext(
            Dispatchers.IO,
            ExportVaultTask(
                this,
                expectedSessionId,
                records,
                password,
                output,
                versionName,
                kdfParams,
                onProgress,
                scope,
                shouldCancel,
            ),
        )
    }

    suspend fun loadRecords(expectedSessionId: Long?): Any? =
        withContext(Dispatchers.IO, LoadRecordsTask(this, expectedSessionId))

    suspend fun openDocument(document: DocumentRecord, vaultId: Int): Any =
        withContext(Dispatchers.IO, OpenDocumentTask(this, document, vaultId))

    suspend fun rekeyVault(
        oldPassword: CharArray,
        newPassword: CharArray,
        expectedSessionId: Long?,
    ): Any? = withContext(Dispatchers.IO, RekeyVaultTask(this, expectedSessionId, newPassword, oldPassword))

    suspend fun changePassword(
        oldPassword: CharArray,
        newPassword: CharArray,
        expectedSessionId: Long?,
    ): Boolean = withContext(Dispatchers.IO, ChangePasswordTask(this, expectedSessionId, newPassword, oldPassword))

    suspend fun updateRecord(updatedRecord: VaultRecord, expectedSessionId: Long?) {
        withContext(Dispatchers.IO, UpdateRecordTask(this, updatedRecord, expectedSessionId))
    }

    suspend fun validateRestore(
        plan: RestorePlan,
        mode: RestoreMode,
        onProgress: (Int) -> Unit,
    ): Any? = withContext(Dispatchers.IO, ValidateRestoreTask(this, onProgress, plan, mode))

    suspend fun deleteRecord(recordId: String, expectedSessionId: Long?) {
        withContext(Dispatchers.IO, DeleteRecordTask(this, expectedSessionId, recordId))
    }

    suspend fun updateRecordField(recordId: String, patch: RecordPatch, expectedSessionId: Long?): Any? =
        withContext(Dispatchers.IO, UpdateRecordFieldTask(this, expectedSessionId, recordId, patch))

    suspend fun checkCredentials(password: CharArray, expectedSessionId: Long?): Any? =
        withContext(Dispatchers.IO, CheckCredentialsTask(this, expectedSessionId, password))

    internal suspend fun <T> runRestoreTransaction(block: suspend () -> T): T {
        // Runs the block in a single Room transaction, so a restore's database writes are
        // committed or rolled back together.
        val db = roomDatabase ?: error("Restore requires an available database transaction.")
        return db.withTransaction { block() }
    }

    /** Re-encrypts and stores a record, keeping the previous password in the credential history. */
    internal suspend fun reencryptRecord(record: VaultRecord, expectedSessionId: Long?) {
        // Rejects the update when the session has changed since the caller read expectedSessionId;
        // null skips this check.
        val currentSession = sessionManager.currentSession()
        if (expectedSessionId != null && currentSession.sessionId != expectedSessionId) {
            throw IllegalArgumentException("Vault session changed.")
        }
        // Works on a copy of the vault key, which the finally block zeroes whether the write
        // succeeds or throws.
        val vaultKeyBytes = currentSession.copyVaultKey()
        try {
            var updatedRecord = record
            // Only credential records get password history; every other record type is encrypted
            // and stored as given.
            if (record is CredentialRecord) {
                val existingEntity = dao.getRecordById(currentSession.vaultId, record.id)
                if (existingEntity != null) {
                    val aad = EnvelopeCrypto.recordAad(currentSession.vaultId, existingEntity.schemaVersion, existingEntity.recordId)
                    // Decrypts the stored record using the AAD of its stored type and id; if
                    // decryption fails the history is left unchanged and the new record is still
                    // written.
                    val plaintext = runCatching {
                        EnvelopeCrypto.gcmDecrypt(vaultKeyBytes, existingEntity.nonce, existingEntity.ciphertext, aad)
                    }.getOrNull()
                    if (plaintext != null) {
                        val existing = VaultCodec.decodeVaultPayload(plaintext) as? CredentialRecord
                        // A history entry is added only when the password actually changed and the
                        // old one was not blank, so saving an unchanged password adds nothing.
                        if (existing != null && existing.password != record.password && !existing.password.isBlank()) {
                            val history = existing.passwordHistory.toMutableList()
                            val previousPassword = existing.password
                            val entryId = UUID.randomUUID().toString()
                            val currentTime = System.currentTimeMillis()
                            // The newest entry goes to index 0, so index 0 is always the most
                            // recent previous password.
                            history.add(0, PasswordHistoryEntry(currentTime, entryId, previousPassword))
                            // Keeps the ten newest entries: an existing history of 10 becomes 11
                            // after the insert, and subList(0, 10) drops the oldest.
                            val trimmed = if (history.size > 10) history.subList(0, 10) else history
                            updatedRecord = record.copy(passwordHistory = trimmed)
                        }
                    }
                }
            }
            val plaintext = VaultCodec.encodeVaultPayload(updatedRecord)
            // Every write uses a fresh 12-byte IV, and the AAD binds the ciphertext to this vault
            // id, record type 1 and the record id.
            val recordIv = EnvelopeCrypto.randomBytes(12)
            val ciphertext = EnvelopeCrypto.gcmEncrypt(
                vaultKeyBytes,
                recordIv,
                plaintext,
                EnvelopeCrypto.recordAad(currentSession.vaultId, 1, updatedRecord.getId()),
            )
            dao.upsertRecord(
                EncryptedRecordEntity(
                    updatedRecord.getId(),
                    currentSession.vaultId,
                    1,
                    recordIv,
                    ciphertext,
                ),
            )
        } finally {
            // Zeroing here covers every exit, including the session check passing and encryption
            // then throwing.
            vaultKeyBytes.fill(0)
        }
    }

    /**
     * Derives the password key and unwraps the vault key. On success the caller owns the returned
     * password key bytes; on failure they are wiped.
     */
    internal fun deriveVaultKeys(password: CharArray, envelope: VaultEnvelope): Pair<CipherState, ByteArray>? {
        // The KDF parameters come from the envelope, so unlocking uses whatever settings the vault
        // was created with.
        val kdfParams = KdfParams(
            envelope.kdfAlgorithm,
            envelope.kdfMemoryKb,
            envelope.kdfIterations,
            envelope.kdfParallelism,
            0,
        )
        var passwordKeyBytes: ByteArray? = null
        var keepKey = false
        try {
            // The first attempt passes true to derivePasswordKey; the false variant is tried only
            // when unwrapping fails and requiresLegacyKdf accepts the password.
            var keyBytes = EnvelopeCrypto.deriveKey(password, envelope.kdfSalt, kdfParams, true)
            passwordKeyBytes = keyBytes
            var cipherState = EnvelopeCrypto.unwrapEnvelope(
                keyBytes,
                envelope.envelopeNonce,
                envelope.slotId,
                envelope.envelopeVersion,
                kdfParams,
                envelope.wrappedPayloadCiphertext,
            )
            // The first key is zeroed before it is replaced, so at most one derived key is alive
            // at any time.
            if (cipherState == null && EnvelopeCrypto.needsNormalization(password)) {
                // Retry with the legacy derivation for passwords created by older versions.
                keyBytes.fill(0)
                keyBytes = EnvelopeCrypto.deriveKey(password, envelope.kdfSalt, kdfParams, false)
                passwordKeyBytes = keyBytes
                cipherState = EnvelopeCrypto.unwrapEnvelope(
                    keyBytes,
                    envelope.envelopeNonce,
                    envelope.slotId,
                    envelope.envelopeVersion,
                    kdfParams,
                    envelope.wrappedPayloadCiphertext,
                )
            }
            // keepKey stays false on this path, so finally zeroes the last derived key before null
            // is returned.
            if (cipherState == null) return null
            keepKey = true
            return cipherState to keyBytes
        } finally {
            // Runs on every exit, including exceptions from derivation or unwrapping; only a
            // successful return hands the key to the caller unwiped.
            if (!keepKey) passwordKeyBytes?.fill(0)
        }
    }

    fun unlockKey(password: CharArray, envelope: VaultEnvelope): CipherState? {
        // Only the cipher state is needed here, so the password key that deriveVaultKeys handed
        // over is zeroed at once.
        val keys = deriveVaultKeys(password, envelope) ?: return null
        keys.second.fill(0)
        return keys.first
    }

    internal fun writeRestoreJournal(
        journalDir: File,
        manifestFile: File,
        slotId: Int,
        mode: RestoreMode,
        state: String,
        stagingDir: File?,
        writtenAssetFiles: List<File>,
        filesToDeleteAfterCommit: List<File>,
    ) {
        // Writes the manifest that recoverFromJournal reads on the next construction; the "state"
        // string chooses between completing and rolling back.
        journalDir.mkdirs()
        val json = JSONObject()
        json.put("slotId", slotId)
        json.put("mode", mode.name)
        json.put("state", state)
        json.put("timestamp", System.currentTimeMillis())
        if (stagingDir != null) {
            json.put("stagingDir", stagingDir.absolutePath)
        }
        val written = JSONArray()
        for (file in writtenAssetFiles) {
            written.put(file.absolutePath)
        }
        json.put("writtenAssetFiles", written)
        // These arrays start empty here; they hold the promote, backup and newly copied lists that
        // recoverFromJournal acts on.
        json.put("stagedFilesToPromote", JSONArray())
        val toDelete = JSONArray()
        for (file in filesToDeleteAfterCommit) {
            toDelete.put(file.absolutePath)
        }
        json.put("filesToDeleteAfterCommit", toDelete)
        json.put("backedUpFiles", JSONArray())
        json.put("newlyCopiedFiles", JSONArray())

        // The manifest is written in full to a temporary file and synced to storage before being
        // renamed over the real name, so a reader never sees a half-written manifest.
        val tempFile = File(journalDir, "restore_manifest.tmp")
        FileOutputStream(tempFile).use { output ->
            output.write(json.toString().toByteArray(StandardCharsets.UTF_8))
            output.flush()
            // fd.sync forces the bytes to storage before the rename makes them visible under the
            // manifest name.
            output.fd.sync()
        }
        // File.renameTo can fail, for example when the target already exists on some file systems,
        // so Os.rename and then Files.move with REPLACE_EXISTING are tried in turn.
        if (!tempFile.renameTo(manifestFile)) {
            try {
                Os.rename(tempFile.absolutePath, manifestFile.absolutePath)
            } catch (e: Throwable) {
                if (Build.VERSION.SDK_INT >= 26) {
                    Files.move(tempFile.toPath(), manifestFile.toPath(), StandardCopyOption.REPLACE_EXISTING)
                } else {
                    // java.nio.file is only reached reflectively on older API levels.
                    val moved = runCatching {
                        val filesClass = Class.forName("java.nio.file.Files")
                        val pathClass = Class.forName("java.nio.file.Path")
                        val copyOptionClass = Class.forName("java.nio.file.CopyOption")
                        val replaceExisting = Class.forName("java.nio.file.StandardCopyOption")
                            .getMethod("valueOf", String::class.java)
                            .invoke(null, "REPLACE_EXISTING")
                        val options = java.lang.reflect.Array.newInstance(copyOptionClass, 1)
                        java.lang.reflect.Array.set(options, 0, replaceExisting)
                        val toPath = File::class.java.getMethod("toPath")
                        filesClass.getMethod("move", pathClass, pathClass, options.javaClass)
                            .invoke(null, toPath.invoke(tempFile), toPath.invoke(manifestFile), options)
                        true
                    }.getOrDefault(false)
                    if (!moved) {
                        throw IOException("Could not atomically replace restore journal.")
                    }
                }
            }
        }
        // Final check that the manifest exists under its real name, whichever rename path
        // succeeded.
        if (!manifestFile.exists()) {
            error("Restore journal was not persisted safely.")
        }
    }

    /**
     * Moves by rename only, never by copying; label only names the file kind in the error message.
     */
    internal fun moveVerifiedFile(source: File, target: File, label: String) {
        if (!source.renameTo(target)) {
            if (target.exists()) {
                // A rename can fail because the target exists, so the target is deleted and the
                // rename tried once more before failing.
                target.delete()
            }
            if (!source.renameTo(target)) {
                throw IOException("Failed to move verified $label file")
            }
        }
    }

    /**
     * Returns the target files a restore with this suffix will write, in record order: media then
     * thumbnail for identity items and one file for documents. Example: id abc with suffix s1
     * gives abc_s1.pvmedia and abc_s1.pvthumb.
     */
    internal fun plannedAssetFiles(
        records: List<VaultRecord>,
        suffix: String,
        mediaDir: File,
        thumbsDir: File,
        documentsDir: File,
    ): ArrayList<File> {
        val files = ArrayList<File>()
        for (record in records) {
            if (record is MediaRecord) {
                // Each path is checked by AssetPathGuard.requireWithin against its directory
                // before it is listed, since the file name is built from the record id.
                val mediaFile = File(mediaDir, "${record.id}_$suffix.pvmedia")
                AssetPathGuard.requireWithin(mediaDir, mediaFile)
                files.add(mediaFile)
                val thumbFile = File(thumbsDir, "${record.id}_$suffix.pvthumb")
                AssetPathGuard.requireWithin(thumbsDir, thumbFile)
                files.add(thumbFile)
                continue
            }
            if (record is DocumentRecord) {
                val documentFile = File(documentsDir, "${record.id}_$suffix.pvdoc")
                AssetPathGuard.requireWithin(documentsDir, documentFile)
                files.add(documentFile)
            }
        }
        return files
    }

    /**
     * Reads the file in 64 KiB chunks and checks shouldCancel after each read, so cancelling a
     * large file stops within one chunk.
     */
    internal fun sha256Hex(file: File, shouldCancel: () -> Boolean): String {
        val digest = MessageDigest.getInstance("SHA-256")
        FileInputStream(file).use { input ->
            val buffer = ByteArray(65536)
            while (true) {
                val read = input.read(buffer)
                if (read == -1) break
                if (shouldCancel()) {
                    throw CancellationException("Restore cancelled during verification.")
                }
                digest.update(buffer, 0, read)
            }
        }
        // Each byte becomes two lower-case hex digits, so the result is always 64 characters long.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    /**
     * Writes the backup's media, thumbnail and document files into the vault, re-encrypting them
     * when they come from a different slot, and records their relative paths.
     */
    internal fun writeRestoredAssets(
        records: List<VaultRecord>,
        targetSlot: Int,
        sourceSlots: Map<String, Int>,
        suffix: String,
        mediaDir: File,
        thumbsDir: File,
        documentsDir: File,
        sourceMediaDir: File,
        sourceThumbsDir: File,
        sourceDocumentsDir: File,
        mediaPaths: MutableMap<String, Pair<String, String>>,
        documentPaths: MutableMap<String, String>,
        shouldCancel: () -> Boolean,
    ): ArrayList<VaultRecord> {
        // The result keeps input order and has one entry per input record; records of other kinds
        // are passed through unchanged.
        val restored = ArrayList<VaultRecord>(records.size)
        for (record in records) {
            if (shouldCancel()) {
                throw CancellationException("Restore cancelled during file write.")
            }
            if (record is MediaRecord) {
                val id = record.id
                // The .pvmedia name is tried first, then .pvm; first throws NoSuchElementException
                // when neither exists, which ends the whole restore.
                val sourceMedia = sequenceOf(File(sourceMediaDir, "$id.pvmedia"), File(sourceMediaDir, "$id.pvm"))
                    .first { it.exists() }
                val sourceThumb = sequenceOf(File(sourceThumbsDir, "$id.pvthumb"), File(sourceThumbsDir, "$id.pvt"))
                    .first { it.exists() }
                // Paths are relative to filesRoot and get the restore suffix, for example
                // media/abc_s1.pvmedia; these same strings go into mediaPaths and later into the
                // file entities.
                val mediaPath = "media/${id}_$suffix.pvmedia"
                val thumbPath = "thumbs/${id}_$suffix.pvthumb"
                val targetMedia = File(filesRoot, mediaPath)
                val targetThumb = File(filesRoot, thumbPath)
                AssetPathGuard.requireWithin(mediaDir, targetMedia)
                AssetPathGuard.requireWithin(thumbsDir, targetThumb)
                // A record missing from sourceSlots is treated as coming from the target slot and
                // is copied as it is.
                val sourceSlot = sourceSlots[id] ?: targetSlot
                var restoredItem = record
                // Across slots the file is re-encrypted and then verified, and the record takes
                // the size, chunk count, format and hash measured on the new file rather than
                // keeping the backup's values.
                if (sourceSlot != targetSlot) {
                    val mediaKey = Base64Codec.decode(record.fileMediaKeyBase64)
                    val thumbnailKey = Base64Codec.decode(record.thumbnailKeyBase64)
                    try {
                        SlotReencryptor.reencryptMedia(sourceMedia, targetMedia, id, sourceSlot, targetSlot, mediaKey, shouldCancel)
                        SlotReencryptor.reencryptThumbnail(
                            sourceThumb,
                            targetThumb,
                            id,
                            sourceSlot,
                            targetSlot,
                            thumbnailKey,
                            shouldCancel,
                        )
                        val result = SlotReencryptor.verifyMedia(targetMedia, id, targetSlot, mediaKey, shouldCancel)
                        SlotReencryptor.verifyThumbnail(targetThumb, id, targetSlot, thumbnailKey, shouldCancel)
                        restoredItem = MediaRecord.withEncryption(
                            record,
                            result.size,
                            result.header.chunkCount,
                            result.header.format,
                            result.sha256,
                        )
                    } finally {
                        // The decoded per-item keys are zeroed even when re-encryption or
                        // verification throws.
                        mediaKey.fill(0)
                        thumbnailKey.fill(0)
                    }
                } else {
                    // Same slot: bytes are copied unchanged and the record's metadata is kept.
                    copyWithCancellation(sourceMedia, targetMedia, shouldCancel)
                    copyWithCancellation(sourceThumb, targetThumb, shouldCancel)
                }
                mediaPaths[id] = mediaPath to thumbPath
                restored.add(restoredItem)
            } else if (record is DocumentRecord) {
                val id = record.id
                // Documents follow the same lookup as media: .pvdoc first, then .pvm, throwing
                // when neither exists.
                val sourceDocument = sequenceOf(File(sourceDocumentsDir, "$id.pvdoc"), File(sourceDocumentsDir, "$id.pvm"))
                    .first { it.exists() }
                val documentPath = "documents/${id}_$suffix.pvdoc"
                val targetDocument = File(filesRoot, documentPath)
                AssetPathGuard.requireWithin(documentsDir, targetDocument)
                val sourceSlot = sourceSlots[id] ?: targetSlot
                var restoredDocument = record
                // Mirrors the media branch: a plain copy within a slot, or re-encryption plus
                // verification across slots with updated size, chunk count, format and hash.
                if (sourceSlot == targetSlot) {
                    copyWithCancellation(sourceDocument, targetDocument, shouldCancel)
                } else {
                    val fileKey = Base64Codec.decode(record.fileKeyBase64)
                    try {
                        SlotReencryptor.reencryptMedia(sourceDocument, targetDocument, id, sourceSlot, targetSlot, fileKey, shouldCancel)
                        val result = SlotReencryptor.verifyMedia(targetDocument, id, targetSlot, fileKey, shouldCancel)
                        restoredDocument = record.copy(
                            encryptedSizeBytes = result.size,
                            chunkCount = result.header.chunkCount,
                            formatVersion = result.header.format,
                            ciphertextSha256Hex = result.sha256,
                        )
                    } finally {
                        fileKey.fill(0)
                    }
                }
                // writeRestoredEntities reads this map with getValue, so every document record
                // written here needs its entry.
                documentPaths[id] = documentPath
                restored.add(restoredDocument)
            } else {
                restored.add(record)
            }
        }
        return restored
    }

    /**
     * Only REPLACE_ACTIVE_VAULT is checked; every other mode passes without checks.
     */
    internal fun validateRestoreScope(manifest: BackupManifest, mode: RestoreMode, fullReplaceConfirmed: Boolean) {
        if (mode == RestoreMode.REPLACE_ACTIVE_VAULT) {
            // A partial category backup never allows a replace, even when fullReplaceConfirmed is
            // true.
            if (manifest.hasLimitedScope()) {
                throw IllegalArgumentException(
                    "Replace Active Vault is not allowed for partial category backups (${manifest.describeScope()}). Use Merge instead.",
                )
            }
            // A backup whose scope is unknown may replace the vault only after explicit
            // confirmation.
            if (!manifest.isExportScopeKnown && !fullReplaceConfirmed) {
                throw IllegalArgumentException(
                    "Backup scope is unknown. Confirm full replacement explicitly or use Merge to keep existing data.",
                )
            }
        }
    }

    /** Parses CSV text with quoted fields, enforcing size, field length and row limits. */
    internal fun parseCsv(reader: BufferedReader, checkCancelled: () -> Unit): ArrayList<List<String>> {
        // One row buffer and one field buffer are reused; addCsvRow copies the row before clearing
        // it.
        val rows = ArrayList<List<String>>()
        val row = ArrayList<String>()
        val field = StringBuilder()
        var inQuotes = false
        // Counts characters consumed, including peeked ones, against the 5242880-character limit.
        var charsRead = 0
        while (true) {
            val read = reader.read()
            if (read == -1) break
            val next = charsRead + 1
            // Checked before the character is used, so input one character over the limit fails
            // before it is parsed.
            if (next > 5242880) {
                throw IllegalArgumentException("CSV file exceeds maximum supported import size.")
            }
            // Calls checkCancelled once every 4096 characters, when the low 12 bits of the count
            // are zero.
            if ((next and 0xfff) == 0) {
                checkCancelled()
            }
            val c = read.toChar()
            if (inQuotes) {
                // Inside quotes, a doubled quote adds one literal quote, and any other quote
                // closes the field. Example: "b""c" gives b"c.
                if (c == '"') {
                    reader.mark(1)
                    val peek = reader.read()
                    // Peeks one character using mark(1); when it is not a second quote it is
                    // pushed back with reset so the outer loop reads it again.
                    if (peek == '"'.code) {
                        // Escaped quote inside a quoted field.
                        charsRead += 2
                        if (charsRead <= 5242880) {
                            appendCsvChar(field, '"')
                            continue
                        }
                        throw IllegalArgumentException("CSV file exceeds maximum supported import size.")
                    }
                    // At end of input there is nothing to push back, and the loop ends on its next
                    // read.
                    if (peek != -1) {
                        reader.reset()
                    }
                    inQuotes = false
                } else {
                    appendCsvChar(field, c)
                }
            } else if (c != '\n') {
                // CR ends a row; a CR directly followed by LF is consumed as one line break, so
                // both CRLF and lone CR line endings work.
                if (c == '\r') {
                    reader.mark(1)
                    val peek = reader.read()
                    // A peeked character that is not LF is pushed back and read again as the start
                    // of the next row.
                    if (peek != '\n'.code && peek != -1) {
                        reader.reset()
                        charsRead = next
                    } else if (peek == '\n'.code) {
                        charsRead += 2
                        if (charsRead > 5242880) {
                            throw IllegalArgumentException("CSV file exceeds maximum supported import size.")
                        }
                    } else {
                        charsRead = next
                    }
                    // The field is always appended before the row is stored, so an empty line
                    // yields a row holding one empty field.
                    row.add(field.toString())
                    field.setLength(0)
                    if (row.isNotEmpty()) {
                        addCsvRow(rows, row, checkCancelled)
                    }
                    continue
                }
                // Outside quotes a comma ends the field and any other character except a quote is
                // appended.
                if (c != '"') {
                    if (c != ',') {
                        appendCsvChar(field, c)
                    } else {
                        row.add(field.toString())
                        field.setLength(0)
                    }
                } else {
                    // A quote opens a quoted field only as the first character of a field; a quote
                    // later in an unquoted field is kept as a literal character.
                    if (field.isEmpty()) {
                        charsRead = next
                        inQuotes = true
                        continue
                    }
                    appendCsvChar(field, c)
                }
            } else {
                // LF ends the row in the same way as a CR.
                row.add(field.toString())
                field.setLength(0)
                if (row.isNotEmpty()) {
                    addCsvRow(rows, row, checkCancelled)
                }
            }
            charsRead = next
        }
        // At end of input a trailing field or row without a final line break is still stored, so
        // a,b with no newline gives the row [a, b].
        if (!inQuotes) {
            if (field.isNotEmpty() || row.isNotEmpty()) {
                row.add(field.toString())
                addCsvRow(rows, row, checkCancelled)
            }
            return rows
        }
        // Input that ends inside a quoted field is rejected instead of being stored.
        throw IllegalArgumentException("Malformed CSV file: unclosed quoted field.")
    }

    /**
     * Fields are limited to 16384 characters: the 16384th is appended and the 16385th throws.
     */
    private fun appendCsvChar(field: StringBuilder, c: Char) {
        if (field.length < 16384) {
            field.append(c)
            return
        }
        throw IllegalArgumentException("CSV field exceeds maximum supported length (16384 characters).")
    }

    /**
     * Stores at most 10000 rows; adding the 10001st throws.
     */
    private fun addCsvRow(rows: ArrayList<List<String>>, row: ArrayList<String>, checkCancelled: () -> Unit) {
        if (rows.size < 10000) {
            // toList takes a copy because the caller's row buffer is cleared right after and
            // reused for the next row.
            rows.add(row.toList())
            row.clear()
            checkCancelled()
            return
        }
        throw IllegalArgumentException("CSV file exceeds maximum supported row limit (10000 rows).")
    }

    /** Stores the encrypted records and their media and document file entities for a restore. */
    internal suspend fun writeRestoredEntities(
        vaultId: Int,
        vaultKey: ByteArray,
        records: ArrayList<VaultRecord>,
        mediaPaths: Map<String, Pair<String, String>>,
        documentPaths: Map<String, String>,
    ): RestoreCounts {
        // Must run after writeRestoredAssets over the same records, since the media and document
        // maps it filled are read here with getValue, which throws on a missing id.
        var recordCount = 0
        var mediaCount = 0
        var documentCount = 0
        for (record in records) {
            // Every record is encrypted with a fresh 12-byte IV and AAD built from vaultId, type 1
            // and its id, matching how reencryptRecord stores records.
            val plaintext = VaultCodec.encodeVaultPayload(record)
            val recordIv = EnvelopeCrypto.randomBytes(12)
            val ciphertext = EnvelopeCrypto.gcmEncrypt(
                vaultKey,
                recordIv,
                plaintext,
                EnvelopeCrypto.recordAad(vaultId, 1, record.getId()),
            )
            dao.upsertRecord(EncryptedRecordEntity(record.getId(), vaultId, 1, recordIv, ciphertext))
            recordCount++
            if (record is MediaRecord) {
                // Both paths are relative to filesRoot, as recorded by writeRestoredAssets.
                val (mediaPath, thumbPath) = mediaPaths.getValue(record.id)
                // The stored size is the length of the file on disk at this moment, not a size
                // carried in the record.
                val mediaFile = File(filesRoot, mediaPath)
                dao.upsertMediaFileEntity(
                    MediaFileEntity(
                        vaultId,
                        record.id,
                        record.formatVersion,
                        mediaPath,
                        thumbPath,
                        mediaFile.length(),
                        record.chunkCount,
                        record.ciphertextSha256Hex,
                        1,
                        record.createdAtEpochMs,
                    ),
                )
                mediaCount++
            } else if (record is DocumentRecord) {
                // Documents get a file entity in the same way, using the document path and its
                // on-disk length.
                val documentPath = documentPaths.getValue(record.id)
                val documentFile = File(filesRoot, documentPath)
                dao.upsertDocumentFileEntity(
                    DocumentFileEntity(
                        vaultId,
                        record.id,
                        record.formatVersion,
                        documentPath,
                        documentFile.length(),
                        record.chunkCount,
                        record.ciphertextSha256Hex,
                        1,
                        record.createdAtEpochMs,
                    ),
                )
                documentCount++
            }
        }
        return RestoreCounts(recordCount, mediaCount, documentCount)
    }

    /**
     * Returns the slots to try when reading a backed-up file for one record.
     */
    internal fun resolveSourceSlots(
        plan: RestorePlan,
        recordId: String,
        label: String,
        primarySlot: Int,
        fallbackSlot: Int,
    ): List<Int> {
        val manifest = plan.manifest
        // A per-record slot in the manifest overrides the manifest-wide slot.
        val slot = manifest.assetSourceSlots[recordId] as Int? ?: manifest.sourceVaultSlot
        if (slot != null) {
            // Only slots 0 and 1 are accepted; any other declared value rejects the whole restore
            // with a SecurityException.
            if (slot != 0 && slot != 1) {
                throw SecurityException("Restore rejected: Invalid source slot ($slot) for $label $recordId.")
            }
            return listOf(slot)
        }
        // When the manifest declares no slot at all, both candidates are returned, primary first,
        // and the caller tries them in that order.
        return listOf(primarySlot, fallbackSlot)
    }

    /**
     * An existing "documents" directory is preferred, then an existing "docs"; when neither
     * exists, "docs" is returned for the caller to create.
     */
    internal fun documentsDirIn(root: File): File {
        return sequenceOf(File(root, "documents"), File(root, "docs")).firstOrNull { it.exists() }
            ?: File(root, "docs")
    }

    /** Strips path separators and control characters; falls back when nothing usable remains. */
    internal fun sanitizeFileName(name: String?, fallback: String): String {
        // Separators become underscores and control characters are removed before trimming.
        // Example: a/b\c.txt becomes a_b_c.txt.
        val cleaned = name
            ?.replace('\\', '_')
            ?.replace('/', '_')
            ?.let { Pattern.compile("[\\u0000-\\u001F\\u007F]").matcher(it).replaceAll("") }
            ?.trim()
            ?: ""
        // Names that are blank, "." or ".." after cleaning use the fallback; other names are cut
        // to their first 180 characters.
        if (!cleaned.isBlank() && cleaned != "." && cleaned != "..") {
            return cleaned.take(180)
        }
        return fallback
    }

    /**
     * Copies in 64 KiB chunks, checking shouldCancel after each read, and creates the target's
     * parent directories first.
     */
    internal fun copyWithCancellation(source: File, target: File, shouldCancel: () -> Boolean) {
        target.parentFile?.mkdirs()
        val buffer = ByteArray(65536)
        try {
            FileInputStream(source).use { input ->
                FileOutputStream(target).use { output ->
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        if (shouldCancel()) {
                            throw CancellationException("Restore cancelled during file write.")
                        }
                        output.write(buffer, 0, read)
                    }
                    output.flush()
                    // Synced to storage before returning, so a later journal or database commit
                    // does not point to data that was never written.
                    output.fd.sync()
                }
            }
        } catch (e: Throwable) {
            // On any failure, including cancellation, the partly written target is deleted before
            // the error is rethrown, so a failed copy leaves no partial file behind.
            target.delete()
            throw e
        }
    }

    /** The static forms of the restore helpers that the restore validation calls. */
    companion object {
        fun documentsDir(repository: VaultRepository, root: File): File = repository.documentsDirIn(root)

        fun sha256Hex(repository: VaultRepository, file: File, cancelSignal: CancelSignal): String =
            repository.sha256Hex(file) { cancelSignal.isCancelled() as Boolean }

        fun candidateSlots(repository: VaultRepository, plan: RestorePlan, recordId: String, label: String, primarySlot: Int, fallbackSlot: Int): List<Int> =
            repository.resolveSourceSlots(plan, recordId, label, primarySlot, fallbackSlot)
    }
}

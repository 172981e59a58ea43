/*
 * The task objects VaultRepository's public operations run on the IO dispatcher. Each one is the
 * entry of a job whose body is another class of the repository layer.
 */
package unnamed

import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.UUID
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock
import unnamed.VaultItem as VaultRecord

/** Photos and videos go to the media import, every other file to the document import. */
class ImportFromUriTask(
    private val repository: VaultRepository,
    private val expectedSessionId: Long?,
    private val uri: Uri,
    private val onProgress: (Int) -> Unit,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // A URI whose type the resolver can't tell becomes an empty string, which matches neither
        // prefix, so that file goes to the document import.
        val mimeType = repository.context.contentResolver.getType(uri) ?: ""
        // Both import jobs report raw done and total counts through cx0; this turns each pair into
        // a percentage for onProgress.
        val progress = cx0 { done, total -> onProgress(percentOf(done, total)); kotlin.Unit }
        if (mimeType.startsWith("image/") || mimeType.startsWith("video/")) {
            return MediaImportJob(repository, expectedSessionId, uri, progress).run()
        }
        // The document import takes a VaultRestoreRepository, so any other kind of repository
        // fails this cast.
        val job = DocumentImportCoroutine(repository as VaultRestoreRepository, expectedSessionId, uri, progress, null)
        // Runs the document job on this coroutine's own continuation: its value is returned at
        // once, or, if it suspends, this call suspends until the job resumes it.
        return suspendCoroutineUninterceptedOrReturn { continuation -> job.invoke(scope, continuation) }
    }
}

/**
 * Whole percent, rounded down; both values must be Numbers. For example, 3 of 8 gives 300 / 8 =
 * 37, and a total of 0 or less gives 0 rather than dividing by zero.
 */
internal fun percentOf(done: Any?, total: Any?): Int {
    val whole = (total as Number).toLong()
    return if (whole > 0L) ((done as Number).toLong() * 100L / whole).toInt() else 0
}

/**
 * Stages the backup file behind the URI for a restore: it is copied into a new restore staging
 * directory in the cache and must start with a backup container's magic. The staged file is the
 * result; opening the container needs its password and reads the staged copy.
 */
class RestoreFromUriTask(
    private val repository: VaultRepository,
    private val expectedSessionId: Long?,
    private val uri: Uri,
    private val onProgress: (Int) -> Unit,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val session = repository.sessionManager.currentSession()
        // A null expected id skips the check; otherwise the staging is refused when a different
        // session is open than the one the caller started from.
        if (expectedSessionId != null && session.id != expectedSessionId) {
            throw IllegalArgumentException("Vault session changed.")
        }
        val resolver = repository.context.contentResolver
        // The length is -1 when the provider can't report one or the lookup fails; with no known
        // size, the free-space check and progress reporting are both skipped.
        val total = runCatching { resolver.openAssetFileDescriptor(uri, "r")?.use { it.length } }.getOrNull() ?: -1L
        val suffix = UUID.randomUUID().toString().take(8)
        // The millisecond time plus eight characters of a random UUID keep two stagings started in
        // the same millisecond apart.
        val staging = File(repository.app.cacheDir, "restore_staging_" + System.currentTimeMillis() + "_" + suffix)
        staging.mkdirs()
        try {
            if (total > 0L) {
                BackupArchive.checkFreeSpace(staging, total)
            }
            val staged = File(staging, "backup.pvault")
            // A provider that opens no stream raises IllegalArgumentException here, which the
            // catch below handles like any other failure.
            requireNotNull(resolver.openInputStream(uri)).use { input ->
                FileOutputStream(staged).use { output ->
                    val buffer = ByteArray(65536)
                    var copied = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        // Cancellation is checked once per 64 KiB chunk; the resulting exception
                        // reaches the catch, which removes the partial copy.
                        scope.ensureActive()
                        output.write(buffer, 0, read)
                        copied += read
                        // For example, 131072 bytes copied of 200000 reports 65.
                        if (total > 0L) onProgress(percentOf(copied, total))
                    }
                    output.flush()
                    // The copy is forced to disk before its header is read back and before the
                    // restore opens it later.
                    output.fd.sync()
                }
            }
            val header = ByteArray(8)
            // Only the first eight bytes are read; a file shorter than that leaves the rest of the
            // header as zeros.
            FileInputStream(staged).use { it.read(header) }
            // Either the current container magic or the legacy one is accepted.
            if (!BackupArchive.hasBackupMagic(header) && !BackupFormatV2.hasLegacyMagic(header)) {
                throw IllegalArgumentException("Invalid backup magic header.")
            }
            return staged
        } catch (e: Throwable) {
            // Any failure, cancellation included, deletes the whole staging directory before the
            // exception is rethrown; on success the directory is kept, because the staged file
            // lives in it.
            FileCleanup.cleanup(staging)
            throw e
        }
    }
}

/**
 * Creates a vault under the password, which opens it on slot 0, and restores the staged backup
 * into it. The result is the creation's VaultStatus, or the VaultException value it refused with.
 */
class RestoreBackupTask(
    private val repository: VaultRepository,
    private val onProgress: (Int) -> Unit,
    private val password: CharArray,
    private val kdfParams: KdfParams,
    private val plan: RestorePlan,
    private val mode: RestoreMode,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val created = VaultCreator(repository, password, kdfParams).create()
        // Any other result is handed back before anything is restored.
        if (created !is VaultStatus) return created
        // The restore runs in the session the creation just opened. Its counts are dropped, and
        // the caller gets the creation's status instead.
        repository.restoreStagedBackup(scope, plan, mode, onProgress)
        return created
    }
}

/**
 * Restores a staged backup into the open session's slot: the mode is checked against the backup's
 * scope, every payload is authenticated against the slots it may come from, the asset files are
 * written under a PREPARING journal, and the records and file entities are stored in one
 * transaction. A failure before the commit rolls the journal back; after the commit the journal
 * is completed, which removes the files the restored entities replaced.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun VaultRepository.restoreStagedBackup(
    scope: CoroutineScope,
    plan: RestorePlan,
    mode: RestoreMode,
    onProgress: (Int) -> Unit,
): RestoreCounts {
    val manifest = plan.manifest
    // Runs before any lock is taken or any file is touched, so a mode the backup's scope doesn't
    // allow fails with nothing written.
    validateRestoreScope(manifest, mode, false)
    val session = sessionManager.currentSession()
    // The session and its slot are read once; every read and write below targets this slot.
    val slot = session.slot
    // Becomes true once the scope is cancelled. The validation and every asset write poll it.
    val shouldCancel = { !scope.isActive }
    // The validation runs on this coroutine's continuation and outside the mutexes. Its
    // sourceSlots are the slots each payload may authenticate against when the assets are written.
    val validation = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        RestoreBackupCoroutine(slot, plan, this, CancelSignal { shouldCancel() }, null)
            .call(scope, ContinuationAdapter.adapt(continuation))
    } as RestoreValidation
    // Both mutexes are held, restoreMutex first, from the selection of records through the
    // transaction. Any other operation that takes either one waits until the restore ends.
    return restoreMutex.withLock {
        restoreWriteMutex.withLock {
            // Every manifest item must be a VaultItem; any other element fails this cast before
            // any file is written.
            val backupRecords = (manifest.items as List<*>).map { it as VaultRecord }
            // Merging keeps a stored record unless the backup holds a newer version of it.
            val stored = if (mode == RestoreMode.REPLACE_ACTIVE_VAULT) {
                // Replacing ignores what is stored, so every backup record is taken.
                emptyMap()
            } else {
                // Only readable records appear here, so a stored record that fails to decrypt
                // never blocks its backup copy. If two records share an id, the last one wins.
                LoadRecordsTask(this, session.id).invoke(scope).items.associateBy { it.id }
            }
            val records = backupRecords.filter { record ->
                val current = stored[record.id]
                // For example, a stored timestamp of 1000 and a backup timestamp of 2000 take the
                // backup copy; equal timestamps keep the stored one.
                current == null || current.timestamp < record.timestamp
            }
            val replacedIds = records.map { it.id }.toSet()
            val replacedFiles = ArrayList<File>()
            for (entity in dao.getAllMediaFileEntitiesForSlot(slot)) {
                // In replace mode every media file of the slot, main file and thumbnail, is listed
                // for removal; when merging, only those whose mediaId is a taken record's id.
                if (mode == RestoreMode.REPLACE_ACTIVE_VAULT || entity.mediaId in replacedIds) {
                    replacedFiles.add(File(filesRoot, entity.relativeMediaPath))
                    replacedFiles.add(File(filesRoot, entity.relativeThumbPath))
                }
            }
            for (entity in dao.getAllDocumentFileEntitiesForSlot(slot)) {
                if (mode == RestoreMode.REPLACE_ACTIVE_VAULT || entity.documentId in replacedIds) {
                    replacedFiles.add(File(filesRoot, entity.relativeFilePath))
                }
            }
            // One suffix is shared by every file name this restore plans, so its new files don't
            // collide with the ones they replace.
            val suffix = UUID.randomUUID().toString().take(8)
            val mediaDir = File(filesRoot, "media")
            val thumbsDir = File(filesRoot, "thumbs")
            val documentsDir = File(filesRoot, "documents")
            val plannedFiles = plannedAssetFiles(records, suffix, mediaDir, thumbsDir, documentsDir)
            val journal = File(filesRoot, "restore_recovery_journal")
            val journalManifest = File(journal, "restore_manifest.json")
            // The journal is written before any asset file, so the recovery in the catch below has
            // a list of every file this restore may have created.
            writeRestoreJournal(journal, journalManifest, slot, mode, "PREPARING", null, plannedFiles, replacedFiles)
            // The key is fetched only after the journal exists and is zeroed in the finally,
            // whatever the outcome.
            val key = session.key()
            try {
                val mediaPaths = HashMap<String, Pair<String, String>>()
                val documentPaths = HashMap<String, String>()
                val restored = ArrayList<VaultRecord>(records.size)
                // One record goes in per call, so progress moves after each one: with four records
                // it reports 25, 50, 75 and 100.
                records.forEachIndexed { index, record ->
                    restored.addAll(
                        writeRestoredAssets(
                            listOf(record),
                            slot,
                            validation.sourceSlots,
                            suffix,
                            mediaDir,
                            thumbsDir,
                            documentsDir,
                            File(plan.directory, "media"),
                            File(plan.directory, "thumbs"),
                            documentsDirIn(plan.directory),
                            mediaPaths,
                            documentPaths,
                            shouldCancel,
                        ),
                    )
                    onProgress(percentOf(index + 1, records.size))
                }
                // SlotDataReplacer leaves its counts in this target, because the transaction
                // block's own value isn't used.
                val written = ImportTarget()
                runRestoreTransaction {
                    SlotDataReplacer(
                        this,
                        session.id,
                        slot,
                        mode,
                        written,
                        key,
                        restored as ArrayList<Any?>,
                        mediaPaths as Map<Any?, Any?>,
                        documentPaths as Map<Any?, Any?>,
                    ).run()
                }
                // Failures here are swallowed. The transaction has already committed, so they must
                // not reach the catch below, and the restore still returns its counts.
                runCatching {
                    writeRestoreJournal(journal, journalManifest, slot, mode, "COMMITTED", null, plannedFiles, replacedFiles)
                    recoverFromJournal(journal, journalManifest)
                }
                written.result as RestoreCounts
            } catch (e: Throwable) {
                // Before the commit, the journal still says PREPARING, so this recovery removes
                // the files written so far before the exception is rethrown.
                recoverFromJournal(journal, journalManifest)
                throw e
            } finally {
                key.fill(0)
            }
        }
    }
}

/**
 * Runs BackupExportCoroutine with the task's arguments. onProgress gets the job's (done, total)
 * pairs as percentages, and shouldCancel becomes a CancelSignal.
 */
class ExportVaultTask(
    private val repository: VaultRepository,
    private val expectedSessionId: Long?,
    private val records: List<VaultRecord>,
    private val password: CharArray,
    private val output: OutputStream,
    private val versionName: String,
    private val kdfParams: KdfParams,
    private val onProgress: (Int) -> Unit,
    private val scope: BackupScope,
    private val shouldCancel: () -> Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        BackupExportCoroutine(
            repository,
            expectedSessionId,
            records,
            password,
            output,
            versionName,
            kdfParams,
            object : kotlin.jvm.functions.Function2<Any?, Any?, Unit> {
                // For example, 50 of 200 items reports 25.
                override fun invoke(done: Any?, total: Any?) = onProgress(percentOf(done, total))
            },
            scope,
            CancelSignal { shouldCancel() },
        ).run()
    }
}

/**
 * Decrypts every record stored for the session's slot. A record that fails to authenticate or to
 * decode is counted, not returned.
 */
class LoadRecordsTask(
    private val repository: VaultRepository,
    private val expectedSessionId: Long?,
) : suspend (CoroutineScope) -> VaultSnapshot {
    override suspend fun invoke(scope: CoroutineScope): VaultSnapshot {
        val session = repository.sessionManager.currentSession()
        // As in RestoreFromUriTask, a null id skips this check, and a mismatch refuses the load.
        if (expectedSessionId != null && session.id != expectedSessionId) {
            throw IllegalArgumentException("Vault session changed.")
        }
        val slot = session.slot
        val key = session.key()
        try {
            val items = ArrayList<VaultRecord>()
            var unreadable = 0
            for (entity in repository.dao.getRecordsForSlot(slot)) {
                // The AAD ties each ciphertext to its slot, schema version and record id. A row
                // moved to another slot or id fails authentication and is only counted as
                // unreadable.
                val aad = EnvelopeCrypto.recordAad(slot, entity.schemaVersion, entity.recordId)
                val plaintext = runCatching { EnvelopeCrypto.gcmDecrypt(key, entity.nonce, entity.ciphertext, aad) }.getOrNull()
                val item = plaintext?.let { runCatching { VaultCodec.decodeVaultPayload(it) }.getOrNull() }
                // The plaintext bytes are zeroed whether or not decoding succeeded.
                plaintext?.fill(0)
                if (item == null) unreadable++ else items.add(item)
            }
            return VaultSnapshot(items, unreadable)
        } finally {
            // The key bytes are zeroed on return and on any exception.
            key.fill(0)
        }
    }
}

/** The decrypted records of one slot and how many of its stored records could not be read. */
class VaultSnapshot(val items: List<VaultRecord>, val corruptedCount: Int)

/**
 * Returns what BiometricVaultOperation exports for the document; a null result throws
 * NullPointerException.
 */
class OpenDocumentTask(
    private val repository: VaultRepository,
    private val document: DocumentRecord,
    private val vaultId: Int,
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any =
        BiometricVaultOperation(repository, document, vaultId).exportDocument()!!
}

/**
 * Hands both passwords, new first, to DecoyVaultSetup and returns its result unchanged.
 */
class RekeyVaultTask(
    private val repository: VaultRepository,
    private val expectedSessionId: Long?,
    private val newPassword: CharArray,
    private val oldPassword: CharArray,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        DecoyVaultSetup(repository, expectedSessionId, newPassword, oldPassword).run()
}

/**
 * Runs VaultPasswordJob with the same arguments; its Boolean is the result.
 */
class ChangePasswordTask(
    private val repository: VaultRepository,
    private val expectedSessionId: Long?,
    private val newPassword: CharArray,
    private val oldPassword: CharArray,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        VaultPasswordJob(repository, expectedSessionId, newPassword, oldPassword).run()
}

/**
 * Writes the record through RecordWriteCoroutine under the expected session id.
 */
class UpdateRecordTask(
    private val repository: VaultRepository,
    private val record: VaultRecord,
    private val expectedSessionId: Long?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        RecordWriteCoroutine(repository, record, expectedSessionId).run()
}

/** Checks the staged backup against the open session's slot and restores it into that slot. */
class ValidateRestoreTask(
    private val repository: VaultRepository,
    private val onProgress: (Int) -> Unit,
    private val plan: RestorePlan,
    private val mode: RestoreMode,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Unlike RestoreBackupTask, no vault is created: the backup goes into whichever session is
     * open when the restore reads it.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.restoreStagedBackup(scope, plan, mode, onProgress)
}

class DeleteRecordTask(
    private val repository: VaultRepository,
    private val expectedSessionId: Long?,
    private val recordId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The task's own scope is passed on, so the job runs in the caller's coroutine.
        VaultRepositoryTask(repository, expectedSessionId, recordId, 0).invoke(scope)
    }
}

class UpdateRecordFieldTask(
    private val repository: VaultRepository,
    private val expectedSessionId: Long?,
    private val recordId: String,
    private val patch: RecordPatch,
) : suspend (CoroutineScope) -> Any? {
    /**
     * The patch goes to RecordDeleteJob, whose result is returned; the scope is not passed on.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        RecordDeleteJob(repository, expectedSessionId, recordId, patch).invoke()
}

class CheckCredentialsTask(
    private val repository: VaultRepository,
    private val expectedSessionId: Long?,
    private val password: CharArray,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Returns VaultDecoyResetTask's result for the password unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        VaultDecoyResetTask(repository, expectedSessionId, password).run()
}

class ReferencedAssetPathsTask(
    private val repository: VaultRepository,
) : suspend (CoroutineScope) -> Set<String> {
    /**
     * The collected paths become a set, so a path referenced more than once appears once.
     */
    override suspend fun invoke(scope: CoroutineScope): Set<String> =
        RefreshCoroutine.collectRestorePaths(repository).toSet()
}

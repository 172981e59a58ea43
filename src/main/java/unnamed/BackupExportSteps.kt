/*
 * The steps a local backup export started from the screen runs around the repository's export:
 * the records of the chosen scope, the progress and cancellation callbacks, the last-backup time,
 * the removal of a partial output file and the notices that end the run.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Tells the caller how a backup ended: (saved, message). */
typealias BackupNotifier = (Boolean, String?) -> Unit

class BooleanRef(@JvmField var value: Boolean = false)
typealias BooleanFlag = BooleanRef

class Counter(@JvmField var value: Int = 0)

/** The screen side of a job started from it: messages, the summary of a batch, and the job's output file. */
interface ErrorSink {
    fun showError(message: String)

    fun report(deleted: Counter, failed: Counter, message: String)

    /** Removes the partly written output; false when it could not be removed. */
    fun deletePartialOutput(): Boolean

    /** Drive access for a cloud restore needs the user's consent first (CloudFileDownloader). */
    fun postError(consent: NeedsConsent, vault: VaultKey)
}

/** The settings store of the app (the preferences DataStore). */
val Context.dataStore: PreferenceDataStore get() = CoroutineContexts.of(this)

/** The records of the session, read for an export. */
suspend fun VaultRepository.clearStaleFiles(sessionId: Long): List<VaultItem> =
    (loadRecords(sessionId) as VaultSnapshot).items

/** The records an export of the given scope covers; folders, albums and authenticators go only with all data. */
fun filterByScope(records: List<VaultItem>, scope: ExportScope): List<VaultItem> = when (scope) {
    ExportScope.ALL_DATA -> records
    ExportScope.NOTES_PASSWORDS_LINKS -> records.filter { it is NoteRecord || it is Credential || it is CardItem }
    ExportScope.NOTES_ONLY -> records.filter { it is NoteRecord }
    ExportScope.PASSWORDS_ONLY -> records.filter { it is Credential }
    ExportScope.MEDIA_ONLY -> records.filter { it is MediaRecord }
    ExportScope.DOCUMENTS_ONLY -> records.filter { it is DocumentRecord }
}

/**
 * Publishes the percentage of a running export (kind 1), restore into the open vault (kind 0) or
 * create-and-restore (kind 2) as the screen's progress while that run (its restore or export id)
 * is still the current one.
 */
class ProgressReporter(
    private val scope: CoroutineScope,
    private val owner: CloudBackupManager,
    private val runId: Long,
    private val expectedId: Long,
    private val kind: Int,
) : (Int) -> Unit {
    override fun invoke(percent: Int) {
        val current = if (kind == 1) (owner as VaultViewModel).backupRequestId == runId else owner.restoreSessionId == runId
        if (!current) return
        owner.uiState.update { it.copy(backupProgressRatio = percent.coerceIn(0, 100) / 100f) }
    }
}

/** The cancellation check of an export: stop once a newer export took over or the caller asks to. */
class ExportDelegate(
    private val owner: CloudBackupManager,
    private val expectedEpoch: Long,
    private val cancelCheck: KeyParams,
) : () -> Boolean {
    override fun invoke(): Boolean = (owner as VaultViewModel).backupRequestId != expectedEpoch || cancelCheck.getValue() == true
}

/** Records the time of the last local backup in the settings. */
class LastBackupTimeUpdate(
    private val epochMs: Long,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[AppSettings.LAST_LOCAL_BACKUP_EPOCH_MS] = epochMs
    }
}

/** Removes the partial output of a cancelled export unless it was completed; null when nothing was removed. */
class CancelledOutputCleanup(
    private val completed: BooleanRef,
    private val sink: ErrorSink,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Boolean? {
    override suspend fun invoke(scope: CoroutineScope): Boolean? =
        if (completed.value) null else sink.deletePartialOutput()
}

/** Removes the partial output of a failed export. */
class OutputCleanup(
    private val sink: ErrorSink,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = sink.deletePartialOutput()
}

/**
 * Ends an export whose file was written (kind 0; 1 and 2 when a cancellation or an error came only
 * after it): the progress is cleared while it is the current export, and the caller hears of success.
 */
class BackupOutcomeNotice(
    private val owner: CloudBackupManager,
    private val expectedEpoch: Long,
    private val notifier: BackupNotifier,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if ((owner as VaultViewModel).backupRequestId == expectedEpoch) {
            owner.uiState.update { it.copy(isLoading = false, backupProgressRatio = null, backupStatusMessage = null) }
        }
        notifier(true, null)
    }
}

/** Ends an export that wrote no complete file (kind 0 cancelled, 1 failed) with the message for the user. */
class BackupMessageNotice(
    private val owner: CloudBackupManager,
    private val expectedEpoch: Long,
    private val message: String,
    private val notifier: BackupNotifier,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if ((owner as VaultViewModel).backupRequestId == expectedEpoch) {
            owner.uiState.update { it.copy(isLoading = false, backupProgressRatio = null, backupStatusMessage = null) }
        }
        notifier(false, message)
    }
}

/** Tells the caller how a batch save ended: (saved, failed, cancelled). */
typealias CloudBackupDispatcher = (Int, Int, Boolean) -> Unit

/**
 * Ends a gallery save (kind 1): the progress is cleared while the run is the current request, and
 * the counts reach the caller on the main thread.
 */
class CloudBackupCoroutine(
    private val owner: CloudBackupManager,
    private val expectedId: Long,
    private val dispatcher: CloudBackupDispatcher,
    private val succeeded: kotlin.jvm.internal.Ref.IntRef,
    private val failed: kotlin.jvm.internal.Ref.IntRef,
    private val cancelled: kotlin.jvm.internal.Ref.BooleanRef,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (owner.lastRequestId == expectedId) {
            owner.uiState.update { it.copy(saveProgress = null) }
        }
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
            dispatcher(succeeded.element, failed.element, cancelled.element)
        }
    }
}

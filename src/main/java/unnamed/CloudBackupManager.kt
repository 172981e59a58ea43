/*
 * Holds the vault screen's UI state in one MutableStateFlow and routes navigation, selection,
 * unlock, language resolution, preview caching, restore, upload, delete and announcement actions
 * through it. Public entry points check the current session in ItemCache, take a new id from a
 * per-operation counter, store it in a volatile field and launch work in viewModelScope. The
 * notify helpers compare that id so results from superseded runs are dropped. Selection is tied to
 * the session id it started in, and preview bytes are cached per session under selectionLock and
 * checked against the live session around every read. onCleared cancels backup, transfer and
 * restore work and empties the cache.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cybedex.privatevault.v2.PrivateVaultApplication
import java.io.BufferedInputStream
import java.io.File
import java.io.InputStream
import java.util.Collections
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every collaborator comes in through the constructor and is public for the view model's jobs;
 * updateChecker's state flow is republished as updateState.
 */
abstract class CloudBackupManager(
    @JvmField val application: PrivateVaultApplication,
    @JvmField val vaultRepository: VaultRepository,
    @JvmField val sessionStore: VaultSessionStore,
    @JvmField val settingsStore: AppSettings,
    @JvmField val clipboardController: ClipboardController,
    val updateChecker: UpdateChecker,
    @JvmField val cloudApi: CloudBackupDownloader,
) : VaultViewModelBase(sessionStore) {
    private val workTracker = WorkTracker()

    /**
     * All writers go through update {}, which retries against the latest value, so copy-based
     * changes made from coroutines on different dispatchers are never lost to each other.
     */
    private val _uiState = sessionStore.stateFlow
    @JvmField val uiState: VaultStateFlow = _uiState
    val updateState = updateChecker.state

    /**
     * Points at the directory of a staged restore; clearStagedRestore deletes it, and
     * onStagingMissing drops it once the directory has vanished.
     */
    @JvmField var pendingRestore: BackupInspection? = null
    /**
     * Each Job slot keeps the latest launch of one kind so a newer request or a cancel method can
     * stop it, e.g. restoreJob in startRestore and flagJob in setFlag.
     */
    internal var pendingSyncJob: Job? = null
    private var countdownJob: Job? = null
    /** The lockout countdown under the name the unlock bodies cancel it by. */
    var pendingJob: Job?
        get() = countdownJob
        set(value) {
            countdownJob = value
        }
    private var transferJob: Job? = null
    private var pendingRequest: Job? = null
    internal var retryJob: Job? = null
    @JvmField var backupJob: CancellableJob? = null
    @JvmField var restoreJob: CancellableJob? = null
    private var autoBackupJob: Job? = null
    private var feedJob: Job? = null
    private var flagJob: Job? = null
    /** The jobs, lookups and results the session collector (SuspendLambdaCollector case 10) resets; nothing else starts them. */
    @JvmField var loadJob: Job? = null
    @JvmField var prefetchJob: Job? = null
    @JvmField var refreshJob: Job? = null
    @JvmField var pollJob: Job? = null
    @JvmField var searchJob: Job? = null
    @JvmField val resultsState = MutableStateFlow<Any?>(null)
    @JvmField val lookup = SessionLookup()

    /**
     * uploadFiles and deleteSelected share this counter and lastRequestId, so whichever started
     * last is the current request and an upload and a delete supersede each other.
     */
    private val lastRequestCounter = AtomicLong(0L)
    @Volatile @JvmField var lastRequestId: Long = 0L
    @Volatile private var retryDelaySeconds: Int = 60
    @Volatile private var autoBackupAllowed = true
    @Volatile private var restoreActive = false

    /**
     * Each counter and id pair gates one family of callbacks: a notify helper passes a result on
     * only while its id still equals the volatile field. Cancel methods bump the counter and set
     * the field to 0, and since ids start at 1, no in-flight result can match.
     */
    private val transferCounter = AtomicLong(0L)
    @Volatile private var transferRequestId: Long = 0L
    @JvmField val restoreCounter = AtomicLong(0L)
    @Volatile @JvmField var restoreSessionId: Long = 0L
    @JvmField val exportCounter = AtomicLong(0L)
    @Volatile @JvmField var exportGeneration: Long = 0L

    /**
     * Cloud uploads (CloudBackupJob, started by startDecrypt): only the newest one reports;
     * lastBackupCutoff is the session the newest export was bound to.
     */
    @Volatile @JvmField var lastBackupCutoff: Long? = null

    /** The Drive snapshot picked for a cloud restore, and the backup password the restore stages it with. */
    @Volatile @JvmField var selectedCloudSnapshot: DriveFileEntry? = null
    @Volatile @JvmField var secureStore: RestorePassword? = null

    /** elapsedRealtime of the last automatic update check (at most one every 15 minutes). */
    @Volatile @JvmField var lastAutoCheckAt: Long? = null

    /** True once the startup tasks have been launched. */
    @Volatile @JvmField var isStarted: Boolean = false

    /** Whether a vault session is open (and not closing); the automatic update check runs only then. */
    val sessionState: StateFlow<SessionActivity> = sessionStore.status
        .map { SessionActivity(it is UnlockedSession && !it.isClosing) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, SessionActivity(false))

    /**
     * add returns false for an id already present, which saveBackup uses to refuse a second save
     * of the same note while one is in progress.
     */
    private val pendingKeys: MutableSet<String> = Collections.synchronizedSet(HashSet())
    val savingIds: MutableSet<String> get() = pendingKeys
    /**
     * sessionId is passed as a lambda, so the loader reads the main-vault session at call time
     * rather than the one current when the ViewModel was built.
     */
    private val contentLoader = ContentLoader(
        load = { item: MediaRecord -> loadMediaCached(item) },
        currentSession = { sessionId },
    )

    private var lastTaskTimestamp: Long? = null
    internal var autoBackupEnabled = false

    /**
     * Starts true; lockVault sets it false and markUnlocked sets it back to true.
     */
    private val autoLockState = MutableStateFlow(true)
    val autoLockSettings: StateFlow<Boolean> = autoLockState.asStateFlow()
    /**
     * Seeded with the feed source's latest value, or null when updateChecker has no feedSource;
     * refreshAnnouncements shows no entries for a null feed.
     */
    private val announcementFeed = MutableStateFlow(updateChecker.feedSource?.latest())
    val policyFlow: MutableStateFlow<PolicySnapshot?> get() = announcementFeed
    /**
     * Persisted dismissals live here, session-only ones in the plain set below; an entry's
     * dismissScope decides which set it is checked against.
     */
    internal val dismissedAnnouncements = MutableStateFlow(emptySet<String>())
    private var sessionDismissedAnnouncements: Set<String> = emptySet()
    /**
     * finishImport clears selectionGuard, and _selectionCounter gives each ImportResult a new
     * increasing id, so two results with the same success and message still differ.
     */
    private val selectionGuard = AtomicBoolean(false)
    private val _selectionCounter = AtomicLong(0L)
    private val sequenceCounter = AtomicLong(0L)
    /**
     * Guards idCache together with the session checks around it; onCleared takes it too before
     * evicting.
     */
    internal val selectionLock = Any()

    // Decrypted previews, bounded to 12 MB
    internal val idCache = ByteArrayLruCache(12582912)

    /**
     * Every coroutine here is launched in viewModelScope, so all of them are cancelled when the
     * ViewModel is cleared.
     */
    init {
        val sessionWatcher = SessionWatcher()
        viewModelScope.launch { watchSession(sessionWatcher) }
        viewModelScope.launch { runStartupTask(15) }
        viewModelScope.launch { runStartupTask(16) }
        viewModelScope.launch { runStartupTask(17) }
        viewModelScope.launch { runStartupTask(18) }
        viewModelScope.launch { runStartupTask(19) }
        viewModelScope.launch { runStartupTask(20) }
        viewModelScope.launch { runStartupTask(21) }
        viewModelScope.launch { runStartupTask(22) }
        viewModelScope.launch { runStartupTask(0) }
        viewModelScope.launch { runStartupTask(1) }
        viewModelScope.launch { runStartupTask(2) }
        viewModelScope.launch { runStartupTask(3) }
        viewModelScope.launch { runStartupTask(4) }
        viewModelScope.launch { runStartupTask(5) }
        viewModelScope.launch { runStartupTask(6) }
        viewModelScope.launch { runStartupTask(7) }
        viewModelScope.launch { runStartupTask(8) }
        viewModelScope.launch { runStartupTask(9) }
        viewModelScope.launch { runStartupTask(10) }
        viewModelScope.launch { runStartupTask(11) }
        viewModelScope.launch { runStartupTask(12) }
        viewModelScope.launch { runStartupTask(13) }
        viewModelScope.launch { runStartupTask(14) }
        isStarted = true
    }

    /**
     * Evicts the preview cache under the same lock loadMediaCached uses. cancelRestore also
     * deletes any staged restore directory, so temporary restore files are removed here as well.
     */
    override fun onCleared() {
        backupJob?.cancel()
        secureStore?.wipe()
        synchronized(selectionLock) { idCache.evictAll() }
        cancelJobs()
        cancelRestore()
    }

    /**
     * Non-null only for a session whose vaultType is 0; any other vault type reads as null, which
     * requireMainSessionId turns into an error.
     */
    val sessionId: Long?
        get() {
            val session = sessionStore.currentSession() ?: return null
            return if (session.vaultType == 0) session.id else null
        }

    /**
     * Returns the current main-vault session id. Throws if no main vault is unlocked
     * or the session differs from [expected].
     */
    fun requireMainSessionId(expected: Long? = null): Long {
        val current = sessionId
            ?: throw IllegalStateException(
                "Unlock your main vault to manage cloud backup."
            )
        // Passing the id captured when an operation began catches a vault that was locked and
        // unlocked again in between, even though a session exists now.
        if (expected != null && current != expected) {
            throw IllegalStateException(
                "Vault session changed. Unlock and try again."
            )
        }
        return current
    }

    fun lockVault() {
        updateChecker.clearSession()
        autoLockState.value = false
    }

    /**
     * autoLockState flips back before the suspending onUnlocked work starts, so observers see the
     * change at once.
     */
    fun markUnlocked(status: VaultStatus) {
        autoLockState.value = true
        viewModelScope.launch { onUnlocked(status) }
    }

    /**
     * Bumping transferCounter and zeroing transferRequestId makes notifyTransferResult drop the
     * result of a transfer still running even if it ignores cancellation. The progress fields are
     * reset at once instead of waiting for that job to end.
     */
    fun cancelJobs() {
        transferCounter.incrementAndGet()
        transferRequestId = 0L
        transferJob?.cancel()
        transferJob = null
        _uiState.update {
            it.copy(isOperationRunning = false, operationProgress = null, operationMessage = null)
        }
    }

    /**
     * Same pattern as cancelJobs for restores, plus clearStagedRestore; both uiState updates leave
     * the operation fields null.
     */
    fun cancelRestore() {
        restoreCounter.incrementAndGet()
        restoreTaskId = 0L
        restoreJob?.cancel()
        restoreJob = null
        clearStagedRestore()
        _uiState.update {
            it.copy(isOperationRunning = false, operationProgress = null, operationMessage = null)
        }
    }

    /**
     * The result of deleteRecursively is not checked; the reference and the staged-restore UI
     * fields are cleared either way.
     */
    fun clearStagedRestore() {
        val staging = pendingRestore
        if (staging != null) {
            staging.directory.deleteRecursively()
        }
        pendingRestore = null
        _uiState.update {
            it.copy(
                stagedRestoreInfo = null,
                pendingRestoreError = null,
                operationProgress = null,
                operationMessage = null,
            )
        }
    }

    fun clearSelection() {
        _uiState.update {
            it.copy(selectionScope = DeleteMode.NONE, selectedIds = emptySet(), selectionSessionId = null)
        }
    }

    /**
     * Back first leaves selection mode when one is active; only with no selection does it return
     * to HomeRoute, and at HomeRoute it changes nothing.
     */
    fun navigateBack() {
        val current = _uiState.value
        if (current.selectionScope != DeleteMode.NONE) {
            clearSelection()
            return
        }
        if (current.route !is HomeScreen) {
            _uiState.update { it.copy(route = HomeScreen.INSTANCE) }
        }
    }

    /**
     * Changing route always ends any selection, so selected ids never refer to items of another
     * screen.
     */
    fun navigateTo(route: Screen) {
        _uiState.update {
            it.copy(
                route = route,
                selectionScope = DeleteMode.NONE,
                selectedIds = emptySet(),
                selectionSessionId = null,
            )
        }
    }

    /**
     * Switching section also resets route to HomeRoute and ends selection.
     */
    fun setScreen(section: NavSection) {
        _uiState.update {
            it.copy(
                currentTab = section,
                route = HomeScreen.INSTANCE,
                selectionScope = DeleteMode.NONE,
                selectedIds = emptySet(),
                selectionSessionId = null,
            )
        }
    }

    fun setFolderPath(path: String) {
        _uiState.update { it.copy(selectedFolderPath = path) }
    }

    /**
     * Selection starts only with a live session and a mode other than NONE. The session id is
     * stored so later edits and deletes can confirm the vault was not swapped. A null itemId
     * starts an empty selection.
     */
    fun startSelection(mode: DeleteMode, itemId: String?) {
        val id = sessionStore.currentSessionId()
        if (id != null && mode != DeleteMode.NONE) {
            _uiState.update {
                it.copy(
                    selectionScope = mode,
                    selectedIds = if (itemId != null) setOf(itemId) else emptySet(),
                    selectionSessionId = id,
                )
            }
        }
    }

    /**
     * Prunes the selection to ids that still exist. Example: selected {a,b,c} with ids {a,c,d}
     * gives {a,c}; with ids {d} nothing survives and selection mode ends. When nothing was removed
     * the same state object is returned, so the flow emits nothing new. A different mode leaves
     * state untouched.
     */
    fun setSelectedItems(mode: DeleteMode, ids: Set<String>) {
        _uiState.update { state ->
            if (state.selectionScope == mode) {
                val kept = LinkedHashSet<String>()
                for (selected in state.selectedIds) {
                    if (ids.contains(selected)) {
                        kept.add(selected)
                    }
                }
                if (kept.size != state.selectedIds.size) {
                    if (kept.isEmpty()) {
                        state.copy(
                            selectionScope = DeleteMode.NONE,
                            selectedIds = emptySet(),
                            selectionSessionId = null,
                        )
                    } else {
                        state.copy(selectedIds = kept)
                    }
                } else {
                    state
                }
            } else {
                state
            }
        }
    }

    /**
     * Replaces the selection with ids, but calling it again with a subset of what is already
     * selected clears it. Example: selected {a,b} with ids [a,b] gives an empty set, while ids
     * [a,c] gives {a,c}. An empty list sets an empty selection and keeps the mode.
     */
    fun setSelection(mode: DeleteMode, ids: List<String>) {
        val id = sessionStore.currentSessionId()
        if (id != null && mode != DeleteMode.NONE) {
            _uiState.update { state ->
                var selection: Set<String> = ids.toSet()
                // Selecting an already fully selected set toggles it off
                if (selection.isNotEmpty() && state.selectionScope == mode &&
                    state.selectionSessionId == id && state.selectedIds.containsAll(selection)
                ) {
                    selection = emptySet()
                }
                state.copy(selectionScope = mode, selectedIds = selection, selectionSessionId = id)
            }
        }
    }

    /**
     * Toggles one id when mode and session match; otherwise restarts selection in mode with only
     * that id, as after a session change. Removing the last id keeps selection mode on with an
     * empty set.
     */
    fun updateSelection(mode: DeleteMode, itemId: String) {
        val id = sessionStore.currentSessionId() ?: return
        _uiState.update { state ->
            if (state.selectionScope == mode && state.selectionSessionId == id) {
                val selection = if (state.selectedIds.contains(itemId)) {
                    state.selectedIds - itemId
                } else {
                    state.selectedIds + itemId
                }
                state.copy(selectedIds = selection)
            } else {
                state.copy(selectionScope = mode, selectedIds = setOf(itemId), selectionSessionId = id)
            }
        }
    }

    /**
     * Clears the payload only while it is still the one with this id and not finished, so an older
     * caller cannot dismiss a newer prompt.
     */
    fun clearRestoreOf(id: Long) {
        _uiState.update { current ->
            val d = current.restorePrompt
            if (d == null || d.id != id || d.finished) current
            else current.copy(restorePrompt = null)
        }
    }

    fun clearRestoreState() {
        _uiState.update { it.copy(pendingRestoreError = null) }
    }

    /**
     * Merges only the non-null arguments into the matching unfinished payload and always clears
     * detail; a payload with another id, or a finished one, is left as is.
     */
    private fun updatePendingRestore(
        id: Long,
        accepted: Boolean? = null,
        title: String? = null,
        message: String? = null,
    ) {
        _uiState.update { state ->
            val payload = state.restorePrompt?.takeIf { it.id == id }
            if (payload != null && !payload.finished) {
                state.copy(
                    restorePrompt = payload.copy(
                        accepted = accepted ?: payload.accepted,
                        title = title ?: payload.title,
                        message = message ?: payload.message,
                        detail = null,
                    )
                )
            } else {
                state
            }
        }
    }

    /**
     * Counts a passcode under 12 characters as short; a missing or empty passcode is not short.
     * The finally block overwrites the array with zero chars even after the return value is
     * computed, so the plaintext copy is wiped.
     */
    internal fun isPasscodeShort(): Boolean {
        val session = sessionStore.currentSession()
        val passcode = CloudKeyStore.readRecoveryPassword(application, session) ?: return false
        try {
            return passcode.isNotEmpty() && passcode.size < 12
        } finally {
            passcode.fill('\u0000')
        }
    }

    /**
     * Returns true when the staging directory is gone. State is reset and the missing-file error
     * shown only if this staging is still the current one; a stale object just reports true.
     */
    private fun onStagingMissing(staging: BackupInspection): Boolean {
        if (staging.directory.isDirectory) {
            return false
        }
        if (pendingRestore === staging) {
            pendingRestore = null
            _uiState.update {
                it.copy(stagedRestoreInfo = null, pendingRestoreError = missingFileError())
            }
        }
        return true
    }

    /**
     * This and the three helpers below call back only while requestId equals the matching current
     * id; after a newer start or a cancel the result is dropped without notice.
     */
    private fun notifyRestoreProgress(requestId: Long, callback: (Boolean) -> Unit, value: Boolean) {
        if (requestId == restoreTaskId) {
            callback(value)
        }
    }

    private fun notifyRestoreResult(
        requestId: Long,
        callback: (Boolean, String?) -> Unit,
        success: Boolean,
        message: String?,
    ) {
        if (requestId == restoreTaskId) {
            callback(success, message)
        }
    }

    private fun notifyTransferResult(
        requestId: Long,
        callback: (Boolean, String?) -> Unit,
        success: Boolean,
        message: String?,
    ) {
        if (requestId == transferRequestId) {
            callback(success, message)
        }
    }

    private fun notifyDecryptResult(
        requestId: Long,
        callback: (Boolean, String?) -> Unit,
        success: Boolean,
        message: String?,
    ) {
        if (requestId == exportTaskId) {
            callback(success, message)
        }
    }

    private fun finishImport(
        once: AtomicBoolean,
        callback: (Boolean, String?) -> Unit,
        success: Boolean,
        message: String?,
    ) {
        // compareAndSet lets only the first caller through, so an import that both fails and is
        // cancelled reports once. importResult is set only while the session is unlocked and not
        // closing, otherwise null, but the callback fires in both cases.
        if (once.compareAndSet(false, true)) {
            selectionGuard.set(false)
            _uiState.update { state ->
                val status = sessionStore.status.value
                state.copy(
                    isImportRunning = false,
                    importResult = if (status is UnlockedSession && !status.isClosing) {
                        ImportResult(_selectionCounter.incrementAndGet(), success, message)
                    } else {
                        null
                    },
                )
            }
            callback(success, message)
        }
    }

    /**
     * Builds banners, one dialog and the update prompt from the cached feed. Promo fields always
     * come from AnnouncementPolicy, while promoIntervalHours keeps its old value when there is no
     * feed.
     */
    internal fun refreshAnnouncements() {
        val feed = announcementFeed.value
        val now = System.currentTimeMillis()
        val evaluation = AnnouncementPolicy.evaluate(feed, now)
        val premium = _uiState.value.premiumEnabled
        val sessionDismissed = sessionDismissedAnnouncements
        val persistedDismissed = dismissedAnnouncements.value
        val visible: List<AnnouncementEntry> =
            if (feed != null && feed.state == 2 && now - feed.fetchedAt >= -300000L && now - feed.fetchedAt <= 86400000L) {
                val targeted = premium && AnnouncementPolicy.evaluate(feed, now).active
                feed.entries.filter { entry ->
                    if (entry.status != AnnouncementStatus.PUBLISHED) return@filter false
                    val endsAt = entry.endsAt
                    if (now < entry.startsAt || (endsAt != null && now >= endsAt)) return@filter false
                    // Audience ordinal 0 shows to everyone, 1 only when not targeted, 2 only when
                    // targeted; targeted needs premium and an active evaluation.
                    val audienceMatches = when (entry.audience.ordinal) {
                        0 -> true
                        1 -> !targeted
                        2 -> targeted
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (!audienceMatches) return@filter false
                    val minVersion = entry.minVersion
                    // An entry is dropped when its bounds exclude 7, e.g. minVersion 8 or
                    // maxVersion 6; a null bound sets no limit on that side.
                    if (minVersion != null && 7 < minVersion) return@filter false
                    val maxVersion = entry.maxVersion
                    if (maxVersion != null && 7 > maxVersion) return@filter false
                    // Ordinal 0 checks the in-memory session set, 1 the persisted set; the filter
                    // keeps the entry when its id is absent.
                    when (entry.dismissScope.ordinal) {
                        0 -> !sessionDismissed.contains(entry.id)
                        1 -> !persistedDismissed.contains(entry.id)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            } else {
                emptyList()
            }
        // Every visible banner is kept, but only the first dialog entry in feed order is shown.
        val banners = visible.filter { it.type == AnnouncementType.BANNER }
        val dialog = visible.firstOrNull { it.type == AnnouncementType.DIALOG }
        _uiState.update {
            it.copy(
                promoActive = evaluation.active,
                promoRequired = evaluation.required,
                promoIntervalHours = if (feed != null) evaluation.intervalHours else it.promoIntervalHours,
                banners = banners,
                activeDialogAnnouncement = dialog,
                feedbackState = FeedbackState(evaluation.promptVisible),
            )
        }
    }

    /**
     * Negative seconds count as 0, which stops any countdown and shows 0. Otherwise the old
     * countdown is cancelled before the new one starts, so two never tick at once.
     */
    internal fun startLockoutCountdown(seconds: Int) {
        val remaining = if (seconds < 0) 0 else seconds
        val job = countdownJob
        if (remaining <= 0) {
            job?.cancel()
            countdownJob = null
            _uiState.update { it.copy(lockoutSecondsRemaining = 0) }
            return
        }
        job?.cancel()
        _uiState.update { it.copy(lockoutSecondsRemaining = remaining) }
        countdownJob = viewModelScope.launch { runLockoutCountdown(remaining) }
    }

    /**
     * Unlocks on the IO dispatcher with a biometric-bound cipher. stage records whether the unlock
     * succeeded: on a failure before that point a non-blank languageTag is applied after the
     * pending language is cleared, while a failure afterwards leaves language state alone.
     * CancellationException is rethrown so coroutine cancellation still propagates; any other
     * error returns false.
     */
    suspend fun unlockWithBiometric(cipher: Cipher, languageTag: String?): Boolean {
        // Becomes 1 once the vault accepted the cipher
        var stage = 0
        try {
            val unlocked = withContext(Dispatchers.IO) {
                vaultRepository.unlockWithCipher(cipher) { onVaultUnlocked(languageTag) }
            }
            if (!unlocked) {
                if (languageTag == null || languageTag.isBlank()) {
                    return false
                }
                // A failed unlock discards the pending language choice and applies the tag to the
                // running app instead.
                settingsStore.clearPendingLanguage()
                if (!languageTag.isBlank()) {
                    LanguageManager.apply(languageTag)
                }
                return false
            }
            stage = 1
            // Language is applied on Main before the biometric flags are set in uiState.
            withContext(Dispatchers.Main) { applyLanguage(languageTag) }
            _uiState.update {
                it.copy(
                    lockStatus = it.lockStatus.copy(biometricVerified = true),
                    unlockedWithBiometric = true,
                )
            }
            return true
        } catch (t: Throwable) {
            if (stage == 0 && languageTag != null && !languageTag.isBlank()) {
                try {
                    settingsStore.clearPendingLanguage()
                } catch (ignored: Throwable) {
                }
                if (!languageTag.isBlank()) {
                    LanguageManager.apply(languageTag)
                }
            }
            if (t is CancellationException) {
                throw t
            }
            return false
        }
    }

    /**
     * resolveLanguage also persists or clears settings as a side effect; only when it yields null
     * is the stored tag read directly.
     */
    suspend fun resolveLanguageTag(): String? {
        val tag = resolveLanguage()
        if (tag != null) {
            return tag
        }
        return settingsStore.languageTag.first()
    }

    /**
     * Language is resolved first, so its settings side effects happen even when no backup key
     * exists and null is returned.
     */
    suspend fun loadBackupKey(): BackupKey? {
        val tag = resolveLanguage()
        val bytes = withContext(Dispatchers.IO) { vaultRepository.readBackupKey() } ?: return null
        return BackupKey(bytes, tag)
    }

    suspend fun resolveLanguage(): String? {
        val vaultIdentity = withContext(Dispatchers.IO) { vaultRepository.loadVaultIdentity() }
        var appTag = settingsStore.languageTag.first()
        val pendingTag = settingsStore.pendingLanguageTag.first()
        val pendingOwner = settingsStore.pendingLanguageOwner.first()
        val supported = LanguageManager.supportedTags
        val resolution: LanguageResolution
        // Stored and pending tags are considered only for a non-blank vault identity, and each is
        // kept only when it is in supportedTags and available.
        if (vaultIdentity != null && !vaultIdentity.isBlank()) {
            if (appTag == null || !supported.contains(appTag) || !LanguageManager.isAvailable(appTag)) {
                appTag = null
            }
            val pending = if (pendingTag != null && supported.contains(pendingTag) && LanguageManager.isAvailable(pendingTag)) {
                pendingTag
            } else {
                null
            }
            // A pending tag with a non-blank owner is compared with this vault's identity: the
            // owning vault takes the pending tag itself, while another vault keeps its own tag,
            // falling back to the first other available one.
            if (pending != null && pendingOwner != null && !pendingOwner.isBlank()) {
                if (pendingOwner == vaultIdentity) {
                    val fallback = supported.firstOrNull { it != pending && LanguageManager.isAvailable(it) }
                    resolution = LanguageResolution(pending, true, fallback, true)
                } else {
                    if (appTag == null) {
                        appTag = supported.firstOrNull { it != pending && LanguageManager.isAvailable(it) }
                    }
                    resolution = LanguageResolution(appTag, false, if (pending == appTag) null else pending, true)
                }
            } else {
                // With no usable pending tag the stored tag, or else the first available supported
                // one, is chosen. The last argument is true whenever any pending tag or owner text
                // is stored, even an unsupported one.
                if (appTag == null) {
                    appTag = supported.firstOrNull { LanguageManager.isAvailable(it) }
                }
                resolution = LanguageResolution(
                    appTag,
                    false,
                    null,
                    !((pendingTag == null || pendingTag.isBlank()) && (pendingOwner == null || pendingOwner.isBlank())),
                )
            }
        } else {
            resolution = LanguageResolution(
                null,
                false,
                null,
                !((pendingTag == null || pendingTag.isBlank()) && (pendingOwner == null || pendingOwner.isBlank())),
            )
        }
        // A null identity resets settings to the system language, but a blank identity falls
        // through with a null tag.
        if (vaultIdentity == null) {
            settingsStore.resetLanguage()
            LanguageManager.resetToSystem()
            return null
        }
        // The tag is written to settings only when persist is set and the tag is non-blank;
        // otherwise the pending choice is cleared if clearPending asks for it. A non-blank
        // fallbackTag is applied to the running app without being stored.
        val tag = resolution.tag
        if (resolution.persist && tag != null && !tag.isBlank()) {
            settingsStore.context.settingsDataStore.edit { prefs ->
                prefs[AppSettings.LANGUAGE_TAG_KEY] = tag
            }
        } else if (resolution.clearPending) {
            settingsStore.clearPendingLanguage()
        }
        val fallback = resolution.fallbackTag
        if (fallback != null && !fallback.isBlank()) {
            LanguageManager.apply(fallback)
        }
        return resolution.tag
    }

    /**
     * Reads the full media file on IO with no caching, unlike loadMediaCached.
     */
    suspend fun loadMediaBytes(item: MediaRecord): ByteArray? {
        return withContext(Dispatchers.IO) { vaultRepository.readMediaFile(item) }
    }

    /**
     * Returns a private copy of a preview through the per-session cache. The session is checked
     * before the lookup, again inside the lock, and twice after the IO read, so bytes read while
     * the session closed or changed are zeroed and not returned. A read error becomes null through
     * runCatching. Cached arrays are only handed out as copies, so a caller that wipes its array
     * cannot damage the cache.
     */
    suspend fun loadMediaCached(item: MediaRecord): ByteArray? {
        val session = sessionStore.currentSession()
        if (session == null || session.isClosing) {
            return null
        }
        val sessionId = session.id
        // For session 5 and item abc the key is 5_abc.
        val key = sessionId.toString() + "_" + item.id
        synchronized(selectionLock) {
            val current = sessionStore.currentSession()
            if (current == null || current.id != sessionId || current.isClosing) {
                return null
            }
            val cached = idCache.get(key)
            if (cached != null) {
                return cached.copyOf()
            }
        }
        val bytes = runCatching {
            withContext(Dispatchers.IO) { vaultRepository.readMediaPreview(item) }
        }.getOrNull() ?: return null
        val latest = sessionStore.currentSession()
        if (latest != null && latest.id == sessionId && !latest.isClosing) {
            // Previews over 2097152 bytes (2 MB) skip the cache.
            if (bytes.size <= 2097152) {
                synchronized(selectionLock) {
                    val current = sessionStore.currentSession()
                    if (current != null && current.id == sessionId && !current.isClosing) {
                        idCache.put(key, bytes)
                        return bytes.copyOf()
                    }
                }
                bytes.fill(0)
                return null
            }
            // A large preview is returned as the only copy, so the caller owns it.
            return bytes
        }
        bytes.fill(0)
        return null
    }

    /**
     * Sets the grace deadline 120000 ms (two minutes) past the store's clock, with the read and
     * write done under the store's own monitor.
     */
    fun extendSessionTimeout() {
        synchronized(sessionStore) {
            sessionStore.graceDeadline = sessionStore.clock().toLong() + 120000L
        }
    }

    /**
     * Cancels a previous restore and claims a new restoreTaskId so that run's results are dropped.
     * The staging directory is named restore_staging_ plus the current millis and the first 8
     * characters of a random UUID, keeping parallel attempts apart. sid may be null and is passed
     * on as captured here.
     */
    fun startRestore(stream: InputStream, chars: CharArray, callback: (Boolean, String?) -> Unit) {
        restoreJob?.cancel()
        val id = restoreCounter.incrementAndGet()
        restoreTaskId = id
        _uiState.update {
            it.copy(
                stagedRestoreInfo = null,
                pendingRestoreError = null,
                isOperationRunning = true,
                operationProgress = null,
                operationMessage = "Reading and verifying backup...",
            )
        }
        val sid = sessionStore.currentSessionId()
        val cacheDir = application.cacheDir
        val now = System.currentTimeMillis()
        val suffix = UUID.randomUUID().toString()
        val staging = File(cacheDir, "restore_staging_" + now + "_" + suffix.take(8))
        staging.mkdirs()
        val safeStream = BufferedInputStream(stream)
        restoreJob = BackupConfig.of(viewModelScope.launch(Dispatchers.IO, CoroutineStart.ATOMIC) {
            runRestore(sid, safeStream, chars, staging, id, callback)
        })
    }

    /**
     * With a session, access is checked asynchronously and cb reports the result; when locked only
     * the status text changes and cb is never called.
     */
    fun requireUnlockedVault(cb: (Boolean, String?) -> Unit) {
        val id = sessionStore.currentSessionId()
        if (id != null) {
            viewModelScope.launch { checkVaultAccess(id, cb) }
            return
        }
        _uiState.update {
            it.copy(status = "Vault is locked. Unlock your vault to continue.")
        }
    }

    /**
     * Unlike requireUnlockedVault, a locked vault is reported through onResult at once.
     */
    fun ensureUnlockedThen(actionLabel: String, onResult: (Boolean, String?) -> Unit, onReady: () -> Unit) {
        val current = sessionStore.currentSessionId()
        if (current != null) {
            viewModelScope.launch { importWithSession(current, onResult, onReady, actionLabel) }
            return
        }
        onResult(false, "Your vault is locked. Unlock it and try again.")
    }

    /**
     * Does nothing when locked; otherwise replaces any running retry job with one for the current
     * session.
     */
    fun cancelPendingJob() {
        val id = sessionStore.currentSessionId() ?: return
        retryJob?.cancel()
        retryJob = viewModelScope.launch {
            clearRetry(id)
        }
    }

    /**
     * Only the job for the latest value survives; a quick on-then-off sequence cancels the earlier
     * job.
     */
    fun setFlag(flag: Boolean) {
        flagJob?.cancel()
        flagJob = viewModelScope.launch(Dispatchers.IO) {
            applyFlag(flag)
        }
    }

    fun refreshStatus() {
        viewModelScope.launch { reloadStatus() }
    }

    /**
     * Starts only when enabled and no earlier run is still active, so repeated calls don't stack
     * runs.
     */
    fun scheduleAutoBackup() {
        if (autoBackupEnabled) {
            val job = autoBackupJob
            if (job == null || !job.isActive) {
                autoBackupJob = viewModelScope.launch { runAutoBackup() }
            }
        }
    }

    fun scheduleSync() {
        viewModelScope.launch { synchronize() }
    }

    /**
     * A locked vault or empty list reports 0 done out of uris.size with false at once. Otherwise
     * the new id supersedes the shared pendingRequest job, cancelling a running upload or delete.
     */
    fun uploadFiles(uris: List<MediaRecord>, callback: (Int, Int, Boolean) -> Unit) {
        val id = sessionStore.currentSessionId()
        if (id != null && uris.isNotEmpty()) {
            val requestId = lastRequestCounter.incrementAndGet()
            lastRequestId = requestId
            pendingRequest?.cancel()
            pendingRequest = viewModelScope.launch(Dispatchers.IO) {
                runUpload(uris, id, requestId, callback)
            }
            return
        }
        callback(0, uris.size, false)
    }

    /**
     * Needs both a session id and the unlocked flag in uiState. The record id goes into
     * pendingKeys before launching, so another save for it gets 'Save already in progress.' until
     * the id is removed.
     */
    fun saveBackup(record: NoteRecord, cb: ((Boolean, String?) -> Unit)?) {
        val id = sessionStore.currentSessionId()
        if (id != null && _uiState.value.unlocked) {
            if (pendingKeys.add(record.id)) {
                viewModelScope.launch {
                    saveRecord(record, id, cb)
                }
                return
            }
            cb?.invoke(false, "Save already in progress.")
        } else {
            cb?.invoke(false, "Your vault was locked. Unlock it and try again.")
        }
    }

    /**
     * Each call takes a new exportTaskId, so the cloud backup job (CloudBackupJob) of an earlier run
     * no longer reports; the earlier job itself is not cancelled here.
     */
    fun startDecrypt(chars: CharArray, label: (TokenResult.NeedsConsent) -> Unit, cb: (Boolean, String?) -> Unit) {
        val id = exportCounter.incrementAndGet()
        exportTaskId = id
        viewModelScope.launch(Dispatchers.IO) {
            runDecrypt(chars, id, cb, label)
        }
    }

    fun renameItem(oldName: String, newName: String) {
        viewModelScope.launch { renameRecord(oldName, newName) }
    }

    /**
     * Deletes only ids that belong to the mode's list in the current uiState, deduplicated, and
     * only when the selection was started in this session with this mode. Example: mode ordinal 1
     * with ids [n1,n1,x] and notes {n1} sends [n1]. A mismatch clears selection and reports 0
     * deleted out of ids.size.
     */
    fun deleteSelected(mode: DeleteMode, ids: List<String>, bulk: Boolean, cb: (Int, Int, String?) -> Unit) {
        val sid = sessionStore.currentSessionId()
        val current = _uiState.value
        if (sid != null && current.selectionSessionId == sid && current.selectionScope == mode) {
            // Ordinals 1 to 5 pick notes, passwords, media, documents and links; ordinal 0 allows
            // nothing, so it always ends in 'No valid items selected.'.
            val allowed: Set<String> = when (mode.ordinal) {
                0 -> emptySet()
                1 -> current.notes.map { it.id }.toSet()
                2 -> current.credentials.map { it.id }.toSet()
                3 -> current.media.map { it.id }.toSet()
                4 -> current.documents.map { it.id }.toSet()
                5 -> current.secureLinks.map { it.id }.toSet()
                else -> throw NoWhenBranchMatchedException()
            }
            val validIds = ids.distinct().filter { allowed.contains(it) }
            if (validIds.isEmpty()) {
                clearSelection()
                cb(0, 0, "No valid items selected.")
                return
            }
            // Shares the counter and job slot with uploads, so a delete cancels a running upload
            // and the reverse.
            val requestId = lastRequestCounter.incrementAndGet()
            lastRequestId = requestId
            pendingRequest?.cancel()
            pendingRequest = viewModelScope.launch(Dispatchers.IO) {
                runDelete(validIds, sid, requestId, mode, bulk, cb)
            }
            return
        }
        clearSelection()
        cb(0, ids.size, "Vault session changed. Selection cleared.")
    }

    fun dismissAnnouncement(entry: AnnouncementEntry) {
        viewModelScope.launch { markDismissed(entry) }
    }

    private suspend fun watchSession(watcher: SessionWatcher) {
        sessionStore.status.collect(SuspendLambdaCollector(10, watcher, this))
    }

    private suspend fun runStartupTask(taskId: Int) {
        ServiceActionCoroutine(taskId, this).invoke(viewModelScope)
    }

    private suspend fun onUnlocked(status: VaultStatus) {
        _uiState.update {
            it.copy(
                isVaultInitialized = true,
                isUnlocked = true,
                activeSlotId = status.activeSlotId,
                isDecoyPolicyConfigured = status.isDecoyPolicyConfigured,
                failedAttempts = 0,
            )
        }
        startLockoutCountdown(0)
        reloadVaultItems()
        reloadStatus()
        refreshAnnouncements()
        scheduleAutoBackup()
    }

    private suspend fun onVaultUnlocked(languageTag: String?) {
        // The vault opened, so a language picked for it becomes the app language.
        if (languageTag != null && !languageTag.isBlank()) {
            settingsStore.commitLanguage(languageTag)
        }
    }

    private suspend fun applyLanguage(languageTag: String?) {
        if (languageTag != null && !languageTag.isBlank()) {
            LanguageManager.apply(languageTag)
        }
    }

    private suspend fun runLockoutCountdown(seconds: Int) {
        TimerSettingsSaver(this, seconds).runCountdown(viewModelScope)
    }

    private suspend fun synchronize() {
        updateCheckCoroutine(this)
        refreshAnnouncements()
    }

    private suspend fun runAutoBackup() {
        if (autoBackupAllowed && sessionId != null) {
            AutoBackupTask(this, false).runAutoBackup()
        }
    }

    internal suspend fun clearRetry(id: Long) {
        kotlinx.coroutines.coroutineScope { ReportStatsJob(this@CloudBackupManager, id).invoke(ScopeAdapter.adapt(this)) }
    }

    private suspend fun checkVaultAccess(id: Long, cb: (Boolean, String?) -> Unit) {
        val session = sessionStore.currentSession()
        if (session != null && session.id == id && !session.isClosing) {
            cb(true, null)
        } else {
            cb(false, "Vault is locked. Unlock your vault to continue.")
        }
    }

    private suspend fun importWithSession(
        id: Long,
        onResult: (Boolean, String?) -> Unit,
        onReady: () -> Unit,
        actionLabel: String,
    ) {
        val session = sessionStore.currentSession()
        if (session == null || session.id != id || session.isClosing) {
            onResult(false, "Your vault is locked. Unlock it and try again.")
            return
        }
        _uiState.update { it.copy(activeOperation = actionLabel) }
        try {
            onReady()
        } finally {
            _uiState.update { if (it.activeOperation == actionLabel) it.copy(activeOperation = null) else it }
        }
    }

    private suspend fun renameRecord(oldName: String, newName: String) {
        // oldName is the item's id; newName its new title.
        val sid = sessionStore.currentSessionId() ?: return
        val name = newName.trim()
        if (name.isEmpty()) return
        val state = _uiState.value
        val now = System.currentTimeMillis()
        val renamed: VaultItem = state.notes.firstOrNull { it.id == oldName }?.copy(title = name, updatedAtEpochMs = now)
            ?: state.credentials.firstOrNull { it.id == oldName }?.copy(serviceName = name, updatedAtEpochMs = now)
            ?: state.secureLinks.firstOrNull { it.id == oldName }?.copy(title = name, updatedAtEpochMs = now)
            ?: state.documents.firstOrNull { it.id == oldName }?.copy(title = name, updatedAtEpochMs = now)
            ?: state.folders.firstOrNull { it.id == oldName }?.copy(name = name, updatedAtEpochMs = now)
            ?: state.albums.firstOrNull { it.id == oldName }?.copy(name = name, updatedAtEpochMs = now)
            ?: return
        try {
            vaultRepository.updateRecord(renamed, sid)
            reloadVaultItems()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            _uiState.update { it.copy(activeErrorMessage = e.userMessage()) }
        }
    }

    private suspend fun runDelete(
        validIds: List<String>,
        sid: Long,
        requestId: Long,
        mode: DeleteMode,
        bulk: Boolean,
        cb: (Int, Int, String?) -> Unit,
    ) {
        // deleteSelectedItems does the work: with bulk it moves notes and passwords to the trash,
        // without it purges trashed ones; media, documents and links are deleted either way. Its
        // messages and DeleteSessionEffect's summary (counted from the reloaded items) go to cb.
        val sink = object : ErrorSink {
            override fun showError(message: String) = cb(0, 0, message)
            override fun report(deleted: Counter, failed: Counter, message: String) = cb(deleted.value, failed.value, message)
            override fun deletePartialOutput() = true
            override fun postError(consent: NeedsConsent, vault: VaultKey) {}
        }
        val stored = { state: VaultSessionState, id: String ->
            when (mode) {
                DeleteMode.NOTES -> state.notes.firstOrNull { it.id == id }
                DeleteMode.PASSWORDS -> state.credentials.firstOrNull { it.id == id }
                DeleteMode.PHOTOS_VIDEOS -> state.media.firstOrNull { it.id == id }
                DeleteMode.DOCUMENTS -> state.documents.firstOrNull { it.id == id }
                DeleteMode.SECURE_LINKS -> state.secureLinks.firstOrNull { it.id == id }
                DeleteMode.NONE -> null
            }
        }
        val trashed = { item: Any? -> (item as? NoteRecord)?.isTrashed ?: (item as? Credential)?.isTrashed ?: false }
        val trashedBefore = validIds.filter { trashed(stored(_uiState.value, it)) }.toSet()
        try {
            deleteSelectedItems(ArrayList(validIds), this, sid, requestId, mode, !bulk, sink)
        } finally {
            withContext(NonCancellable) {
                reloadVaultItems()
                val state = _uiState.value
                val done = validIds.count { id ->
                    val item = stored(state, id)
                    item == null || (bulk && id !in trashedBefore && trashed(item))
                }
                DeleteSessionEffect(this@CloudBackupManager as VaultViewModel, sid, requestId, Counter(done),
                    Counter(validIds.size - done), BooleanRef(bulk), sink).invoke()
            }
        }
    }

    private suspend fun markDismissed(entry: AnnouncementEntry) {
        // Ordinal 0 hides the entry for this session only, ordinal 1 for good.
        if (entry.dismissScope.ordinal == 0) {
            sessionDismissedAnnouncements = sessionDismissedAnnouncements + entry.id
        } else {
            val ids = dismissedAnnouncements.value + entry.id
            dismissedAnnouncements.value = ids
            settingsStore.context.settingsDataStore.edit { it[AppSettings.DISMISSED_ANNOUNCEMENT_IDS.key] = ids }
        }
        refreshAnnouncements()
    }

    private suspend fun runRestore(
        sid: Long?,
        safeStream: BufferedInputStream,
        chars: CharArray,
        staging: File,
        requestId: Long,
        callback: (Boolean, String?) -> Unit,
    ) {
        var staged: BackupInspection? = null
        try {
            val context = kotlin.coroutines.coroutineContext
            val result: BackupInspection = safeStream.use { input ->
                val cancelled = CancelSignal { !context.isActive || restoreTaskId != requestId }
                val progress = BackupOptions { done, total ->
                    if (restoreTaskId == requestId && total > 0L) {
                        _uiState.update { it.copy(operationProgress = done.toFloat() / total.toFloat()) }
                    }
                }
                // A legacy PVAULTB1 file goes to its own reader; V2/V3 containers to BackupArchive.
                val magic = ByteArray(8)
                input.mark(magic.size)
                val read = input.readNBytes(magic, 0, magic.size)
                input.reset()
                if (BackupFormatV2.hasLegacyMagic(magic.copyOf(read))) {
                    BackupFormatV2.restoreLegacyBackup(input, chars, staging, object : BackupContext {
                        override fun invoke(): Any = cancelled.isCancelled()
                    }, progress)
                } else {
                    BackupArchive.importBackup(input, chars, staging, cancelled) { done, total -> progress.report(done, total) }
                }
            }
            staged = result
            if (restoreTaskId != requestId) {
                staging.deleteRecursively()
                return
            }
            if (sid != null && sessionStore.currentSessionId() != sid) {
                throw IllegalStateException("Vault session changed. Unlock and try again.")
            }
            val previous = pendingRestore
            if (previous != null && previous !== result) {
                previous.directory.deleteRecursively()
            }
            pendingRestore = result
            _uiState.update {
                it.copy(
                    stagedRestoreInfo = result.manifest,
                    pendingRestoreError = null,
                    isOperationRunning = false,
                    operationProgress = null,
                    operationMessage = null,
                )
            }
            withContext(Dispatchers.Main) { notifyRestoreResult(requestId, callback, true, null) }
        } catch (e: Exception) {
            if (staged == null || pendingRestore !== staged) {
                staging.deleteRecursively()
            }
            if (restoreTaskId == requestId) {
                val error = MutationPolicy.restoreErrorStatus(e)
                _uiState.update {
                    it.copy(
                        pendingRestoreError = error,
                        isOperationRunning = false,
                        operationProgress = null,
                        operationMessage = null,
                    )
                }
                withContext(NonCancellable + Dispatchers.Main) { notifyRestoreResult(requestId, callback, false, error.message) }
            }
            if (e is CancellationException) throw e
        } finally {
            chars.fill('\u0000')
        }
    }

    private suspend fun runDecrypt(chars: CharArray, id: Long, cb: (Boolean, String?) -> Unit, label: (TokenResult.NeedsConsent) -> Unit) {
        kotlinx.coroutines.coroutineScope { CloudBackupJob(this@CloudBackupManager, chars, id, cb, label).invoke(this) }
    }

    private suspend fun runUpload(uris: List<MediaRecord>, id: Long, requestId: Long, callback: (Int, Int, Boolean) -> Unit) {
        kotlinx.coroutines.coroutineScope { GallerySaveCoroutine(uris, this@CloudBackupManager, id, requestId, callback).invoke(this) }
    }

    private suspend fun saveRecord(record: NoteRecord, id: Long, cb: ((Boolean, String?) -> Unit)?) {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> {
            RestoreBackupCoroutine(this, record, id, Callback2.of(cb), null, 22).call(null, ContinuationAdapter.adapt(it))
        }
    }

    private suspend fun applyFlag(flag: Boolean) {
        // The flag is the automatic cloud backup switch: saved, then a run is scheduled when on.
        setAutoCloudBackupSetting(flag)
        autoBackupEnabled = flag
        if (flag) {
            withContext(Dispatchers.Main) { scheduleAutoBackup() }
        }
    }

    private suspend fun reloadStatus() {
        StatusRefreshCoroutine(this).invoke(viewModelScope)
    }

    companion object {
        /**
         * Built new on each call; shown when staged restore files are gone, asking the user to
         * pick the backup again.
         */
        @JvmStatic
        fun missingFileError(): VaultStatus = VaultStatus(
            RestoreErrorKind.FILE_UNACCESSIBLE,
            "Choose your backup again",
            "The temporary restore files are no longer available. Select your original backup again to retry.",
            8,
        )
    }
}

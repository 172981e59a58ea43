/*
 * The content root's (VaultActionHandler) effects and jobs: the lifecycle effect that starts and
 * checks the auto-lock timeout around leaving the app (StateUpdateLambda kind 3), the launched
 * effects keyed on the pending event and on the auto-lock state (StateEffectLambda kinds 0 and
 * 1), the create-document result handler (FileAccessLambda), and the jobs the view model runs for
 * the root's callbacks: saving a credential (UpdateCredentialAction), writing the newest copy of
 * a note (VaultCoroutine kind 4) and the item flag toggles (ToggleAction).
 */
package unnamed

import com.cybedex.privatevault.v2.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * DisposableEffect(owner): leaving the app (ON_STOP) starts the auto-lock timeout unless a longer
 * grace period (a picker the app opened) already runs; coming back (ON_START) locks the vault when
 * the timeout has passed and otherwise stops counting; it also renews the policy (scheduleSync).
 */
class StateUpdateLambda(
    private val kind: Int,
    private val owner: OwnerHandle,
    private val activity: MainActivity,
) : unnamed.Function1 {
    override fun invoke(effectScope: Any?): Any? {
        val listener = BaseActivity.LifecycleListener { event ->
            val viewModel = activity.getViewModel()
            val manager = viewModel.sessionStore.manager
            when (event) {
                BaseActivity.ON_STOP -> {
                    val base = manager.lastTimeout
                    if (base == null || base < viewModel.sessionStore.clock()) viewModel.scheduleAutoLock()
                }
                BaseActivity.ON_START -> {
                    viewModel.idleTimer.expire(viewModel.sessionKey)
                    manager.lastTimeout = null
                    viewModel.scheduleSync()
                }
            }
        }
        owner.addListener(listener)
        val dispose: () -> Unit = { owner.removeListener(listener) }
        return dispose
    }
}

/**
 * LaunchedEffect blocks of the content root. Kind 1 (keys: auto-lock enabled, unlocked) runs the
 * view model's idle-timer loop (TimerLoopContinuation
 * variant 1) while the vault is open with auto-lock on. Kind 0 (key: the pending event id) has nothing to do without an event; what it did
 * with one is not in the first commit.
 */
class StateEffectLambda(
    private val activity: MainActivity,
    private val uiState: ObservableState,
    continuation: Any?,
    private val kind: Int,
) : unnamed.Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val state = uiState.value as VaultUiState
        if (kind == 1) {
            if (state.isUnlocked && state.autoLockEnabled) {
                return TimerLoopContinuation(1, null, activity.getViewModel()).invoke(scope, continuation)
            }
            return Unit
        }
        if (state.pendingEventId == null) return Unit
        throw UnsupportedOperationException("StateEffectLambda kind 0: handling of a pending event is not in the first commit")
    }
}

/** A document screen's save of a decrypted copy: its scope and message host, the document awaiting a location and its error. */
class DocumentSaveRequest(
    @JvmField val scope: ScopeProvider,
    @JvmField val prompter: BiometricPrompter,
    @JvmField val document: ComposeState,
    @JvmField val error: ComposeState,
)

/**
 * The create-document result of the root's file launcher (kind 6): the plain bytes of the document
 * the document screen asked to save are written at the chosen location (FileExportJob) in that
 * screen's scope; no location leaves nothing pending.
 */
class FileAccessLambda(private val activity: MainActivity, private val kind: Int) : unnamed.Function1 {
    override fun invoke(uri: Any?): Any? {
        val viewModel = activity.getViewModel()
        val request = viewModel.documentSave ?: return Unit
        viewModel.documentSave = null
        val document = request.document.value as? DocumentItem
        if (uri == null || document == null) {
            request.document.value = null
            return Unit
        }
        val job = FileExportJob(activity, uri as android.net.Uri, request.scope, viewModel, document, document.length, request.prompter, request.document, request.error)
        request.scope.launch { job.run(this) }
        return Unit
    }
}

/** Saves a credential the screen changed (kind 2: a password taken back from its history) and reloads the items. */
class UpdateCredentialAction(
    private val owner: VaultViewModel,
    private val record: Credential,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sessionId = owner.sessionStore.currentSessionId() ?: return
        owner.vaultRepository.updateRecord(record, sessionId)
        withContext(Dispatchers.Main) { owner.refresh() }
    }
}

/**
 * Writes the newest screen copy of a note (kind 4, after a checklist toggle): the note cached for
 * the id is stored under the session it was changed in; the pending-write count drops and the
 * cached copy goes once no write for the id is left.
 */
class VaultCoroutine(
    private val owner: VaultViewModel,
    private val noteId: String,
    private val sessionId: Long,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cache = owner.cache
        try {
            val note = cache.latestNotes[noteId] ?: return
            owner.vaultRepository.updateRecord(note, sessionId)
        } finally {
            val left = cache.pendingWrites[noteId]?.decrementAndGet() ?: 0
            if (left <= 0) {
                cache.pendingWrites.remove(noteId)
                cache.latestNotes.remove(noteId)
            }
        }
    }
}

/**
 * The item flag toggles of the root's (id, enabled) callbacks. Kind 1 (the notes list) pins or
 * unpins the note with that id; kind 0's body is not in the first commit.
 */
class ToggleAction(
    private val enabled: Boolean,
    private val owner: VaultViewModel,
    private val key: String,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            val note = owner.uiState.value.notes.firstOrNull { it.id == key && it.isPinned != enabled } ?: return
            val sessionId = owner.sessionId ?: return
            val state = owner.uiState.value
            SaveVaultTask(owner, sessionId, { _, message ->
                if (message != null) owner.setErrorState(state.selectionScope, message as String)
            }, { owner.togglePin(note) }, state.currentTab)()
            return
        }
        throw UnsupportedOperationException("ToggleAction kind $kind: body not in the first commit")
    }
}

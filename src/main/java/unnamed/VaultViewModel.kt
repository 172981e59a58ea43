/*
 * The vault view model the activity gets: CloudBackupManager's state and actions, built from the
 * Application's services, plus the members the activity's screens and handlers call by their own
 * names (the UI state flow under several names, the home, item, settings, share and update actions).
 */
package unnamed

import com.cybedex.privatevault.v2.PrivateVaultApplication
import java.io.InputStream
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VaultViewModel(
    application: PrivateVaultApplication,
    vaultRepository: VaultRepository,
    sessionStore: VaultSessionStore,
    settingsStore: AppSettings,
    clipboardController: ClipboardController,
    updateChecker: UpdateChecker,
    cloudApi: CloudBackupDownloader,
) : CloudBackupManager(application, vaultRepository, sessionStore, settingsStore, clipboardController, updateChecker, cloudApi) {
    @JvmField val uiStateFlow: VaultStateFlow = uiState
    @JvmField val stateFlow: VaultStateFlow = uiState
    @JvmField val state: VaultStateFlow = uiState
    @JvmField val vaultState: VaultStateFlow = uiState
    @JvmField val stateHolder: VaultStateFlow = uiState
    @JvmField val itemCache: VaultSessionStore = sessionStore

    /** The update check's state, collected by the content root next to uiState. */
    @JvmField val secondaryState = updateState

    /** False after a manual lock until the next unlock (CloudBackupManager.autoLockSettings). */
    @JvmField val overlayState = autoLockSettings

    /** The restore counter under the name the local-restore handler uses. */
    @JvmField val sessionCounter: AtomicLong = restoreCounter

    /** Gives every shared text a new id, so sharing the same text twice shows twice. */
    @JvmField val shareCounter = AtomicLong(0L)

    @JvmField var exportJob: CancellableJob? = null

    /** Local backup exports (VaultActionLambda): each start takes a new id and only the newest one reports. */
    @JvmField val backupRequestCounter = AtomicLong(0L)
    @Volatile @JvmField var backupRequestId: Long = 0L

    /** The local restore's progress for its job (VaultRestorer) and the dialog it leaves. */
    @JvmField val activeRestoreId = kotlinx.coroutines.flow.MutableStateFlow<Long?>(null)
    @JvmField val isRestoreRunning = kotlinx.coroutines.flow.MutableStateFlow(false)
    @JvmField val isCreateVaultRunning = kotlinx.coroutines.flow.MutableStateFlow(false)
    @JvmField val importSuccess = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)
    @JvmField val restoreFailures = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)

    /** The policy refresh loop's summary of the policy in force, and when it last renewed it (elapsed ms). */
    @JvmField val sessionSummary = java.util.concurrent.atomic.AtomicReference<Any?>(null)
    @JvmField var lastRefreshAt: Long = 0L

    /** Checklist edits of notes written ahead of the store (the activity's note handler fills it). */
    @JvmField val cache = NoteWriteCache()

    @JvmField val clock = VaultClock(sessionStore.manager.storage)

    @JvmField val environment = VaultEnvironment(application)

    /** Picked backup files being copied for a restore retry (RefreshCoroutine.retryRestore). */
    @JvmField val cacheMap = RestoreLoads(this)

    /** The Media tab's sub-tab (0 Photos/Videos, 1 Documents): kept while a preview is open; Home's quick actions pick it. */
    @JvmField val mediaTab = SnapshotMutableState(0)

    /** The feedback form Settings' "Send Feedback" row opens. */
    @JvmField val feedbackForm = FeedbackForm(this)

    /** Set when the user was sent to allow installing the downloaded update. */
    @JvmField val installPermissionRequested = StateHolder(false)

    /** The root's create-document launcher, and the document screen's save request its result answers (FileAccessLambda). */
    @JvmField var fileLauncher: LauncherHandle? = null
    @JvmField var documentSave: DocumentSaveRequest? = null

    /** The content root's message host (the automatic backup card posts its outcome there). */
    @JvmField var messageHost: BiometricPrompter? = null

    override fun getUnlockedSessionId(): Long? = sessionId

    override fun resetRestoreState() = clearStagedRestore()

    override fun currentRestoreId(): Long = restoreSessionId

    fun getSettingsSource(): SettingsSource = SettingsSource { uiState.value }

    /** Reloads the vault's items for the open main-vault session. */
    fun refresh() = notifyDataChanged()

    fun refreshTotals() = refresh()

    /** Reads a local backup file and stages its restore; callback gets (ok, message). */
    fun restore(stream: InputStream, password: CharArray, callback: kotlin.jvm.functions.Function2<Any?, Any?, Any?>) {
        startRestore(stream, password) { ok, message -> callback.invoke(ok, message) }
    }

    /** Locks the vault now: the session is cleared and the screens go back to the lock screen. */
    fun lock() {
        sessionStore.manager.clear()
        lockVault()
    }

    /** The screen went off: lock when the lock-on-screen-off setting is on. */
    fun onScreenOff() {
        if (uiState.value.lockOnScreenOff && sessionStore.currentSession() != null) {
            lock()
        }
    }

    fun dismissSharedContent(shared: SharedContent) {
        uiState.update { if (it.pendingShareDraft?.id == shared.id) it.copy(pendingShareDraft = null) else it }
    }

    /** Saves shared text as a secure link (when it is a link) or as a note in the main vault. */
    fun saveSharedContent(shared: SharedContent) {
        val sid = sessionId
        if (sid == null) {
            uiState.update { it.copy(activeErrorMessage = "Unlock your vault to save shared content.") }
            return
        }
        uiState.update {
            if (it.pendingShareDraft?.id == shared.id) {
                it.copy(pendingShareDraft = SharedContent(shared.id, shared.isLink, shared.title, shared.content, shared.folderId, true))
            } else {
                it
            }
        }
        viewModelScope.launch {
            val now = System.currentTimeMillis()
            val id = UUID.randomUUID().toString()
            val title = shared.title?.trim().orEmpty()
            val record: VaultItem = if (shared.isLink) {
                CardItem(id, title.ifEmpty { shared.content }, shared.content, LinkCategory.WEBSITES, "", emptyList(), false, false, false, now, now)
            } else {
                NoteRecord(
                    id, title, shared.content, NoteFormat.PLAIN_TEXT, emptyList(), "", "", shared.folderId ?: "",
                    emptyList(), 0, false, false, false, false, now, now,
                )
            }
            val message = try {
                withContext(Dispatchers.IO) { vaultRepository.updateRecord(record, sid) }
                reloadVaultItems()
                if (shared.isLink) "Link saved." else "Note saved."
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            uiState.update {
                val current = if (it.pendingShareDraft?.id == shared.id) null else it.pendingShareDraft
                if (message != null) {
                    it.copy(pendingShareDraft = current, activeSnackbarMessage = message)
                } else {
                    it.copy(
                        pendingShareDraft = it.pendingShareDraft?.let { d ->
                            if (d.id == shared.id) SharedContent(d.id, d.isLink, d.title, d.content, d.folderId, false) else d
                        },
                        activeErrorMessage = "Could not save shared content.",
                    )
                }
            }
        }
    }

    /** A tab, a screen or an item was picked. */
    fun openItem(value: Any?) {
        when (value) {
            is NavSection -> setScreen(value)
            is Screen -> navigateTo(value)
            is NoteRecord -> navigateTo(DetailScreen(value.title, value))
            is DocumentRecord -> navigateTo(DetailScreen(value.title, value))
            is MediaRecord -> navigateTo(DetailScreen(value.title, value))
            is VaultItem -> navigateTo(DetailScreen(itemTitle(value)))
            is ActionLambda -> onSettingsAction(value)
            is FeedbackLambda -> feedbackForm.open.value = true
            // The verified update's card: the installer takes the APK it was verified from.
            is InstallableState -> viewModelScope.launch { UpdateInstaller(updateChecker, value.apkFile).install() }
            // The settings update card: the offered update starts downloading; dismissing clears the card.
            is UpdateDecisionState -> startUpdate(value.manifest)
            IdleUpdateState -> updateChecker.state.value = IdleUpdateState
            // The Settings tab's clipboard timeout chips (SettingsScreen 12) hand over their seconds.
            is Int -> saveClipboardTimer(value)
            else -> {}
        }
    }

    /** The text typed into a section's search field. */
    fun setSearchQuery(query: String) {
        uiState.update { it.copy(searchQuery = query) }
    }

    /** Deletes one item (media, documents and trashed items for good; others go to the trash first). */
    fun removeItem(value: Any?) {
        val item = value as? VaultItem ?: return
        val sid = sessionId ?: return
        viewModelScope.launch {
            try {
                val trashed = withContext(Dispatchers.IO) { moveToTrash(item) }
                if (trashed != null) {
                    vaultRepository.updateRecord(trashed, sid)
                } else {
                    vaultRepository.deleteRecord(item.id, sid)
                }
                reloadVaultItems()
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                uiState.update { it.copy(activeErrorMessage = "Could not delete the item.") }
            }
        }
    }

    /** Adds the item to the selection of its section or takes it out. */
    fun toggleItem(value: Any?) {
        val item = value as? VaultItem ?: return
        updateSelection(sectionOf(item), item.id)
    }

    /** Renaming happens in the item's editor. */
    fun startRename(value: Any?) = openItem(value)

    /** Copies a secret to the clipboard; it is cleared after the chosen auto-clear timeout. */
    fun copySecret(label: String, value: String) {
        viewModelScope.launch { RefreshCoroutine.copyToClipboard(this@VaultViewModel, label, value) }
    }

    /** Saves the clipboard auto-clear timeout in seconds (0: Manual). */
    fun saveClipboardTimer(seconds: Int) {
        viewModelScope.launch { TimerSettingsSaver(this@VaultViewModel, seconds).saveClipboardTimer(this) }
    }

    /** The copy of a note or credential with its pin flipped, which TabHandlers 8 and ToggleAction 1 save (SaveVaultTask). */
    fun togglePin(value: Any?): VaultItem? {
        val now = System.currentTimeMillis()
        return when (value) {
            is NoteRecord -> value.copy(isPinned = !value.isPinned, updatedAtEpochMs = now)
            is Credential -> value.copy(isPinned = !value.isPinned, updatedAtEpochMs = now)
            else -> null
        }
    }

    /** Orders the item lists with the given comparator. */
    @Suppress("UNCHECKED_CAST")
    fun setSort(value: Any?) {
        val comparator = value as? Comparator<Any?> ?: return
        uiState.update {
            it.copy(
                notes = it.notes.sortedWith(comparator),
                credentials = it.credentials.sortedWith(comparator),
                media = it.media.sortedWith(comparator),
                documents = it.documents.sortedWith(comparator),
                secureLinks = it.secureLinks.sortedWith(comparator),
            )
        }
    }

    fun setShowThumbnails(enabled: Boolean) {
        uiState.update { it.copy(showThumbnails = enabled) }
    }

    fun setErrorState(section: DeleteMode, message: String) {
        uiState.update { it.copy(activeErrorMessage = message, selectionScope = section) }
    }

    fun dismissPrompt(prompt: PendingPrompt) {
        uiState.update { if (it.pendingPrompt == prompt) it.copy(pendingPrompt = null) else it }
    }

    fun dismissUpdate(update: UpdateInfo) {
        uiState.update { if (it.availableUpdate == update) it.copy(availableUpdate = null) else it }
    }


    /**
     * Forgets the connected Google account and the saved cloud backup password and cancels the
     * automatic work; ContextBlock stage 19 then shows "Not connected" and reports to callback.
     */
    fun disconnectDrive(callback: kotlin.jvm.functions.Function2<Any?, Any?, Any?>) {
        viewModelScope.launch {
            val ok = try {
                withContext(Dispatchers.IO) {
                    settingsStore.setConnectedGoogleAccount("")
                    settingsStore.setAutoCloudBackupStatus("")
                    setAutoCloudBackupSetting(false)
                    CloudKeyStore.clearRecoveryKey(application)
                    BackupManager.cancelWork(application)
                }
                true
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                false
            }
            if (!ok) {
                callback.invoke(false, "Could not disconnect Google Drive")
                return@launch
            }
            val report = object : Request(null, null, 2) {
                override fun onResult(succeeded: Any?, message: Any?) {
                    callback.invoke(succeeded, message)
                }
            }
            runStage(ContextBlock(this@VaultViewModel, report, null, 19))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runStage(block: ContextBlock): Any? =
        withContext(Dispatchers.Main, CoroutineSupport.block2(block) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)

    /** The Drive consent screen is about to open: keep the vault open while the user is there. */
    fun onConsentRequested() = extendSessionTimeout()

    /** A document or media item is about to be exported; the share or save screen keeps the vault open. */
    fun beginExport() = extendSessionTimeout()

    /** Switches a settings row (the action objects the settings screens send, told apart by kind). */
    fun onSettingsAction(action: Any?) {
        val kind = (action as? ActionLambda)?.kind ?: return
        val state = uiState.value
        when (kind) {
            16 -> setScreenCaptureProtection(!state.screenshotProtectionEnabled)
            18 -> setLockOnScreenOff(!state.lockOnScreenOff)
            19, 25 -> navigateTo(SettingsRoute.INSTANCE)
            2 -> navigateTo(PrimaryModeScreen.INSTANCE)
            20 -> if (state.isBiometricsConfigured) viewModelScope.launch { ServiceActionCoroutine(24, this@VaultViewModel).invoke(this) }
            21 -> navigateTo(CloudBackupScreen.INSTANCE)
            17 -> {
                setScreen(NavSection.PASSWORDS)
                uiState.update { it.copy(filterReusedPasswordsOnly = true) }
            }
            24 -> {
                setScreen(NavSection.PASSWORDS)
                uiState.update { it.copy(filterWeakPasswordsOnly = true) }
            }
            23 -> navigateTo(TransferScreen.INSTANCE)
            3 -> navigateTo(InfoScreen("Password Tools"))
            28 -> navigateTo(AboutScreen.INSTANCE)
            22 -> viewModelScope.launch { updateChecker.checkForUpdates(true) }
            else -> {}
        }
    }

    fun clearPasswordFilters() {
        uiState.update { it.copy(filterWeakPasswordsOnly = false, filterReusedPasswordsOnly = false) }
    }

    /** The security settings' switches and timeout chips (SecuritySettingsContent). */
    fun setLockOnScreenOff(enabled: Boolean) {
        viewModelScope.launch { savePreference(0, enabled) }
    }

    fun setScreenCaptureProtection(enabled: Boolean) {
        viewModelScope.launch { savePreference(1, enabled) }
    }

    fun setAutoLockTimeout(seconds: Int) {
        viewModelScope.launch { TimerSettingsSaver(this@VaultViewModel, seconds).saveAutoLockTimeout(this) }
    }

    /** Saves the lock-on-screen-off (variant 0) or screenshot protection (variant 1) switch. */
    private suspend fun savePreference(variant: Int, enabled: Boolean) {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            CoroutineSupport.block2(SavePreferenceContinuation(this, enabled, null, variant)).invoke(viewModelScope, continuation)
        }
    }


    /**
     * Connects Google Drive: with no account yet, Google sign-in picks one first; the Drive access
     * request's outcome (granted, a consent request, or why not) goes to the handler that
     * handlerFor makes for the account (RefreshCoroutine.connectDrive); a failed sign-in to onMessage.
     */
    fun connectDrive(
        handlerFor: kotlin.jvm.functions.Function1<Any?, Any?>,
        onMessage: kotlin.jvm.functions.Function1<Any?, Any?>,
    ) {
        if (sessionId == null) {
            onMessage.invoke("Unlock your main vault to connect Google Drive.")
            return
        }
        viewModelScope.launch {
            var account = uiState.value.connectedGoogleEmail.trim()
            if (account.isEmpty()) {
                // No account yet: Google sign-in picks one; it is stored once Drive access is granted.
                account = CloudRecoveryHelper.INSTANCE.requestAccountEmail(application).getOrElse {
                    onMessage.invoke(it.message)
                    return@launch
                }
            }
            RefreshCoroutine.connectDrive(this@VaultViewModel, handlerFor.invoke(account) as ConsentHandler, account)
        }
    }

    /**
     * Drive access was granted for account (at once, or after consent): it is stored and shown as
     * connected (stage 26). The status line is stored too, as every settings write brings the stored
     * one back into the state.
     */
    fun onDriveConnected(account: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                settingsStore.setConnectedGoogleAccount(account)
                settingsStore.setAutoCloudBackupStatus("Connected to $account")
            }
            runStage(ContextBlock(this@VaultViewModel, account, null, 26))
        }
    }

    /**
     * Lists the connected account's cloud backups (DriveBackupLister), newest first: the files go
     * to onLoaded; a refused token or a failed listing goes to onFailed (ContextBlock stages 28 and
     * 29). A listing refused with 401 is tried once more with a new token.
     */
    fun loadCloudBackups(onLoaded: kotlin.jvm.functions.Function1<Any?, Any?>, onFailed: BackupRequest) {
        val account = currentAccount() ?: return
        viewModelScope.launch {
            try {
                var outcome: Any? = null
                for (attempt in 0..1) {
                    when (val token = withContext(Dispatchers.IO) { requestDriveConsent(account, application) }) {
                        is UploadSuccess -> outcome = withContext(Dispatchers.IO) { DriveBackupLister(token.accessToken, cloudApi).list() }
                        is NeedsConsent -> outcome = NoUploadNeeded("Reconnect your Google account to continue.", true)
                        is NoUploadNeeded -> outcome = token
                    }
                    if ((outcome as? CloudFailure)?.code != 401) break
                }
                when (outcome) {
                    is CloudSuccess -> onLoaded.invoke(outcome.listing.snapshots)
                    is CloudFailure -> onFailed.onResult(emptyList<Any>(), outcome.message)
                    is NoUploadNeeded -> runStage(ContextBlock(onFailed, outcome, null, 29))
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                runStage(ContextBlock(onFailed, e, null, 28))
            }
        }
    }

    /** The user saw the result of a finished cloud sync: its status line is cleared. */
    fun acknowledgeSync(value: Any?) {
        uiState.update { it.copy(lastCloudBackupStatusMessage = null) }
    }

    /** An item picked on the vault overview: its section opens, then the item. */
    fun openOverviewItem(section: Any?, item: Any?) {
        if (section is NavSection) setScreen(section)
        openItem(item)
    }

    /** Moves notes and passwords into another folder (to: the folder or its id). */
    fun moveItems(items: Any?, from: Any?, to: Any?) {
        val sid = sessionId ?: return
        val list = items as? List<*> ?: return
        val folder = to as? VaultEntryTemplate ?: uiState.value.folders.firstOrNull { it.id == to }
        val folderId = folder?.id ?: (to as? String ?: "")
        val folderName = folder?.name ?: ""
        viewModelScope.launch {
            val now = System.currentTimeMillis()
            try {
                for (item in list) {
                    val moved: VaultItem = when (item) {
                        is NoteRecord -> item.copy(folderId = folderId, folderName = folderName, updatedAtEpochMs = now)
                        is Credential -> item.copy(folderId = folderId, folderName = folderName, updatedAtEpochMs = now)
                        else -> continue
                    }
                    vaultRepository.updateRecord(moved, sid)
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                uiState.update { it.copy(activeErrorMessage = e.userMessage()) }
            }
            reloadVaultItems()
        }
    }

    /**
     * An event or a suspend block from the screens: CLEAR_FILE drops the picked (staged) restore
     * file; any other value is a suspend block run in the view model's scope.
     */
    fun dispatch(event: Any?) {
        when (event) {
            null -> {}
            VaultEvent.CLEAR_FILE -> clearStagedRestore()
            else -> CoroutineSupport.launch(viewModelScope, null, null, event, 3)
        }
    }

    /** Downloads and installs the offered update (an update decision's manifest, or the manifest itself). */
    fun startUpdate(update: UpdateInfo) {
        val manifest = ((update as Any) as? UpdateDecisionState)?.manifest ?: update
        val info = manifest as UpdateInfo
        val manager = object : UpdateManager {
            override fun checker(): UpdateChecker = updateChecker
        }
        uiState.update { if (it.availableUpdate == update) it.copy(availableUpdate = null) else it }
        CoroutineSupport.launch(viewModelScope, null, null, VaultUnlockCoroutine2(manager, info, null), 3)
    }

    /**
     * Imports a staged backup (or the one staged last) into the open vault, keeping the newer copy of
     * items present in both; callback gets the restore counts or the restore error.
     */
    fun importBackup(source: Any?, callback: kotlin.jvm.functions.Function1<Any?, Any?>) {
        val staged = source as? BackupInspection ?: pendingRestore
        val sid = sessionId
        if (staged == null || sid == null || !staged.directory.isDirectory) {
            callback.invoke(missingFileError())
            return
        }
        restoreJob?.cancel()
        val id = restoreCounter.incrementAndGet()
        restoreTaskId = id
        uiState.update { it.copy(isImportRunning = true, isOperationRunning = true, operationProgress = null) }
        restoreJob = BackupConfig.of(
            viewModelScope.launch(Dispatchers.IO) {
                val result: Any? = try {
                    vaultRepository.runRestoreJob(staged, RestoreMode.MERGE_KEEP_NEWEST) { percent ->
                        if (restoreTaskId == id) uiState.update { it.copy(operationProgress = percent / 100f) }
                    }
                } catch (e: kotlinx.coroutines.CancellationException) {
                    throw e
                } catch (e: Exception) {
                    MutationPolicy.restoreErrorStatus(e)
                }
                if (restoreTaskId != id) return@launch
                if (result !is VaultStatus) {
                    if (pendingRestore === staged) clearStagedRestore()
                    reloadVaultItems()
                }
                uiState.update { it.copy(isImportRunning = false, isOperationRunning = false, operationProgress = null) }
                withContext(Dispatchers.Main) { if (restoreTaskId == id) callback.invoke(result) }
            },
        )
    }

    /** The Drive snapshot the password dialog restores (CodeSubmitHandler). */
    fun selectCloudSnapshot(snapshot: Any?) {
        selectedCloudSnapshot = snapshot as? DriveFileEntry
    }

    /**
     * Downloads a Drive snapshot (the given one, or the selected one) and stages it with password for
     * the restore prompt. A Drive consent request goes to onConsent; other outcomes show in the state.
     */
    fun restoreCloudSnapshot(snapshot: Any?, password: CharArray, onConsent: kotlin.jvm.functions.Function1<Any?, Any?>?) {
        val entry = snapshot as? DriveFileEntry ?: selectedCloudSnapshot
        if (entry == null) {
            password.fill('\u0000')
            uiState.update { it.copy(pendingRestoreError = missingFileError()) }
            return
        }
        restoreJob?.cancel()
        clearStagedRestore()
        val id = restoreCounter.incrementAndGet()
        restoreTaskId = id
        secureStore?.wipe()
        val store = RestorePassword(password)
        secureStore = store
        password.fill('\u0000')
        uiState.update { it.copy(isOperationRunning = true, operationProgress = null, operationMessage = "Downloading cloud snapshot...") }
        val target = CloudRestoreTarget(this, id, onConsent)
        restoreJob = BackupConfig.of(
            viewModelScope.launch {
                try {
                    CloudFileDownloader(this@VaultViewModel, entry.id, target, target).invoke()
                } finally {
                    store.wipe()
                    if (restoreTaskId == id) {
                        uiState.update { it.copy(isOperationRunning = false, operationMessage = null) }
                    }
                }
            },
        )
    }

    /** Deletes a cloud snapshot from Drive; a failure is shown as an error. */
    fun deleteCloudBackup(value: Any?) {
        val entry = value as? DriveFileEntry ?: return
        val account = currentAccount() ?: return
        viewModelScope.launch {
            val error = try {
                var failure: String? = null
                for (attempt in 0..1) {
                    failure = when (val token = withContext(Dispatchers.IO) { requestDriveToken(account, application) }) {
                        is TokenResult.Granted -> try {
                            withContext(Dispatchers.IO) { cloudApi.deleteFile(token.token, entry.id) }
                            if (selectedCloudSnapshot?.id == entry.id) selectedCloudSnapshot = null
                            null
                        } catch (e: HttpStatusException) {
                            // An expired token is renewed once, as the upload does.
                            if (e.statusCode != 401 || attempt == 1) throw e
                            continue
                        }
                        is TokenResult.NeedsConsent -> "Reconnect your Google account to continue."
                        is TokenResult.Failed -> token.message
                    }
                    break
                }
                failure
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                MutationPolicy.driveSyncErrorMessage(e)
            }
            if (error != null) uiState.update { it.copy(activeErrorMessage = error) }
        }
    }

    /**
     * The authenticator account screen's result: a scanned entry (TotpImportEntry) or its service,
     * account and secret; saved as a new authenticator (6 digits, 30 s, SHA-1 unless scanned otherwise).
     */
    fun onAccountResult(first: Any?, second: Any?, third: Any?) {
        val sid = sessionId ?: return
        val scanned = first as? TotpImportEntry
        val service = scanned?.issuer ?: textOf(first)
        val account = scanned?.account ?: textOf(second)
        val secret = (scanned?.secret ?: textOf(third)).replace(" ", "").uppercase()
        if (secret.isEmpty()) return
        val now = System.currentTimeMillis()
        val record = AuthenticatorRecord(
            UUID.randomUUID().toString(), service, account, secret,
            scanned?.digits ?: 6, scanned?.period ?: 30, scanned?.algorithm ?: OtpAlgorithm.SHA1,
            false, false, now, now,
        )
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) { vaultRepository.updateRecord(record, sid) }
                reloadVaultItems()
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                uiState.update { it.copy(activeErrorMessage = e.userMessage()) }
            }
        }
    }

    companion object {
        @JvmStatic
        fun fromApplication(app: PrivateVaultApplication): VaultViewModel = VaultViewModel(
            app,
            app.vaultRepository,
            VaultSessionStore(app.sessionManager, VaultStateFlow(VaultUiState())),
            app.preferencesRepository,
            app.cloudRepository,
            app.otaUpdater,
            app.cleanupTask,
        )

        /** The restore error shown when the staged restore is gone. */
        @JvmStatic
        fun emptyRestoreState(): VaultStatus = missingFileError()

        /** Starts (or, for 0 seconds, ends) the unlock lockout countdown. */
        @JvmStatic
        fun startLockout(viewModel: CloudBackupManager, seconds: Int) = viewModel.startLockoutCountdown(seconds)

        private fun textOf(value: Any?): String = when (value) {
            is CharArray -> String(value)
            null -> ""
            else -> value.toString()
        }.trim()

        private fun itemTitle(item: VaultItem): String = when (item) {
            is NoteRecord -> item.title
            is Credential -> item.serviceName
            is CardItem -> item.title
            is MediaRecord -> item.title
            is DocumentRecord -> item.title
            else -> ""
        }

        private fun sectionOf(item: VaultItem): DeleteMode = when (item) {
            is NoteRecord -> DeleteMode.NOTES
            is Credential -> DeleteMode.PASSWORDS
            is MediaRecord -> DeleteMode.PHOTOS_VIDEOS
            is DocumentRecord -> DeleteMode.DOCUMENTS
            is CardItem -> DeleteMode.SECURE_LINKS
            else -> DeleteMode.NONE
        }

        /** The trashed copy of an item that has a trash state, or null when it is deleted outright. */
        private fun moveToTrash(item: VaultItem): VaultItem? {
            val now = System.currentTimeMillis()
            return when (item) {
                is NoteRecord -> if (item.isTrashed) null else item.copy(isTrashed = true, updatedAtEpochMs = now)
                is Credential -> if (item.isTrashed) null else item.copy(isTrashed = true, updatedAtEpochMs = now)
                is CardItem -> if (item.isTrashed) null else item.copy(isTrashed = true, updatedAtEpochMs = now)
                else -> null
            }
        }
    }
}

/*
 * The names the view model's code and its jobs give to things that live elsewhere, and the small
 * helpers CloudBackupManager works with: the session watcher, the preview cache, the language
 * settings and locale switch, the announcement feed and its evaluation, and the repository reads
 * behind biometric unlock and media previews.
 */
package unnamed

import android.content.Context
import android.util.LruCache
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.util.Locale
import javax.crypto.Cipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.BufferedInputStream
import java.io.FileInputStream
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

typealias CloudBackupDownloader = DriveBackupUploader
typealias VaultSessionController = VaultViewModel
typealias SessionOwner = VaultViewModel
typealias AnnouncementStatus = ArticleStatus
typealias AnnouncementType = AnnouncementPresentation

/** The restore id under the name CloudBackupManager's own code uses. */
var CloudBackupManager.restoreTaskId: Long
    get() = restoreSessionId
    set(value) {
        restoreSessionId = value
    }

/** The cloud backup job's generation (CloudBackupJob's name): startDecrypt's exportTaskId. */
val CloudBackupManager.backupGeneration: Long get() = exportTaskId

/** The decrypt/export id under the name CloudBackupManager's own code uses. */
var CloudBackupManager.exportTaskId: Long
    get() = exportGeneration
    set(value) {
        exportGeneration = value
    }

/** The session collector's (SuspendLambdaCollector case 10) last session id. */
typealias SessionWatcher = kotlin.jvm.internal.Ref.ObjectRef<Any?>

/** Counts the view model's running jobs by name, for the jobs that report whether they run. */
class WorkTracker {
    private val running = HashMap<String, Int>()

    @Synchronized
    fun start(name: String) {
        running[name] = (running[name] ?: 0) + 1
    }

    @Synchronized
    fun finish(name: String) {
        val left = (running[name] ?: 0) - 1
        if (left > 0) running[name] = left else running.remove(name)
    }

    @Synchronized
    fun isRunning(name: String): Boolean = running.containsKey(name)
}

/** Loads decrypted media previews for the screens, for the session current at call time. */
class ContentLoader(
    private val load: suspend (MediaRecord) -> ByteArray?,
    private val currentSession: () -> Long?,
) {
    suspend fun load(item: MediaRecord): ByteArray? = if (currentSession() == null) null else load.invoke(item)
}

/** Decrypted previews, bounded by their total size in bytes. */
class ByteArrayLruCache(maxBytes: Int) : LruCache<String, ByteArray>(maxBytes) {
    override fun sizeOf(key: String, value: ByteArray): Int = value.size

    override fun entryRemoved(evicted: Boolean, key: String, oldValue: ByteArray, newValue: ByteArray?) {
        if (oldValue !== newValue) oldValue.fill(0)
    }
}

/** What the biometric prompt needs: the key's IV from the vault envelope and the language to apply. */
class BackupKey(
    @JvmField val iv: ByteArray,
    @JvmField val languageTag: String?,
)

/** The outcome of resolving the app language for the current vault. */
class LanguageResolution(
    val tag: String?,
    val persist: Boolean,
    val fallbackTag: String?,
    val clearPending: Boolean,
)

/** Switches the app's locale; the app ships its default language only. */
object LanguageManager {
    private val systemLocale: Locale = Locale.getDefault()

    val supportedTags: List<String> = listOf(Locale.ENGLISH.language)

    fun isAvailable(tag: String): Boolean = supportedTags.contains(tag)

    fun apply(tag: String) {
        Locale.setDefault(Locale.forLanguageTag(tag))
    }

    fun resetToSystem() {
        Locale.setDefault(systemLocale)
    }
}

val Context.settingsDataStore: DataStore<Preferences>
    get() = CoroutineContexts.of(this)

private val LANGUAGE_TAG = stringPreferencesKey("language_tag")
private val PENDING_LANGUAGE_TAG = stringPreferencesKey("pending_language_tag")
private val PENDING_LANGUAGE_OWNER = stringPreferencesKey("pending_language_owner")

val AppSettings.Companion.LANGUAGE_TAG_KEY: Preferences.Key<String>
    get() = LANGUAGE_TAG

val AppSettings.languageTag: Flow<String?>
    get() = context.settingsDataStore.data.map { it[LANGUAGE_TAG] }

val AppSettings.pendingLanguageTag: Flow<String?>
    get() = context.settingsDataStore.data.map { it[PENDING_LANGUAGE_TAG] }

val AppSettings.pendingLanguageOwner: Flow<String?>
    get() = context.settingsDataStore.data.map { it[PENDING_LANGUAGE_OWNER] }

suspend fun AppSettings.clearPendingLanguage() {
    context.settingsDataStore.edit {
        it.remove(PENDING_LANGUAGE_TAG)
        it.remove(PENDING_LANGUAGE_OWNER)
    }
}

/** Back to the system language: the stored and the pending choice are removed together. */
suspend fun AppSettings.resetLanguage() {
    context.settingsDataStore.edit {
        it.remove(LANGUAGE_TAG)
        it.remove(PENDING_LANGUAGE_TAG)
        it.remove(PENDING_LANGUAGE_OWNER)
    }
}

/** The pending language becomes the app language once its vault opened. */
suspend fun AppSettings.commitLanguage(tag: String) {
    context.settingsDataStore.edit {
        it[LANGUAGE_TAG] = tag
        it.remove(PENDING_LANGUAGE_TAG)
        it.remove(PENDING_LANGUAGE_OWNER)
    }
}

/** The cached policy snapshot (announcements, feature flags) the update checker keeps on disk. */
class PolicyFeed(private val file: File) {
    fun latest(): PolicySnapshot? = PolicyCacheReader.read(file, System.currentTimeMillis())
}

val UpdateChecker.feedSource: PolicyFeed?
    get() = application.policyCacheStore?.targetFile?.let { PolicyFeed(it) }

/** On lock the update check stops offering its notice until the next check. */
fun UpdateChecker.clearSession() = clearChecking()

val PolicySnapshot.state: Int get() = status
val PolicySnapshot.fetchedAt: Long get() = fetchedAtMs
val PolicySnapshot.entries: List<AnnouncementEntry> get() = announcements

val AnnouncementEntry.status: ArticleStatus get() = state
val AnnouncementEntry.startsAt: Long get() = startsAtEpochMs
val AnnouncementEntry.endsAt: Long? get() = endsAtEpochMs
val AnnouncementEntry.audience: TargetChannel get() = targetChannel
val AnnouncementEntry.minVersion: Int? get() = minVersionCode
val AnnouncementEntry.maxVersion: Int? get() = maxVersionCode
val AnnouncementEntry.dismissScope: RepeatMode get() = repeatMode
val AnnouncementEntry.type: AnnouncementPresentation get() = presentation

/** The feature flags of a policy snapshot as the announcement code reads them. */
class PolicyEvaluation(
    val active: Boolean,
    val required: Boolean,
    val intervalHours: Int,
    val promptVisible: Boolean,
)

object AnnouncementPolicy {
    /**
     * active: beta enrollment is open; required: online maintenance is on; intervalHours: how often
     * updates are checked; promptVisible: the feedback form is offered. No snapshot gives the
     * defaults.
     */
    fun evaluate(feed: PolicySnapshot?, now: Long): PolicyEvaluation {
        val flags = feed?.featureFlags ?: FeatureFlags.DEFAULT
        return PolicyEvaluation(flags.betaEnrollmentEnabled, flags.onlineMaintenance, flags.updateCheckIntervalHours, flags.feedbackEnabled)
    }
}

private fun envelopeFile(repository: VaultRepository, relative: String): File = File(repository.filesRoot, relative)

/**
 * Opens the main vault with the biometric key: cipher (initialised with the envelope's biometric
 * IV and authorised by the prompt) unwraps the vault key stored next to the envelope. Biometric
 * unlock only exists while no decoy vault is set up. onUnlocked runs once the session is open.
 */
suspend fun VaultRepository.unlockWithCipher(cipher: Cipher, onUnlocked: suspend () -> Unit): Boolean {
    val opened = restoreWriteMutex.withLock {
        val envelope = dao.getEnvelopeForSlot(0) ?: return@withLock false
        val wrapped = envelope.biometricWrappedDek ?: return@withLock false
        val key = try {
            cipher.doFinal(wrapped)
        } catch (e: GeneralSecurityException) {
            return@withLock false
        }
        try {
            if (key.size != 32) return@withLock false
            val version = sessionManager.versionCounter.get()
            sessionManager.replaceIfCurrent(version, 0, key, false) != null
        } finally {
            key.fill(0)
        }
    }
    if (opened) {
        resetBackoff()
        onUnlocked()
    }
    return opened
}

/** The IV of the biometric key as stored with the main vault's envelope, or null without biometric unlock. */
suspend fun VaultRepository.readBackupKey(): ByteArray? {
    val envelope = dao.getEnvelopeForSlot(0) ?: return null
    if (envelope.biometricWrappedDek == null) return null
    return envelope.biometricNonce?.copyOf()
}

/** A stable id of the vault on this device (a digest of its envelope salt), or null when no vault exists. */
suspend fun VaultRepository.loadVaultIdentity(): String? {
    val envelope = dao.getEnvelopeForSlot(0) ?: return null
    val digest = MessageDigest.getInstance("SHA-256").digest(envelope.kdfSalt)
    return digest.joinToString("") { String.format(Locale.ROOT, "%02x", it) }
}

/** The whole decrypted media file of item, for the open session. */
suspend fun VaultRepository.readMediaFile(item: MediaRecord): ByteArray? {
    val session = sessionManager.getUnlockedEntry() ?: return null
    val entity = dao.getMediaFileEntity(session.mode, item.id) ?: return null
    val file = envelopeFile(this, entity.relativeMediaPath)
    if (!file.exists()) return null
    val key = Base64Codec.decode(item.fileMediaKeyBase64)
    try {
        val output = ByteArrayOutputStream()
        EncryptedMedia.decryptTo(file, output, item.id, session.mode, key, yw0 { false })
        return output.toByteArray()
    } finally {
        key.fill(0)
    }
}

/** The decrypted thumbnail of item, for the open session (DecryptMediaCoroutine kind 1). */
suspend fun VaultRepository.readMediaPreview(item: MediaRecord): ByteArray? = DecryptMediaCoroutine(this, item, 1).invoke() as ByteArray?

/** Loads the open vault's items into the UI state (all sections) and drops selections of items that are gone. */
suspend fun CloudBackupManager.reloadVaultItems() {
    // The statistics job (clearRetry, started by cancelPendingJob, which cancels an earlier one that has not
    // published yet) loads the session's records and publishes them with the vault summary.
    val sid = sessionStore.currentSessionId() ?: return
    cancelPendingJob()
    retryJob?.join()
    if (sessionStore.currentSessionId() != sid) return
    val items = uiState.value.let { it.notes + it.credentials + it.media + it.documents + it.secureLinks + it.folders + it.albums + it.authenticators }
    val mode = uiState.value.selectionScope
    if (mode != DeleteMode.NONE) {
        setSelectedItems(mode, items.map { item -> (item as VaultItem).id }.toSet())
    }
}

/** Saves the automatic cloud backup switch; the settings observer brings it into the state. */
suspend fun CloudBackupManager.setAutoCloudBackupSetting(enabled: Boolean) {
    settingsStore.context.settingsDataStore.edit { it[AppSettings.AUTO_CLOUD_BACKUP.key] = enabled }
}

/** 0 for the main vault's session, 1 for the decoy vault's. */
val UnlockedSession.vaultType: Int get() = mode

/** True once the main vault's envelope exists. */
suspend fun VaultRepository.isVaultInitialized(): Boolean = dao.getEnvelopeForSlot(0) != null

/** The exception's own message, or its type when it has none. */
fun Throwable.userMessage(): String = message?.takeIf { it.isNotBlank() } ?: javaClass.simpleName

/** A changed copy of the vault summary, by field name. */
fun BackupStatus.copy(
    storedItemCount: Int = this.storedItemCount,
    healthScore: Int = this.healthScore,
    weakCount: Int = this.weakCount,
    reusedCount: Int = this.reusedCount,
    lastLocalBackupEpochMs: Long = this.lastLocalBackupEpochMs,
    lastCloudBackupEpochMs: Long = this.lastCloudBackupEpochMs,
    autoBackupEnabled: Boolean = this.autoBackupEnabled,
    biometricEnabled: Boolean = this.biometricEnabled,
    screenshotProtectionEnabled: Boolean = this.screenshotProtectionEnabled,
    autoLockTimeoutSeconds: Int = this.autoLockTimeoutSeconds,
    updateAvailable: Boolean = this.updateAvailable,
): BackupStatus = BackupStatus(
    storedItemCount, healthScore, weakCount, reusedCount, lastLocalBackupEpochMs, lastCloudBackupEpochMs,
    autoBackupEnabled, biometricEnabled, screenshotProtectionEnabled, autoLockTimeoutSeconds, updateAvailable,
)

/** The connected Google account, or null when none is connected. */
fun CloudBackupManager.currentAccount(): String? = uiState.value.connectedGoogleEmail.ifBlank { null }

/** Whether the Android key store holds the biometric key under alias. */
fun biometricKeyExists(alias: String): Boolean = try {
    val store = java.security.KeyStore.getInstance("AndroidKeyStore")
    store.load(null)
    store.containsAlias(alias)
} catch (e: Exception) {
    false
}

/** The UI state flow under the name the settings savers use. */
val CloudBackupManager.stateHolder: VaultStateFlow get() = uiState

/** The auto-lock timeout the screens show; setting it updates the state. */
var CloudBackupManager.autoLockTimeoutSeconds: Int
    get() = uiState.value.autoLockTimeoutSeconds
    set(value) {
        uiState.update { it.copy(autoLockTimeoutSeconds = value) }
    }

/** The settings store writes off the main thread. */
val AppSettings.executor: java.util.concurrent.Executor get() = Dispatchers.IO.asExecutor()

fun dispatcherFor(executor: java.util.concurrent.Executor): kotlinx.coroutines.CoroutineDispatcher = executor.asCoroutineDispatcher()

suspend fun AppSettings.setAutoLockTimeoutSeconds(seconds: Int) {
    context.settingsDataStore.edit { it[AppSettings.AUTO_LOCK_TIMEOUT_SECONDS.key] = seconds }
}

suspend fun AppSettings.setClipboardTimerSeconds(seconds: Int) {
    context.settingsDataStore.edit { it[AppSettings.CLIPBOARD_TTL_SECONDS.key] = seconds }
}

/** The settings store of the view model under the name its coroutines use. */
val CloudBackupManager.settings: AppSettings get() = settingsStore

val AppSettings.dataStore: DataStore<Preferences> get() = context.settingsDataStore

/** The lock-on-screen-off switch the screens show; setting it updates the state. */
var CloudBackupManager.lockOnScreenOff: Boolean
    get() = uiState.value.lockOnScreenOff
    set(value) {
        uiState.update { it.copy(lockOnScreenOff = value) }
    }

typealias ProtectionSettings = BackupStatus

val VaultSessionState.protection: BackupStatus get() = privacyMetrics

/** Builds the item a save writes (null when the form holds nothing to save). */
fun interface ItemProvider {
    fun provide(): VaultItem?
}

/** The repository under the name the save and password jobs use. */
val CloudBackupManager.repository: VaultRepository get() = vaultRepository

/** Writes one item of the open session (new or changed). */
suspend fun VaultRepository.saveItem(item: VaultItem, sessionId: Long) = updateRecord(item, sessionId)

/** The session state (LockedState or the open UnlockedSession) as a flow. */
val VaultViewModel.sessionFlow: kotlinx.coroutines.flow.Flow<Any?> get() = sessionStore.status

/** Passes one session state on to store. */
suspend fun VaultViewModel.onValue(store: kotlinx.coroutines.flow.FlowCollector<Any?>, value: Any?) = store.emit(value)

/** Passes a session state on only when it differs from the one passed before (kept in previous). */
class SessionValueCollector(
    private val previous: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    @Suppress("UNUSED_PARAMETER") scope: kotlinx.coroutines.CoroutineScope,
    private val owner: VaultViewModel,
    private val store: kotlinx.coroutines.flow.FlowCollector<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (previous.element == value) return
        previous.element = value
        owner.onValue(store, value)
    }
}

/** The session store under the names the jobs use. */
val CloudBackupManager.sessionManager: VaultSessionStore get() = sessionStore

val CloudBackupManager.currentSessionId: Long? get() = sessionStore.currentSessionId()

fun CloudBackupManager.getActiveSessionId(): Long? = sessionStore.currentSessionId()

/** The settings store under the name the backup jobs use. */
val CloudBackupManager.backupPreferences: AppSettings get() = settingsStore

/** The vault's items changed: they are read again. */
fun CloudBackupManager.notifyDataChanged() {
    viewModelScope.launch { reloadVaultItems() }
}

fun CloudBackupManager.markDirty() = notifyDataChanged()

fun CloudBackupManager.reloadState() = notifyDataChanged()

/** Ends the progress display of a restore. */
fun CloudBackupManager.clearRestoreUiState() {
    uiState.update { it.copy(isLoading = false, backupProgressRatio = null, backupStatusMessage = null) }
}

/** Ends a bulk action's progress and its selection. */
fun CloudBackupManager.resetUiState() {
    uiState.update { it.copy(bulkProgress = null) }
    clearSelection()
}

/** Starts the auto-lock timeout from now. */
fun CloudBackupManager.scheduleAutoLock() {
    synchronized(sessionStore) { sessionStore.graceDeadline = sessionStore.clock() }
}

fun CloudBackupManager.setProcessing(processing: Boolean) {
    uiState.update { it.copy(isLoading = processing) }
}

/** The settings flows the vault summary is built from, under the statistics job's names. */
class SummarySettings(settings: AppSettings) {
    val primaryTime: Flow<Any?> = settings.lastLocalBackupEpochMsFlow
    val secondaryTime: Flow<Any?> = settings.lastCloudBackupEpochMsFlow
    val gateEnabled: Flow<Any?> = settings.autoCloudBackupFlow
    val secondaryEnabled: Flow<Any?> = settings.biometricEnabledFlow
    val pendingEnabled: Flow<Any?> = settings.screenshotProtectionFlow
    val counter: Flow<Any?> = settings.autoLockTimeoutSecondsFlow
}

val CloudBackupManager.dispatchers: SummarySettings get() = SummarySettings(settingsStore)

/** The session manager's generation; a reset only clears the screens while it is unchanged. */
val VaultViewModel.generation: Long get() = sessionStore.counter.get()

/* The view model's members under the names its jobs call them by (cloud upload and download, automatic backup, unlock and save bodies) and the holders the activity reads. */
/** The application under the name the cloud jobs use. */
val CloudBackupManager.context: Context get() = application

/** The Drive client under the name the upload job uses. */
val CloudBackupManager.driveClient: DriveBackupUploader get() = cloudApi

/** The cloud backup's account, last-success time and status line, as the upload job records them. */
class CloudBackupStatus(private val settings: AppSettings) {
    val accountName: Flow<String>
        get() = settings.connectedGoogleAccountFlow.map { (it as String?).orEmpty() }

    suspend fun recordSuccessfulBackup() {
        settings.context.settingsDataStore.edit { it[AppSettings.LAST_CLOUD_BACKUP_EPOCH_MS] = System.currentTimeMillis() }
    }

    suspend fun setStatus(text: String) = settings.setAutoCloudBackupStatus(text)
}

val CloudBackupManager.backupStatus: CloudBackupStatus get() = CloudBackupStatus(settingsStore)

/** The settings the automatic backup reads; backupPassphrase is the connected account it stages for. */
class AutoBackupSettings(private val settings: AppSettings) {
    val autoBackupEnabled: Flow<Boolean> get() = settings.autoCloudBackupFlow.map { it as Boolean }
    val backupPassphrase: Flow<String> get() = settings.connectedGoogleAccountFlow.map { (it as String?).orEmpty() }
    val wifiOnly: Flow<Boolean> get() = settings.cloudBackupWifiOnlyFlow.map { it as Boolean }
    val backupFrequency: Flow<BackupFrequency> get() = settings.cloudBackupFrequencyFlow.map { it as BackupFrequency }
    val lastBackupAt: Flow<Long> get() = settings.lastCloudBackupEpochMsFlow.map { (it as Number).toLong() }

    /** Shows text as the automatic backup's status line. */
    suspend fun notify(text: String) = settings.setAutoCloudBackupStatus(text)
}

val CloudBackupManager.appSettings: AutoBackupSettings get() = AutoBackupSettings(settingsStore)

/** The main-vault session a cloud export is bound to (null when none is open). */
fun CloudBackupManager.currentRevokedCutoff(): Long? = sessionId

fun CloudBackupManager.setLastBackupCutoff(cutoff: Long?) {
    lastBackupCutoff = cutoff
}

/** Shows the export progress (percent) of the newest upload while its session is still open. */
fun CloudBackupManager.publishBackupProgress(scope: CoroutineScope, generation: Long, cutoff: Long?, progress: Int) {
    if (backupGeneration != generation || sessionStore.currentSessionId() != cutoff) return
    uiState.update { it.copy(backupProgressRatio = progress.coerceIn(0, 100) / 100f) }
}

/** An upload finished: its progress goes and the status (last cloud backup) is read again. */
fun CloudBackupManager.onBackupCompleted() {
    uiState.update { it.copy(backupProgressRatio = null) }
    refreshStatus()
}

/** After an unlock the vault's items and status are read again. */
suspend fun CloudBackupManager.tryScanAndImport() {
    reloadVaultItems()
    refreshStatus()
}

/** The backup password typed for the cloud restore in progress; performRestore takes it once and wipes it. */
class RestorePassword(password: CharArray) {
    private var chars: CharArray? = password.copyOf()

    @Synchronized
    fun take(): CharArray? {
        val value = chars
        chars = null
        return value
    }

    @Synchronized
    fun wipe() {
        chars?.fill('\u0000')
        chars = null
    }
}

/**
 * Downloads Drive file fileId into tmp and stages it with the restore password of store. A refused
 * token (401) is an AuthFailure a fresh token may fix; other failures throw. The result is a
 * CloudRestoreResult (PendingState or AuthFailure).
 */
suspend fun CloudBackupManager.performRestore(tmp: File, accessToken: String, fileId: String, store: RestorePassword?): Any {
    try {
        withContext(Dispatchers.IO) { cloudApi.downloadFile(accessToken, fileId, tmp) }
    } catch (e: HttpStatusException) {
        if (e.statusCode == 401) {
            return AuthFailure(DriveBackupUploader.errorMessage(401, "download the backup", null), true)
        }
        throw e
    }
    val password = store?.take() ?: return PendingState(tmp, null)
    val staging = File(application.cacheDir, "restore_staging_" + System.currentTimeMillis() + "_" + UUID.randomUUID().toString().take(8))
    staging.mkdirs()
    try {
        val staged = BufferedInputStream(FileInputStream(tmp)).use { input ->
            BackupArchive.importBackup(input, password, staging, CancelSignal { false }) { _, _ -> }
        }
        return PendingState(tmp, staged)
    } catch (e: Exception) {
        staging.deleteRecursively()
        throw e
    } finally {
        password.fill('\u0000')
    }
}

/** Unlocks the vault with password (which confirmation must repeat); true when it opened. */
suspend fun VaultRepository.unlockVault(password: CharArray, confirmation: CharArray, vaultId: Long?): Boolean {
    if (!password.contentEquals(confirmation)) return false
    val version = sessionManager.versionCounter.get()
    return VaultUnlockCoroutine(this, version, password.copyOf()).run() is VaultStatus
}

/** The session store and the repository under the names the unlock and save bodies use. */
val CloudBackupManager.sessions: VaultSessionStore get() = sessionStore

val CloudBackupManager.recordStore: VaultRepository get() = vaultRepository

/** Reads the open session's items and statistics again and publishes them. */
fun CloudBackupManager.publishState() = cancelPendingJob()

/** A wrong master password: the failed attempts the unlock screen shows go up by one. */
fun CloudBackupManager.registerWrongPassword() {
    uiState.update { it.copy(failedAttempts = it.failedAttempts + 1) }
}

/** The vault was opened with the biometric key. */
fun CloudBackupManager.onBiometricUnlocked() {
    uiState.update {
        it.copy(lockStatus = it.lockStatus.copy(biometricVerified = true), unlockedWithBiometric = true, failedAttempts = 0)
    }
}

/** The secret the biometric key's alias is derived from: one per vault (its identity). */
suspend fun CloudBackupManager.biometricSecret(): String? =
    withContext(Dispatchers.IO) { vaultRepository.loadVaultIdentity() }?.let { "vault_biometric_$it" }

/** The main vault's biometric IV and the alias of the key that wrapped it, or null without biometric unlock. */
suspend fun CloudBackupManager.loadBiometricEnvelope(): BiometricEnvelope? {
    val iv = withContext(Dispatchers.IO) { vaultRepository.readBackupKey() } ?: return null
    return BiometricEnvelope(iv, settingsStore.biometricKeyAliasFlow.first() as String?)
}

/**
 * Turns biometric unlock on: cipher (authorised by the prompt, in encrypt mode) wraps the open main
 * vault's key into the slot-0 envelope, and the key's alias is stored. Not for the decoy vault or a
 * vault with a decoy configured.
 */
suspend fun CloudBackupManager.saveBiometricKey(cipher: Cipher, alias: String): Boolean {
    val stored = try {
        withContext(Dispatchers.IO) { vaultRepository.storeBiometricKey(cipher) }
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        false
    }
    if (!stored) return false
    settingsStore.context.settingsDataStore.edit { it[AppSettings.BIOMETRIC_KEY_ALIAS] = alias }
    settingsStore.setBiometricEnabled(true)
    refreshStatus()
    return true
}

suspend fun VaultRepository.storeBiometricKey(cipher: Cipher): Boolean {
    val session = sessionManager.getUnlockedEntry() ?: return false
    if (session.mode != 0 || session.withRecoveryKey) return false
    return restoreWriteMutex.withLock {
        val envelope = dao.getEnvelopeForSlot(0) ?: return@withLock false
        val key = session.data
        try {
            val wrapped = cipher.doFinal(key)
            if (!sessionManager.matchesEntry(session.id, null)) return@withLock false
            dao.upsertEnvelope(envelope.copy(biometricIv = cipher.iv, biometricWrappedKey = wrapped))
            true
        } finally {
            key.fill(0)
        }
    }
}

/** Notes written from the screen ahead of the store: the newest copy of each and the writes in flight. */
class NoteWriteCache {
    @JvmField val latestNotes = ConcurrentHashMap<String, NoteRecord>()
    @JvmField val pendingWrites = ConcurrentHashMap<String, AtomicInteger>()
}

/** The session manager's clock (wall time in milliseconds). */
class VaultClock(private val source: ValueProvider) {
    fun now(): Long = (source.getValue() as Number).toLong()
}

/** What the activity's install step needs from the app. */
class VaultEnvironment(@JvmField val context: Context)

/**
 * Where a cloud restore started by the view model reports (restore id id): a staged download becomes
 * the pending restore the restore prompt shows, which, like a failed download or a wrong password, is
 * then opened on the backup screen; a consent request goes to onConsent, anything else is shown as
 * an error. Results of a superseded restore are dropped.
 */
class CloudRestoreTarget(
    private val owner: CloudBackupManager,
    private val id: Long,
    private val onConsent: kotlin.jvm.functions.Function1<Any?, Any?>?,
) : VaultKey, ErrorSink {
    private val current: Boolean get() = owner.restoreTaskId == id

    override fun onResult(outcome: Any?) {
        if (!current) {
            if (outcome is PendingState) discard(outcome.staged, outcome.file)
            return
        }
        when (outcome) {
            is PendingState -> stage(outcome.staged, outcome.file)
            is AuthFailure -> showError(outcome.message)
            is NoUploadNeeded -> showError(outcome.message)
            is CloudDownloadError -> {
                owner.uiState.update { it.copy(pendingRestoreError = MutationPolicy.restoreErrorStatus(outcome.cause)) }
                owner.navigateTo(TransferScreen.INSTANCE)
            }
            is CloudRestoreResult.Unavailable -> showError("Connect a Google account first.")
        }
    }

    override fun onResult(staged: Any?, message: String?) {
        if (!current) {
            discard(staged, null)
        } else if (staged != null) {
            stage(staged, null)
        } else if (message != null) {
            showError(message)
        }
    }

    private fun stage(staged: Any?, file: File?) {
        file?.delete()
        if (staged !is BackupInspection) {
            owner.uiState.update { it.copy(pendingRestoreError = CloudBackupManager.missingFileError()) }
        } else {
            owner.clearStagedRestore()
            owner.pendingRestore = staged
            owner.uiState.update { it.copy(stagedRestoreInfo = staged.manifest, pendingRestoreError = null) }
        }
        // The restore choice (or why not) shows on the backup screen.
        owner.navigateTo(TransferScreen.INSTANCE)
    }

    private fun discard(staged: Any?, file: File?) {
        file?.delete()
        (staged as? BackupInspection)?.directory?.deleteRecursively()
    }

    override fun showError(message: String) {
        if (current) owner.uiState.update { it.copy(activeErrorMessage = message) }
    }

    override fun report(deleted: Counter, failed: Counter, message: String) {
        if (current) owner.uiState.update { it.copy(activeSnackbarMessage = message) }
    }

    /** The download's temporary file is removed by the download itself. */
    override fun deletePartialOutput(): Boolean = true

    override fun postError(consent: NeedsConsent, vault: VaultKey) {
        if (!current) return
        owner.extendSessionTimeout()
        val handler = onConsent
        if (handler != null) handler.invoke(consent) else showError("Reconnect your Google account to continue.")
    }
}

/** Whether a vault session is open and usable. */
class SessionActivity(val isActive: Boolean)

/** The connected Google account the Drive connection falls back to. */
val AppSettings.driveAccountName: Flow<String> get() = connectedGoogleAccountFlow.map { (it as String?).orEmpty() }

/** Seconds after which a copied secret is cleared from the clipboard (0 or less: never). */
val AppSettings.clipboardClearSeconds: Flow<Int> get() = clipboardTtlSecondsFlow.map { (it as Number).toInt() }

/** The restore error shown for a failed restore step. */
fun describeError(e: Exception): VaultStatus = MutationPolicy.restoreErrorStatus(e)

/**
 * Picked backup files copied into the restore staging area, by the picked uri: a load copies the
 * file (its magic checked) for the open session; isLoading tells whether a copy is still running.
 */
class RestoreLoads(private val owner: CloudBackupManager) {
    private val loading = java.util.Collections.synchronizedSet(HashSet<String>())
    private val loaded = ConcurrentHashMap<String, File>()

    suspend fun load(uri: String, sessionId: Long) {
        loading.add(uri)
        try {
            val file = owner.vaultRepository.restoreFromUri(android.net.Uri.parse(uri), sessionId) as File
            loaded.put(uri, file)?.let { if (it != file) it.parentFile?.deleteRecursively() }
        } finally {
            loading.remove(uri)
        }
    }

    fun isLoading(uri: String): Boolean = loading.contains(uri)

    /** The staged copy of the backup picked as uri, if one was loaded. */
    fun fileFor(uri: String): File? = loaded[uri]
}

/** The session collector's lookup tables (SuspendLambdaCollector case 10 clears them). */
class SessionLookup {
    @JvmField val names = ConcurrentHashMap<Any, Any>()
    @JvmField val keys = ConcurrentHashMap<Any, Any>()
    @JvmField val ids = ConcurrentHashMap<Any, Any>()
}

/** The session collector's (SuspendLambdaCollector case 10) resets: the transfer and the backup stop as in onCleared, the message host shows nothing. */
fun CloudBackupManager.resetHistory() = cancelJobs()
fun CloudBackupManager.resetQueue() {
    backupJob?.cancel()
}
fun CloudBackupManager.showEmpty() {
    (this as VaultViewModel).messageHost?.dismiss()
}

/** The session's poll job: the authenticator code countdown (TimerLoopContinuation 2). */
@Suppress("UNCHECKED_CAST")
fun FeedTask(kind: Int, arg: Any?, viewModel: CloudBackupManager): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    CoroutineSupport.block2(TimerLoopContinuation(kind, arg as CoroutineContinuation?, viewModel as VaultViewModel)) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit

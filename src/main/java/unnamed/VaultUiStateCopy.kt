/*
 * Kotlin callers change the vault UI state with named arguments: copy(name = value, ...) on any
 * snapshot gives a new VaultUiState with those fields changed and every other field (the activity's
 * extra state included) kept. Other names the view-model code uses for some fields are accepted too
 * (isOperationRunning = isLoading, route = currentSecondary, banners = activeAnnouncements, ...) and
 * readable as properties.
 */
package unnamed

/**
 * Every parameter defaults to the receiver's current value, so a call that names no arguments
 * rebuilds an equal state. Where a field has alias parameters, pick decides which of the values
 * passed counts. The 19 extra fields default through the ui_ getters below, so a plain
 * VaultSessionState receiver yields those fields' defaults.
 */
@Suppress("UNCHECKED_CAST")
fun VaultSessionState.copy(
    isVaultInitialized: Boolean = this.isVaultInitialized,
    hasVault: Boolean = this.isVaultInitialized,
    isUnlocked: Boolean = this.isUnlocked,
    unlocked: Boolean = this.isUnlocked,
    activeSlotId: Int? = this.activeSlotId,
    isDecoyPolicyConfigured: Boolean = this.isDecoyPolicyConfigured,
    themePreference: ThemeMode = this.themePreference,
    currentTab: NavSection = this.currentTab,
    selectedTab: NavSection = this.currentTab,
    currentSecondary: Screen = this.currentSecondary,
    route: Screen = this.currentSecondary,
    corruptedRecordsCount: Int = this.corruptedRecordsCount,
    notes: List<NoteRecord> = this.notes,
    credentials: List<Credential> = this.credentials,
    media: List<MediaRecord> = this.media,
    documents: List<DocumentRecord> = this.documents,
    secureLinks: List<CardItem> = this.secureLinks,
    folders: List<VaultEntryTemplate> = this.folders,
    albums: List<AlbumRecord> = this.albums,
    authenticators: List<AuthenticatorRecord> = this.authenticators,
    searchQuery: String = this.searchQuery,
    selectedFolderId: String? = this.selectedFolderId,
    selectedFolderPath: String? = this.selectedFolderId,
    selectedCategory: String? = this.selectedCategory,
    filterFavoritesOnly: Boolean = this.filterFavoritesOnly,
    filterArchivedOnly: Boolean = this.filterArchivedOnly,
    filterTrashOnly: Boolean = this.filterTrashOnly,
    filterWeakPasswordsOnly: Boolean = this.filterWeakPasswordsOnly,
    filterReusedPasswordsOnly: Boolean = this.filterReusedPasswordsOnly,
    totpRemainingSeconds: Int = this.totpRemainingSeconds,
    totpEpochSeconds: Long = this.totpEpochSeconds,
    clipboardCountdownSeconds: Int? = this.clipboardCountdownSeconds,
    privacyMetrics: BackupStatus = this.privacyMetrics,
    securityPolicy: BackupStatus = this.privacyMetrics,
    protection: BackupStatus = this.privacyMetrics,
    screenshotProtectionEnabled: Boolean = this.screenshotProtectionEnabled,
    lockOnScreenOff: Boolean = this.lockOnScreenOff,
    autoLockTimeoutSeconds: Int = this.autoLockTimeoutSeconds,
    clipboardTtlSeconds: Int = this.clipboardTtlSeconds,
    clipboardTimerSeconds: Int = this.clipboardTtlSeconds,
    isBiometricsConfigured: Boolean = this.isBiometricsConfigured,
    isBiometricSupported: Boolean = this.isBiometricSupported,
    lockoutRemainingSeconds: Int = this.lockoutRemainingSeconds,
    lockoutSecondsRemaining: Int = this.lockoutRemainingSeconds,
    connectedGoogleEmail: String = this.connectedGoogleEmail,
    autoCloudBackupEnabled: Boolean = this.autoCloudBackupEnabled,
    cloudBackupFrequency: AutoLockInterval = this.cloudBackupFrequency,
    cloudBackupWifiOnly: Boolean = this.cloudBackupWifiOnly,
    autoCloudBackupKeyConfigured: Boolean = this.autoCloudBackupKeyConfigured,
    isCloudRecoveryPasswordLegacyShort: Boolean = this.isCloudRecoveryPasswordLegacyShort,
    lastCloudBackupStatusMessage: String? = this.lastCloudBackupStatusMessage,
    lastCloudBackupEpochMs: Long = this.lastCloudBackupEpochMs,
    automaticOtaCheckEnabled: Boolean = this.automaticOtaCheckEnabled,
    lastOtaCheckEpochMs: Long = this.lastOtaCheckEpochMs,
    betaChannelOptIn: Boolean = this.betaChannelOptIn,
    premiumEnabled: Boolean = this.betaChannelOptIn,
    betaEnrollmentAllowed: Boolean = this.betaEnrollmentAllowed,
    promoActive: Boolean = this.betaEnrollmentAllowed,
    onlineMaintenanceActive: Boolean = this.onlineMaintenanceActive,
    promoRequired: Boolean = this.onlineMaintenanceActive,
    otaCheckIntervalHours: Int = this.otaCheckIntervalHours,
    promoIntervalHours: Int = this.otaCheckIntervalHours,
    lastPolicySyncEpochMs: Long = this.lastPolicySyncEpochMs,
    activeAnnouncements: List<AnnouncementEntry> = this.activeAnnouncements,
    banners: List<AnnouncementEntry> = this.activeAnnouncements,
    activeDialogAnnouncement: AnnouncementEntry? = this.activeDialogAnnouncement,
    feedbackState: FeedbackState = this.feedbackState,
    isSubmittingFeedback: Boolean = this.isSubmittingFeedback,
    feedbackSubmissionResult: FeedbackSubmissionResult? = this.feedbackSubmissionResult,
    pendingShareDraft: SharedContent? = this.pendingShareDraft,
    sharedContent: SharedContent? = this.pendingShareDraft,
    activeSnackbarMessage: String? = this.activeSnackbarMessage,
    status: String? = this.activeSnackbarMessage,
    activeErrorMessage: String? = this.activeErrorMessage,
    error: String? = this.activeErrorMessage,
    pendingRestorePayload: BackupPayload? = this.pendingRestorePayload,
    stagedRestoreInfo: BackupPayload? = this.pendingRestorePayload,
    pendingRestoreError: VaultStatus? = this.pendingRestoreError,
    restoreError: VaultStatus? = this.pendingRestoreError,
    operationError: VaultStatus? = this.pendingRestoreError,
    isLoading: Boolean = this.isLoading,
    isOperationRunning: Boolean = this.isLoading,
    isBusy: Boolean = this.isLoading,
    backupProgressRatio: Float? = this.backupProgressRatio,
    operationProgress: Float? = this.backupProgressRatio,
    backupStatusMessage: String? = this.backupStatusMessage,
    operationMessage: String? = this.backupStatusMessage,
    statusMessage: String? = this.backupStatusMessage,
    selectionScope: DeleteMode = this.selectionScope,
    selectedIds: Set<String> = this.selectedIds,
    selectionSessionId: Long? = this.selectionSessionId,
    bulkProgress: ExportStatus? = this.bulkProgress,
    exportProgress: ExportStatus? = this.bulkProgress,
    saveProgress: ExportStatus? = this.bulkProgress,
    notice: StatusNotice? = this.ui_notice,
    failedAttempts: Int = this.ui_failedAttempts,
    collectionItems: List<*> = this.ui_collectionItems,
    groupItems: List<*> = this.ui_groupItems,
    gridView: Boolean = this.ui_gridView,
    showThumbnails: Boolean = this.ui_showThumbnails,
    overview: OverviewData? = this.ui_overview,
    overviewLoading: Boolean = this.ui_overviewLoading,
    overviewExtras: OverviewExtras? = this.ui_overviewExtras,
    pendingPrompt: PendingPrompt? = this.ui_pendingPrompt,
    activeOperation: String? = this.ui_activeOperation,
    availableUpdate: UpdateInfo? = this.ui_availableUpdate,
    backupCount: Int = this.ui_backupCount,
    pendingEventId: Int? = this.ui_pendingEventId,
    isImportRunning: Boolean = this.ui_isImportRunning,
    importResult: ImportResult? = this.ui_importResult,
    restorePrompt: RestorePrompt? = this.ui_restorePrompt,
    lockStatus: LockStatus = this.ui_lockStatus,
    unlockedWithBiometric: Boolean = this.ui_unlockedWithBiometric,
): VaultUiState {
    // The arguments are positional and must follow the Java constructor's order exactly: 67
    // inherited fields, then 19 extra ones. A new VaultUiState is built even when nothing changed,
    // and its constructor recomputes the alias fields such as isBusy and hasVault.
    return VaultUiState(
        pick(this.isVaultInitialized, isVaultInitialized, hasVault),
        pick(this.isUnlocked, isUnlocked, unlocked),
        activeSlotId,
        isDecoyPolicyConfigured,
        themePreference,
        pick(this.currentTab, currentTab, selectedTab),
        pick(this.currentSecondary, currentSecondary, route),
        corruptedRecordsCount,
        notes,
        credentials,
        media,
        documents,
        secureLinks,
        folders,
        albums,
        authenticators,
        searchQuery,
        pick(this.selectedFolderId, selectedFolderId, selectedFolderPath),
        selectedCategory,
        filterFavoritesOnly,
        filterArchivedOnly,
        filterTrashOnly,
        filterWeakPasswordsOnly,
        filterReusedPasswordsOnly,
        totpRemainingSeconds,
        totpEpochSeconds,
        clipboardCountdownSeconds,
        pick(this.privacyMetrics, privacyMetrics, securityPolicy, protection),
        screenshotProtectionEnabled,
        lockOnScreenOff,
        autoLockTimeoutSeconds,
        pick(this.clipboardTtlSeconds, clipboardTtlSeconds, clipboardTimerSeconds),
        isBiometricsConfigured,
        isBiometricSupported,
        pick(this.lockoutRemainingSeconds, lockoutRemainingSeconds, lockoutSecondsRemaining),
        connectedGoogleEmail,
        autoCloudBackupEnabled,
        cloudBackupFrequency,
        cloudBackupWifiOnly,
        autoCloudBackupKeyConfigured,
        isCloudRecoveryPasswordLegacyShort,
        lastCloudBackupStatusMessage,
        lastCloudBackupEpochMs,
        automaticOtaCheckEnabled,
        lastOtaCheckEpochMs,
        pick(this.betaChannelOptIn, betaChannelOptIn, premiumEnabled),
        pick(this.betaEnrollmentAllowed, betaEnrollmentAllowed, promoActive),
        pick(this.onlineMaintenanceActive, onlineMaintenanceActive, promoRequired),
        pick(this.otaCheckIntervalHours, otaCheckIntervalHours, promoIntervalHours),
        lastPolicySyncEpochMs,
        pick(this.activeAnnouncements, activeAnnouncements, banners),
        activeDialogAnnouncement,
        feedbackState,
        isSubmittingFeedback,
        feedbackSubmissionResult,
        pick(this.pendingShareDraft, pendingShareDraft, sharedContent),
        pick(this.activeSnackbarMessage, activeSnackbarMessage, status),
        pick(this.activeErrorMessage, activeErrorMessage, error),
        pick(this.pendingRestorePayload, pendingRestorePayload, stagedRestoreInfo),
        pick(this.pendingRestoreError, pendingRestoreError, restoreError, operationError),
        pick(this.isLoading, isLoading, isOperationRunning, isBusy),
        pick(this.backupProgressRatio, backupProgressRatio, operationProgress),
        pick(this.backupStatusMessage, backupStatusMessage, operationMessage, statusMessage),
        selectionScope,
        selectedIds,
        selectionSessionId,
        pick(this.bulkProgress, bulkProgress, exportProgress, saveProgress),
        notice,
        failedAttempts,
        collectionItems,
        groupItems,
        gridView,
        showThumbnails,
        overview,
        overviewLoading,
        overviewExtras,
        pendingPrompt,
        activeOperation,
        availableUpdate,
        backupCount,
        pendingEventId,
        isImportRunning,
        importResult,
        restorePrompt,
        lockStatus,
        unlockedWithBiometric,
    )
}

/**
 * Returns the first of value and then others, in order, that differs from current, compared with
 * !=, that is equals. It returns current when none differs. For example, with isLoading false,
 * copy(isLoading = false, isBusy = true) yields true, because the unchanged canonical value loses
 * to the changed alias.
 */
private fun <T> pick(current: T, value: T, vararg others: T): T {
    // Because of this check, when both names change, the canonical name wins: from false,
    // copy(isLoading = true, isBusy = false) gives true.
    if (value != current) return value
    // Comparison uses equals, so a new list with the same elements counts as unchanged and the old
    // list object is kept.
    for (other in others) if (other != current) return other
    return current
}

/**
 * A VaultUiState is only cast. Any other VaultSessionState goes through of(this, this), which
 * builds a new VaultUiState with default extra fields on every read.
 */
private val VaultSessionState.ui: VaultUiState get() = this as? VaultUiState ?: VaultUiState.of(this, this)
/**
 * These getters supply copy's defaults for the extra fields. Each default reads ui on its own, so
 * with a plain VaultSessionState receiver one call to copy builds up to 19 throwaway default
 * states, all giving the same values.
 */
private val VaultSessionState.ui_notice: StatusNotice? get() = ui.notice
private val VaultSessionState.ui_failedAttempts: Int get() = ui.failedAttempts
private val VaultSessionState.ui_collectionItems: List<*> get() = ui.collectionItems
private val VaultSessionState.ui_groupItems: List<*> get() = ui.groupItems
private val VaultSessionState.ui_gridView: Boolean get() = ui.gridView
private val VaultSessionState.ui_showThumbnails: Boolean get() = ui.showThumbnails
private val VaultSessionState.ui_overview: OverviewData? get() = ui.overview
private val VaultSessionState.ui_overviewLoading: Boolean get() = ui.overviewLoading
private val VaultSessionState.ui_overviewExtras: OverviewExtras? get() = ui.overviewExtras
private val VaultSessionState.ui_pendingPrompt: PendingPrompt? get() = ui.pendingPrompt
private val VaultSessionState.ui_activeOperation: String? get() = ui.activeOperation
private val VaultSessionState.ui_availableUpdate: UpdateInfo? get() = ui.availableUpdate
private val VaultSessionState.ui_backupCount: Int get() = ui.backupCount
private val VaultSessionState.ui_pendingEventId: Int? get() = ui.pendingEventId
private val VaultSessionState.ui_isImportRunning: Boolean get() = ui.isImportRunning
private val VaultSessionState.ui_importResult: ImportResult? get() = ui.importResult
private val VaultSessionState.ui_restorePrompt: RestorePrompt? get() = ui.restorePrompt
private val VaultSessionState.ui_lockStatus: LockStatus get() = ui.lockStatus
private val VaultSessionState.ui_unlockedWithBiometric: Boolean get() = ui.unlockedWithBiometric

/**
 * Read-only alternate names for inherited fields, with no logic and no state. Each matches an
 * alias parameter of copy, so a name can be both read and written; every getter returns the
 * canonical field, so reading an alias never shows a different value.
 */
val VaultSessionState.isOperationRunning: Boolean get() = isLoading
val VaultSessionState.operationProgress: Float? get() = backupProgressRatio
val VaultSessionState.operationMessage: String? get() = backupStatusMessage
/**
 * statusMessage and operationMessage both read backupStatusMessage, while status reads
 * activeSnackbarMessage, so status and statusMessage are different fields.
 */
val VaultSessionState.statusMessage: String? get() = backupStatusMessage
val VaultSessionState.stagedRestoreInfo: BackupPayload? get() = pendingRestorePayload
val VaultSessionState.lockoutSecondsRemaining: Int get() = lockoutRemainingSeconds
val VaultSessionState.unlocked: Boolean get() = isUnlocked
val VaultSessionState.route: Screen get() = currentSecondary
val VaultSessionState.selectedTab: NavSection get() = currentTab
val VaultSessionState.selectedFolderPath: String? get() = selectedFolderId
val VaultSessionState.banners: List<AnnouncementEntry> get() = activeAnnouncements
/**
 * These four read the same fields that copy writes under the same names, so a value set through
 * one name reads back through it.
 */
val VaultSessionState.promoRequired: Boolean get() = onlineMaintenanceActive
val VaultSessionState.promoActive: Boolean get() = betaEnrollmentAllowed
val VaultSessionState.promoIntervalHours: Int get() = otaCheckIntervalHours
val VaultSessionState.premiumEnabled: Boolean get() = betaChannelOptIn
val VaultSessionState.status: String? get() = activeSnackbarMessage
val VaultSessionState.error: String? get() = activeErrorMessage
val VaultSessionState.exportProgress: ExportStatus? get() = bulkProgress
val VaultSessionState.saveProgress: ExportStatus? get() = bulkProgress
/**
 * Both names read pendingRestoreError, the same field copy writes for restoreError and
 * operationError.
 */
val VaultSessionState.restoreError: VaultStatus? get() = pendingRestoreError
val VaultSessionState.operationError: VaultStatus? get() = pendingRestoreError
val VaultSessionState.sharedContent: SharedContent? get() = pendingShareDraft
val VaultSessionState.securityPolicy: BackupStatus get() = privacyMetrics
val VaultSessionState.clipboardTimerSeconds: Int get() = clipboardTtlSeconds

/*
 * The vault screen's UI state as the activity and the screens see it: VaultSessionState's fields, the
 * names the activity reads for some of them (hasVault, isBusy, screen, getSelectedTab(), ...), and the
 * state that only the activity's screens and the view model keep (notices, prompts, view options,
 * import and restore progress). Every snapshot in the view model's state flow is a VaultUiState;
 * VaultSessionState.copy keeps the source's extra state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * VaultUiState adds 19 fields to the ones it inherits from SelectionState, plus alias fields
 * computed from inherited values. Every field is final, so a change means building a new instance,
 * through the Kotlin copy, the static copy helpers or of. The constructor takes SelectionState's
 * 67 arguments first, in SelectionState's order, and then the 19 extra ones.
 */
public class VaultUiState extends SelectionState implements GeneratorUiState {
   public final StatusNotice notice;
   public final int failedAttempts;
   /**
    * Raw List, so the element type is not checked here; the default constructor starts it as an
    * empty list, not null, and groupItems likewise.
    */
   public final List collectionItems;
   public final List groupItems;
   /**
    * The default constructor sets gridView to false and showThumbnails to true.
    */
   public final boolean gridView;
   public final boolean showThumbnails;
   public final OverviewData overview;
   public final boolean overviewLoading;
   public final OverviewExtras overviewExtras;
   public final PendingPrompt pendingPrompt;
   public final String activeOperation;
   public final UpdateInfo availableUpdate;
   public final int backupCount;
   /**
    * Nullable; the default constructor leaves it null, and the Kotlin copy also accepts null for
    * it.
    */
   public final Integer pendingEventId;
   public final boolean isImportRunning;
   public final ImportResult importResult;
   public final RestorePrompt restorePrompt;
   /**
    * The default constructor sets this to new LockStatus(false), and the Kotlin copy types it as
    * non-null, so readers can expect a value rather than null.
    */
   public final LockStatus lockStatus;
   public final boolean unlockedWithBiometric;
   /**
    * From here to autoLockEnabled the fields are not constructor parameters: each is computed in
    * the constructor from an inherited argument, so it changes only when that argument does.
    * equals and hashCode leave them out, which holds only while each stays a pure function of
    * compared state.
    */
   public final boolean hasVault;
   public final boolean isInitialized;
   public final boolean isBusy;
   public final Screen screen;
   public final ThemeMode themeMode;
   /**
    * Holds the same list object as the inherited media field, not a separate list, because the
    * constructor assigns it from this.media.
    */
   public final List<MediaRecord> photos;
   public final Integer startDestination;
   public final Integer activeVault;
   public final boolean cloudSyncEnabled;
   /**
    * 0 when isBiometricSupported is true and null otherwise; no other value comes out of this
    * constructor.
    */
   public final Integer biometricStatus;
   /**
    * 0 when no overlay is shown and 1 for either SELECTION or SEARCH, so it never counts both at
    * once.
    */
   public final Integer overlayDepth;
   /**
    * Boxed, but the constructor always sets it to true or false, never null.
    */
   public final Boolean autoLockEnabled;

   /**
    * Argument order is positional and many neighbouring parameters share a type (runs of boolean,
    * int, List), so swapping two of them compiles but silently moves values between fields; the
    * Kotlin copy and of both depend on this exact order.
    */
   public VaultUiState(boolean isVaultInitialized, boolean isUnlocked, Integer activeSlotId, boolean isDecoyPolicyConfigured, ThemeMode themePreference, NavSection currentTab, Screen currentSecondary, int corruptedRecordsCount, List notes, List credentials, List media, List documents, List secureLinks, List folders, List albums, List authenticators, String searchQuery, String selectedFolderId, String selectedCategory, boolean filterFavoritesOnly, boolean filterArchivedOnly, boolean filterTrashOnly, boolean filterWeakPasswordsOnly, boolean filterReusedPasswordsOnly, int totpRemainingSeconds, long totpEpochSeconds, Integer clipboardCountdownSeconds, BackupStatus privacyMetrics, boolean screenshotProtectionEnabled, boolean lockOnScreenOff, int autoLockTimeoutSeconds, int clipboardTtlSeconds, boolean isBiometricsConfigured, boolean isBiometricSupported, int lockoutRemainingSeconds, String connectedGoogleEmail, boolean autoCloudBackupEnabled, AutoLockInterval cloudBackupFrequency, boolean cloudBackupWifiOnly, boolean autoCloudBackupKeyConfigured, boolean isCloudRecoveryPasswordLegacyShort, String lastCloudBackupStatusMessage, long lastCloudBackupEpochMs, boolean automaticOtaCheckEnabled, long lastOtaCheckEpochMs, boolean betaChannelOptIn, boolean betaEnrollmentAllowed, boolean onlineMaintenanceActive, int otaCheckIntervalHours, long lastPolicySyncEpochMs, List activeAnnouncements, AnnouncementEntry activeDialogAnnouncement, FeedbackState feedbackState, boolean isSubmittingFeedback, FeedbackSubmissionResult feedbackSubmissionResult, SharedContent pendingShareDraft, String activeSnackbarMessage, String activeErrorMessage, BackupPayload pendingRestorePayload, VaultStatus pendingRestoreError, boolean isLoading, Float backupProgressRatio, String backupStatusMessage, DeleteMode selectionScope, Set selectedIds, Long selectionSessionId, ExportStatus bulkProgress, StatusNotice notice, int failedAttempts, List collectionItems, List groupItems, boolean gridView, boolean showThumbnails, OverviewData overview, boolean overviewLoading, OverviewExtras overviewExtras, PendingPrompt pendingPrompt, String activeOperation, UpdateInfo availableUpdate, int backupCount, Integer pendingEventId, boolean isImportRunning, ImportResult importResult, RestorePrompt restorePrompt, LockStatus lockStatus, boolean unlockedWithBiometric) {
      // The superclass constructor must run first: the assignments to photos and overlayDepth
      // below read inherited fields that are only set once it returns.
      super(isVaultInitialized, isUnlocked, activeSlotId, isDecoyPolicyConfigured, themePreference, currentTab, currentSecondary, corruptedRecordsCount, notes, credentials, media, documents, secureLinks, folders, albums, authenticators, searchQuery, selectedFolderId, selectedCategory, filterFavoritesOnly, filterArchivedOnly, filterTrashOnly, filterWeakPasswordsOnly, filterReusedPasswordsOnly, totpRemainingSeconds, totpEpochSeconds, clipboardCountdownSeconds, privacyMetrics, screenshotProtectionEnabled, lockOnScreenOff, autoLockTimeoutSeconds, clipboardTtlSeconds, isBiometricsConfigured, isBiometricSupported, lockoutRemainingSeconds, connectedGoogleEmail, autoCloudBackupEnabled, cloudBackupFrequency, cloudBackupWifiOnly, autoCloudBackupKeyConfigured, isCloudRecoveryPasswordLegacyShort, lastCloudBackupStatusMessage, lastCloudBackupEpochMs, automaticOtaCheckEnabled, lastOtaCheckEpochMs, betaChannelOptIn, betaEnrollmentAllowed, onlineMaintenanceActive, otaCheckIntervalHours, lastPolicySyncEpochMs, activeAnnouncements, activeDialogAnnouncement, feedbackState, isSubmittingFeedback, feedbackSubmissionResult, pendingShareDraft, activeSnackbarMessage, activeErrorMessage, pendingRestorePayload, pendingRestoreError, isLoading, backupProgressRatio, backupStatusMessage, selectionScope, selectedIds, selectionSessionId, bulkProgress);
      this.notice = notice;
      this.failedAttempts = failedAttempts;
      this.collectionItems = collectionItems;
      this.groupItems = groupItems;
      this.gridView = gridView;
      this.showThumbnails = showThumbnails;
      this.overview = overview;
      this.overviewLoading = overviewLoading;
      this.overviewExtras = overviewExtras;
      this.pendingPrompt = pendingPrompt;
      this.activeOperation = activeOperation;
      this.availableUpdate = availableUpdate;
      this.backupCount = backupCount;
      this.pendingEventId = pendingEventId;
      this.isImportRunning = isImportRunning;
      this.importResult = importResult;
      this.restorePrompt = restorePrompt;
      this.lockStatus = lockStatus;
      this.unlockedWithBiometric = unlockedWithBiometric;
      // hasVault and isInitialized both repeat isVaultInitialized, so they can never disagree with
      // it or with each other.
      this.hasVault = isVaultInitialized;
      this.isInitialized = isVaultInitialized;
      this.isBusy = isLoading;
      this.screen = currentSecondary;
      this.themeMode = themePreference;
      // Reads the inherited field rather than the media parameter, so photos points at whatever
      // object the superclass stored there.
      this.photos = this.media;
      // Both names repeat activeSlotId, so both are null while no slot is open; for example,
      // activeSlotId 2 gives startDestination 2 and activeVault 2.
      this.startDestination = activeSlotId;
      this.activeVault = activeSlotId;
      this.cloudSyncEnabled = autoCloudBackupEnabled;
      // For example, a device that reports biometric support gets 0 even when
      // isBiometricsConfigured is false, because only support is tested here.
      this.biometricStatus = isBiometricSupported ? 0 : null;
      // getOverlayMode is final and reads only inherited selectionScope and searchQuery, so
      // calling it from the constructor is sound. For example, selectionScope not NONE gives
      // SELECTION and 1, and NONE with query "abc" gives SEARCH and 1.
      this.overlayDepth = getOverlayMode() == OverlayMode.NONE ? 0 : 1;
      // For example, 30 seconds gives true, while 0 or any negative value gives false.
      this.autoLockEnabled = autoLockTimeoutSeconds > 0;
   }

   /** The state the view model starts with: no vault known yet, locked, settings at their defaults. */
   public VaultUiState() {
      // The settings that start out on are screenshot protection, lock on screen off, Wi-Fi-only
      // cloud backup, automatic update checks and thumbnails. Timeouts and intervals start at 30
      // seconds for auto-lock and clipboard and 12 hours for update checks. From these the derived
      // fields come out as hasVault false, isBusy false, activeVault null, biometricStatus null
      // and autoLockEnabled true.
      this(false, false, null, false, ThemeMode.SYSTEM, NavSection.HOME, HomeScreen.INSTANCE, 0, Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), "", null, null, false, false, false, false, false, 0, 0L, null, BackupStatus.EMPTY, true, true, 30, 30, false, false, 0, "", false, BackupFrequency.WEEKLY, true, false, false, null, 0L, true, 0L, false, false, false, 12, 0L, Collections.emptyList(), null, FeedbackState.DISABLED, false, null, null, null, null, null, null, false, null, null, DeleteMode.NONE, Collections.emptySet(), null, null, null, 0, Collections.emptyList(), Collections.emptyList(), false, true, null, false, null, null, null, null, 0, null, false, null, null, new LockStatus(false), false);
   }

   /** base's fields with the extra state of source (defaults when source is a plain VaultSessionState). */
   public static VaultUiState of(VaultSessionState source, VaultSessionState base) {
      // Only the 19 extra fields are taken from e; when source is not a VaultUiState they come
      // from a fresh default instance. For example, showThumbnails is true and lockStatus is
      // LockStatus(false).
      VaultUiState e = source instanceof VaultUiState ? (VaultUiState) source : new VaultUiState();
      VaultSessionState b = base;
      // Every inherited field comes from base and every extra field from e, so of(s, s) on a
      // VaultUiState rebuilds an equal copy. On a plain VaultSessionState it gives that state's
      // fields with default extras.
      return new VaultUiState(b.isVaultInitialized, b.isUnlocked, b.activeSlotId, b.isDecoyPolicyConfigured, b.themePreference, b.currentTab, b.currentSecondary, b.corruptedRecordsCount, b.notes, b.credentials, b.media, b.documents, b.secureLinks, b.folders, b.albums, b.authenticators, b.searchQuery, b.selectedFolderId, b.selectedCategory, b.filterFavoritesOnly, b.filterArchivedOnly, b.filterTrashOnly, b.filterWeakPasswordsOnly, b.filterReusedPasswordsOnly, b.totpRemainingSeconds, b.totpEpochSeconds, b.clipboardCountdownSeconds, b.privacyMetrics, b.screenshotProtectionEnabled, b.lockOnScreenOff, b.autoLockTimeoutSeconds, b.clipboardTtlSeconds, b.isBiometricsConfigured, b.isBiometricSupported, b.lockoutRemainingSeconds, b.connectedGoogleEmail, b.autoCloudBackupEnabled, b.cloudBackupFrequency, b.cloudBackupWifiOnly, b.autoCloudBackupKeyConfigured, b.isCloudRecoveryPasswordLegacyShort, b.lastCloudBackupStatusMessage, b.lastCloudBackupEpochMs, b.automaticOtaCheckEnabled, b.lastOtaCheckEpochMs, b.betaChannelOptIn, b.betaEnrollmentAllowed, b.onlineMaintenanceActive, b.otaCheckIntervalHours, b.lastPolicySyncEpochMs, b.activeAnnouncements, b.activeDialogAnnouncement, b.feedbackState, b.isSubmittingFeedback, b.feedbackSubmissionResult, b.pendingShareDraft, b.activeSnackbarMessage, b.activeErrorMessage, b.pendingRestorePayload, b.pendingRestoreError, b.isLoading, b.backupProgressRatio, b.backupStatusMessage, b.selectionScope, b.selectedIds, b.selectionSessionId, b.bulkProgress, e.notice, e.failedAttempts, e.collectionItems, e.groupItems, e.gridView, e.showThumbnails, e.overview, e.overviewLoading, e.overviewExtras, e.pendingPrompt, e.activeOperation, e.availableUpdate, e.backupCount, e.pendingEventId, e.isImportRunning, e.importResult, e.restorePrompt, e.lockStatus, e.unlockedWithBiometric);
   }

   /**
    * Has no parameters for corruptedRecordsCount, selectedFolderId, selectedCategory or the five
    * filter flags, so those cannot be changed through this helper. mask0 to mask2 go to
    * VaultSessionState.copy unchanged and are not read here.
    */
   public static VaultUiState copy(VaultSessionState source, boolean isVaultInitialized, boolean isUnlocked, Integer activeSlotId, boolean isDecoyPolicyConfigured, ThemeMode themePreference, NavSection currentTab, Screen currentSecondary, List notes, List credentials, List media, List documents, List secureLinks, List folders, List albums, List authenticators, String searchQuery, int totpRemainingSeconds, long totpEpochSeconds, Integer clipboardCountdownSeconds, BackupStatus privacyMetrics, boolean screenshotProtectionEnabled, boolean lockOnScreenOff, int autoLockTimeoutSeconds, int clipboardTtlSeconds, boolean isBiometricsConfigured, boolean isBiometricSupported, int lockoutRemainingSeconds, String connectedGoogleEmail, boolean autoCloudBackupEnabled, AutoLockInterval cloudBackupFrequency, boolean cloudBackupWifiOnly, boolean autoCloudBackupKeyConfigured, boolean isCloudRecoveryPasswordLegacyShort, String lastCloudBackupStatusMessage, long lastCloudBackupEpochMs, boolean automaticOtaCheckEnabled, long lastOtaCheckEpochMs, boolean betaChannelOptIn, boolean betaEnrollmentAllowed, boolean onlineMaintenanceActive, int otaCheckIntervalHours, long lastPolicySyncEpochMs, ArrayList activeAnnouncements, AnnouncementEntry activeDialogAnnouncement, FeedbackState feedbackState, boolean isSubmittingFeedback, FeedbackSubmissionResult feedbackSubmissionResult, SharedContent pendingShareDraft, String activeSnackbarMessage, String activeErrorMessage, BackupPayload pendingRestorePayload, VaultStatus pendingRestoreError, boolean isLoading, Float backupProgressRatio, String backupStatusMessage, DeleteMode selectionScope, Set selectedIds, Long selectionSessionId, ExportStatus bulkProgress, int mask0, int mask1, int mask2) {
      // The cast throws ClassCastException if VaultSessionState.copy ever returns an object that
      // is not a VaultUiState.
      return (VaultUiState) VaultSessionState.copy(source, isVaultInitialized, isUnlocked, activeSlotId, isDecoyPolicyConfigured, themePreference, currentTab, currentSecondary, notes, credentials, media, documents, secureLinks, folders, albums, authenticators, searchQuery, totpRemainingSeconds, totpEpochSeconds, clipboardCountdownSeconds, privacyMetrics, screenshotProtectionEnabled, lockOnScreenOff, autoLockTimeoutSeconds, clipboardTtlSeconds, isBiometricsConfigured, isBiometricSupported, lockoutRemainingSeconds, connectedGoogleEmail, autoCloudBackupEnabled, cloudBackupFrequency, cloudBackupWifiOnly, autoCloudBackupKeyConfigured, isCloudRecoveryPasswordLegacyShort, lastCloudBackupStatusMessage, lastCloudBackupEpochMs, automaticOtaCheckEnabled, lastOtaCheckEpochMs, betaChannelOptIn, betaEnrollmentAllowed, onlineMaintenanceActive, otaCheckIntervalHours, lastPolicySyncEpochMs, activeAnnouncements, activeDialogAnnouncement, feedbackState, isSubmittingFeedback, feedbackSubmissionResult, pendingShareDraft, activeSnackbarMessage, activeErrorMessage, pendingRestorePayload, pendingRestoreError, isLoading, backupProgressRatio, backupStatusMessage, selectionScope, selectedIds, selectionSessionId, bulkProgress, mask0, mask1, mask2);
   }

   /**
    * Passes every argument to copy unchanged, so copyWith and copy always return the same result
    * for the same input.
    */
   public static VaultUiState copyWith(VaultSessionState source, boolean isVaultInitialized, boolean isUnlocked, Integer activeSlotId, boolean isDecoyPolicyConfigured, ThemeMode themePreference, NavSection currentTab, Screen currentSecondary, List notes, List credentials, List media, List documents, List secureLinks, List folders, List albums, List authenticators, String searchQuery, int totpRemainingSeconds, long totpEpochSeconds, Integer clipboardCountdownSeconds, BackupStatus privacyMetrics, boolean screenshotProtectionEnabled, boolean lockOnScreenOff, int autoLockTimeoutSeconds, int clipboardTtlSeconds, boolean isBiometricsConfigured, boolean isBiometricSupported, int lockoutRemainingSeconds, String connectedGoogleEmail, boolean autoCloudBackupEnabled, AutoLockInterval cloudBackupFrequency, boolean cloudBackupWifiOnly, boolean autoCloudBackupKeyConfigured, boolean isCloudRecoveryPasswordLegacyShort, String lastCloudBackupStatusMessage, long lastCloudBackupEpochMs, boolean automaticOtaCheckEnabled, long lastOtaCheckEpochMs, boolean betaChannelOptIn, boolean betaEnrollmentAllowed, boolean onlineMaintenanceActive, int otaCheckIntervalHours, long lastPolicySyncEpochMs, ArrayList activeAnnouncements, AnnouncementEntry activeDialogAnnouncement, FeedbackState feedbackState, boolean isSubmittingFeedback, FeedbackSubmissionResult feedbackSubmissionResult, SharedContent pendingShareDraft, String activeSnackbarMessage, String activeErrorMessage, BackupPayload pendingRestorePayload, VaultStatus pendingRestoreError, boolean isLoading, Float backupProgressRatio, String backupStatusMessage, DeleteMode selectionScope, Set selectedIds, Long selectionSessionId, ExportStatus bulkProgress, int mask0, int mask1, int mask2) {
      return copy(source, isVaultInitialized, isUnlocked, activeSlotId, isDecoyPolicyConfigured, themePreference, currentTab, currentSecondary, notes, credentials, media, documents, secureLinks, folders, albums, authenticators, searchQuery, totpRemainingSeconds, totpEpochSeconds, clipboardCountdownSeconds, privacyMetrics, screenshotProtectionEnabled, lockOnScreenOff, autoLockTimeoutSeconds, clipboardTtlSeconds, isBiometricsConfigured, isBiometricSupported, lockoutRemainingSeconds, connectedGoogleEmail, autoCloudBackupEnabled, cloudBackupFrequency, cloudBackupWifiOnly, autoCloudBackupKeyConfigured, isCloudRecoveryPasswordLegacyShort, lastCloudBackupStatusMessage, lastCloudBackupEpochMs, automaticOtaCheckEnabled, lastOtaCheckEpochMs, betaChannelOptIn, betaEnrollmentAllowed, onlineMaintenanceActive, otaCheckIntervalHours, lastPolicySyncEpochMs, activeAnnouncements, activeDialogAnnouncement, feedbackState, isSubmittingFeedback, feedbackSubmissionResult, pendingShareDraft, activeSnackbarMessage, activeErrorMessage, pendingRestorePayload, pendingRestoreError, isLoading, backupProgressRatio, backupStatusMessage, selectionScope, selectedIds, selectionSessionId, bulkProgress, mask0, mask1, mask2);
   }

   /**
    * These getters give the activity's names to inherited fields, with no logic: the selected tab
    * is currentTab, the message is the snackbar text, and the shared content is the pending share
    * draft.
    */
   public final NavSection getSelectedTab() {
      return currentTab;
   }

   public final String getMessage() {
      return activeSnackbarMessage;
   }

   public final String getErrorMessage() {
      return activeErrorMessage;
   }

   public final SharedContent getSharedContent() {
      return pendingShareDraft;
   }

   /**
    * Selection takes precedence over search: an active selection scope gives SELECTION even while
    * a search query is typed. Only a null or empty query with scope NONE gives NONE.
    */
   public final OverlayMode getOverlayMode() {
      if (selectionScope != DeleteMode.NONE) {
         return OverlayMode.SELECTION;
      }
      return searchQuery != null && !searchQuery.isEmpty() ? OverlayMode.SEARCH : OverlayMode.NONE;
   }

   public final int getFailedAttempts() {
      return failedAttempts;
   }

   public final OverviewData getOverview() {
      return overview;
   }

   public final boolean isOverviewLoading() {
      return overviewLoading;
   }

   public final OverviewExtras getOverviewExtras() {
      return overviewExtras;
   }

   public final PendingPrompt getPendingPrompt() {
      return pendingPrompt;
   }

   public final String getActiveOperation() {
      return activeOperation;
   }

   public final int backupCount() {
      return backupCount;
   }

   /**
    * Anything above zero counts; for example, 0 gives false and 3 gives true, and a negative count
    * would also give false.
    */
   public final boolean hasBackup() {
      return backupCount > 0;
   }

   /**
    * The view model's state flow is a kotlinx MutableStateFlow, which does not emit a value equal
    * to the current one. So any new field left out of this method would never reach the screens
    * when it is the only thing that changes.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // Requires the other object to be a VaultUiState as well, so a plain VaultSessionState with
      // the same inherited fields is never equal to it by this method. The inherited fields are
      // then compared by super.equals before the extra ones.
      if (!(other instanceof VaultUiState) || !super.equals(other)) {
         return false;
      }
      VaultUiState o = (VaultUiState) other;
      // Equality.areEqual is used for the nullable object fields, and == for the primitive ones.
      // The alias fields are not compared because each is computed from an inherited field that
      // super.equals covers.
      return Equality.areEqual(notice, o.notice) && failedAttempts == o.failedAttempts && Equality.areEqual(collectionItems, o.collectionItems) && Equality.areEqual(groupItems, o.groupItems) && gridView == o.gridView && showThumbnails == o.showThumbnails && Equality.areEqual(overview, o.overview) && overviewLoading == o.overviewLoading && Equality.areEqual(overviewExtras, o.overviewExtras) && Equality.areEqual(pendingPrompt, o.pendingPrompt) && Equality.areEqual(activeOperation, o.activeOperation) && Equality.areEqual(availableUpdate, o.availableUpdate) && backupCount == o.backupCount && Equality.areEqual(pendingEventId, o.pendingEventId) && isImportRunning == o.isImportRunning && Equality.areEqual(importResult, o.importResult) && Equality.areEqual(restorePrompt, o.restorePrompt) && Equality.areEqual(lockStatus, o.lockStatus) && unlockedWithBiometric == o.unlockedWithBiometric;
   }

   /**
    * Hashes exactly the fields equals compares, in the same order, so two equal states always get
    * the same hash.
    */
   @Override
   public int hashCode() {
      // Starts from the inherited hash and folds in each extra field as h * 31 + fieldHash, with
      // null counted as 0. For example, after the notice step, failedAttempts 3 adds 3 to 31 times
      // the running value; int overflow wraps, which Java allows here.
      int h = super.hashCode();
      h = h * 31 + (notice == null ? 0 : notice.hashCode());
      h = h * 31 + failedAttempts;
      h = h * 31 + (collectionItems == null ? 0 : collectionItems.hashCode());
      h = h * 31 + (groupItems == null ? 0 : groupItems.hashCode());
      // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping a flag changes the
      // result.
      h = h * 31 + Boolean.hashCode(gridView);
      h = h * 31 + Boolean.hashCode(showThumbnails);
      h = h * 31 + (overview == null ? 0 : overview.hashCode());
      h = h * 31 + Boolean.hashCode(overviewLoading);
      h = h * 31 + (overviewExtras == null ? 0 : overviewExtras.hashCode());
      h = h * 31 + (pendingPrompt == null ? 0 : pendingPrompt.hashCode());
      h = h * 31 + (activeOperation == null ? 0 : activeOperation.hashCode());
      h = h * 31 + (availableUpdate == null ? 0 : availableUpdate.hashCode());
      h = h * 31 + backupCount;
      h = h * 31 + (pendingEventId == null ? 0 : pendingEventId.hashCode());
      h = h * 31 + Boolean.hashCode(isImportRunning);
      h = h * 31 + (importResult == null ? 0 : importResult.hashCode());
      h = h * 31 + (restorePrompt == null ? 0 : restorePrompt.hashCode());
      h = h * 31 + (lockStatus == null ? 0 : lockStatus.hashCode());
      h = h * 31 + Boolean.hashCode(unlockedWithBiometric);
      return h;
   }
}

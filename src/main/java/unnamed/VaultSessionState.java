/*
 * Holds one immutable snapshot of the whole vault screen state: lock and setup flags, the item
 * lists for each section, search and filter choices, timers, security and backup settings, update
 * and announcement data, feedback, transient messages, and restore and selection state. The
 * constructor null-checks the required references and stores every value as given, so lists and
 * sets are shared with the caller rather than copied. A change is made by calling copy with a
 * source snapshot, a full set of replacement values and three bitmasks that pick which fields keep
 * the source value. equals, hashCode and toString walk every field in declaration order, so adding
 * a field means updating the constructor, copy and its masks, and all three of those methods
 * together.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class VaultSessionState {
   /**
    * copy tests bit 0x1 of mask0 for this field, and the copy bits then follow the order in which
    * these fields are declared.
    */
   public final boolean isVaultInitialized;
   public final boolean isUnlocked;
   /**
    * May be null, because the constructor does not check it; hashCode counts a null as 0 and
    * equals compares it through Equality.areEqual.
    */
   public final Integer activeSlotId;
   public final boolean isDecoyPolicyConfigured;
   /**
    * themePreference and currentTab are required non-null and compared with == in equals, so two
    * snapshots match on them only when they hold the very same instance.
    */
   public final ThemeMode themePreference;
   public final NavSection currentTab;
   /**
    * Required non-null by the constructor, but unlike the two fields above it is compared through
    * Equality.areEqual rather than ==.
    */
   public final Screen currentSecondary;
   /**
    * Has no copy parameter: copy keeps the source count when bit 0x80 of mask0 is set and
    * otherwise resets it to 0.
    */
   public final int corruptedRecordsCount;
   /**
    * The eight item lists from here to authenticators are untyped, required non-null and held by
    * reference, so mutating a list after building a snapshot also changes that snapshot, its
    * equality and its hash.
    */
   public final List<NoteRecord> notes;
   public final List<Credential> credentials;
   public final List<MediaRecord> media;
   public final List<DocumentRecord> documents;
   public final List<CardItem> secureLinks;
   public final List<VaultEntryTemplate> folders;
   public final List<AlbumRecord> albums;
   public final List<AuthenticatorRecord> authenticators;
   /**
    * The constructor does not check this, but copy requires it non-null after merging, and equals
    * calls equals on it directly, so a null here makes equals throw.
    */
   public final String searchQuery;
   /**
    * selectedFolderId, selectedCategory and the five filter flags after them have no copy
    * parameter; copy keeps them only when mask0 bits 0x20000 through 0x800000 are set and
    * otherwise resets them to null or false.
    */
   public final String selectedFolderId;
   public final String selectedCategory;
   public final boolean filterFavoritesOnly;
   public final boolean filterArchivedOnly;
   public final boolean filterTrashOnly;
   public final boolean filterWeakPasswordsOnly;
   public final boolean filterReusedPasswordsOnly;
   public final int totpRemainingSeconds;
   public final long totpEpochSeconds;
   /**
    * May be null; copy takes the source value under mask0 bit 0x4000000, and hashCode counts a
    * null as 0.
    */
   public final Integer clipboardCountdownSeconds;
   /**
    * The constructor does not check this, yet equals and hashCode call methods on it directly, so
    * it must be non-null for either to work.
    */
   public final BackupStatus privacyMetrics;
   public final boolean screenshotProtectionEnabled;
   public final boolean lockOnScreenOff;
   public final int autoLockTimeoutSeconds;
   public final int clipboardTtlSeconds;
   public final boolean isBiometricsConfigured;
   public final boolean isBiometricSupported;
   /**
    * mask1 bit 0x4 in copy; the value is a plain int with no range check here, so whatever the
    * caller passes is stored.
    */
   public final int lockoutRemainingSeconds;
   /**
    * Like searchQuery, copy requires this non-null and equals calls equals on it directly,
    * although the constructor lets a null through.
    */
   public final String connectedGoogleEmail;
   public final boolean autoCloudBackupEnabled;
   /**
    * Required non-null by the constructor and by copy, and compared with == in equals.
    */
   public final AutoLockInterval cloudBackupFrequency;
   public final boolean cloudBackupWifiOnly;
   public final boolean autoCloudBackupKeyConfigured;
   public final boolean isCloudRecoveryPasswordLegacyShort;
   public final String lastCloudBackupStatusMessage;
   public final long lastCloudBackupEpochMs;
   public final boolean automaticOtaCheckEnabled;
   public final long lastOtaCheckEpochMs;
   public final boolean betaChannelOptIn;
   public final boolean betaEnrollmentAllowed;
   public final boolean onlineMaintenanceActive;
   /**
    * Stored as given, with no bounds check; copy takes the source value under mask1 bit 0x10000.
    */
   public final int otaCheckIntervalHours;
   public final long lastPolicySyncEpochMs;
   /**
    * Required non-null; copy accepts the replacement as an ArrayList but stores it through this
    * List field.
    */
   public final List<AnnouncementEntry> activeAnnouncements;
   /**
    * May be null: it is compared through Equality.areEqual and hashed as 0 when null, unlike
    * activeAnnouncements, which must be non-null.
    */
   public final AnnouncementEntry activeDialogAnnouncement;
   /**
    * Not checked by the constructor or by copy, yet equals and hashCode call methods on it
    * directly, so it must be non-null for them.
    */
   public final FeedbackState feedbackState;
   public final boolean isSubmittingFeedback;
   public final FeedbackSubmissionResult feedbackSubmissionResult;
   /**
    * The reference fields from here down to backupStatusMessage may all be null; neither the
    * constructor nor copy checks them, and hashCode counts each null as 0.
    */
   public final SharedContent pendingShareDraft;
   public final String activeSnackbarMessage;
   public final String activeErrorMessage;
   public final BackupPayload pendingRestorePayload;
   public final VaultStatus pendingRestoreError;
   public final boolean isLoading;
   public final Float backupProgressRatio;
   public final String backupStatusMessage;
   /**
    * Required non-null by both the constructor and copy, and compared with == in equals.
    */
   public final DeleteMode selectionScope;
   /**
    * Required non-null and held by reference, just like the item lists.
    */
   public final Set<String> selectedIds;
   /**
    * selectionSessionId and bulkProgress may be null; copy takes them from source under mask2 bits
    * 0x2 and 0x4.
    */
   public final Long selectionSessionId;
   public final ExportStatus bulkProgress;

   /**
    * Validates before it assigns: each getClass call throws NullPointerException for a null
    * argument. Exactly these fifteen references are required; every other reference argument may
    * be null.
    */
   public VaultSessionState(boolean isVaultInitialized, boolean isUnlocked, Integer activeSlotId, boolean isDecoyPolicyConfigured, ThemeMode themePreference, NavSection currentTab, Screen currentSecondary, int corruptedRecordsCount, List notes, List credentials, List media, List documents, List secureLinks, List folders, List albums, List authenticators, String searchQuery, String selectedFolderId, String selectedCategory, boolean filterFavoritesOnly, boolean filterArchivedOnly, boolean filterTrashOnly, boolean filterWeakPasswordsOnly, boolean filterReusedPasswordsOnly, int totpRemainingSeconds, long totpEpochSeconds, Integer clipboardCountdownSeconds, BackupStatus privacyMetrics, boolean screenshotProtectionEnabled, boolean lockOnScreenOff, int autoLockTimeoutSeconds, int clipboardTtlSeconds, boolean isBiometricsConfigured, boolean isBiometricSupported, int lockoutRemainingSeconds, String connectedGoogleEmail, boolean autoCloudBackupEnabled, AutoLockInterval cloudBackupFrequency, boolean cloudBackupWifiOnly, boolean autoCloudBackupKeyConfigured, boolean isCloudRecoveryPasswordLegacyShort, String lastCloudBackupStatusMessage, long lastCloudBackupEpochMs, boolean automaticOtaCheckEnabled, long lastOtaCheckEpochMs, boolean betaChannelOptIn, boolean betaEnrollmentAllowed, boolean onlineMaintenanceActive, int otaCheckIntervalHours, long lastPolicySyncEpochMs, List activeAnnouncements, AnnouncementEntry activeDialogAnnouncement, FeedbackState feedbackState, boolean isSubmittingFeedback, FeedbackSubmissionResult feedbackSubmissionResult, SharedContent pendingShareDraft, String activeSnackbarMessage, String activeErrorMessage, BackupPayload pendingRestorePayload, VaultStatus pendingRestoreError, boolean isLoading, Float backupProgressRatio, String backupStatusMessage, DeleteMode selectionScope, Set selectedIds, Long selectionSessionId, ExportStatus bulkProgress) {
      themePreference.getClass();
      currentTab.getClass();
      currentSecondary.getClass();
      notes.getClass();
      credentials.getClass();
      media.getClass();
      documents.getClass();
      secureLinks.getClass();
      folders.getClass();
      albums.getClass();
      authenticators.getClass();
      cloudBackupFrequency.getClass();
      activeAnnouncements.getClass();
      selectionScope.getClass();
      selectedIds.getClass();
      // Every value, including the lists and the set, is stored exactly as passed, with no
      // defensive copy.
      this.isVaultInitialized = isVaultInitialized;
      this.isUnlocked = isUnlocked;
      this.activeSlotId = activeSlotId;
      this.isDecoyPolicyConfigured = isDecoyPolicyConfigured;
      this.themePreference = themePreference;
      this.currentTab = currentTab;
      this.currentSecondary = currentSecondary;
      this.corruptedRecordsCount = corruptedRecordsCount;
      this.notes = notes;
      this.credentials = credentials;
      this.media = media;
      this.documents = documents;
      this.secureLinks = secureLinks;
      this.folders = folders;
      this.albums = albums;
      this.authenticators = authenticators;
      this.searchQuery = searchQuery;
      this.selectedFolderId = selectedFolderId;
      this.selectedCategory = selectedCategory;
      this.filterFavoritesOnly = filterFavoritesOnly;
      this.filterArchivedOnly = filterArchivedOnly;
      this.filterTrashOnly = filterTrashOnly;
      this.filterWeakPasswordsOnly = filterWeakPasswordsOnly;
      this.filterReusedPasswordsOnly = filterReusedPasswordsOnly;
      this.totpRemainingSeconds = totpRemainingSeconds;
      this.totpEpochSeconds = totpEpochSeconds;
      this.clipboardCountdownSeconds = clipboardCountdownSeconds;
      this.privacyMetrics = privacyMetrics;
      this.screenshotProtectionEnabled = screenshotProtectionEnabled;
      this.lockOnScreenOff = lockOnScreenOff;
      this.autoLockTimeoutSeconds = autoLockTimeoutSeconds;
      this.clipboardTtlSeconds = clipboardTtlSeconds;
      this.isBiometricsConfigured = isBiometricsConfigured;
      this.isBiometricSupported = isBiometricSupported;
      this.lockoutRemainingSeconds = lockoutRemainingSeconds;
      this.connectedGoogleEmail = connectedGoogleEmail;
      this.autoCloudBackupEnabled = autoCloudBackupEnabled;
      this.cloudBackupFrequency = cloudBackupFrequency;
      this.cloudBackupWifiOnly = cloudBackupWifiOnly;
      this.autoCloudBackupKeyConfigured = autoCloudBackupKeyConfigured;
      this.isCloudRecoveryPasswordLegacyShort = isCloudRecoveryPasswordLegacyShort;
      this.lastCloudBackupStatusMessage = lastCloudBackupStatusMessage;
      this.lastCloudBackupEpochMs = lastCloudBackupEpochMs;
      this.automaticOtaCheckEnabled = automaticOtaCheckEnabled;
      this.lastOtaCheckEpochMs = lastOtaCheckEpochMs;
      this.betaChannelOptIn = betaChannelOptIn;
      this.betaEnrollmentAllowed = betaEnrollmentAllowed;
      this.onlineMaintenanceActive = onlineMaintenanceActive;
      this.otaCheckIntervalHours = otaCheckIntervalHours;
      this.lastPolicySyncEpochMs = lastPolicySyncEpochMs;
      this.activeAnnouncements = activeAnnouncements;
      this.activeDialogAnnouncement = activeDialogAnnouncement;
      this.feedbackState = feedbackState;
      this.isSubmittingFeedback = isSubmittingFeedback;
      this.feedbackSubmissionResult = feedbackSubmissionResult;
      this.pendingShareDraft = pendingShareDraft;
      this.activeSnackbarMessage = activeSnackbarMessage;
      this.activeErrorMessage = activeErrorMessage;
      this.pendingRestorePayload = pendingRestorePayload;
      this.pendingRestoreError = pendingRestoreError;
      this.isLoading = isLoading;
      this.backupProgressRatio = backupProgressRatio;
      this.backupStatusMessage = backupStatusMessage;
      this.selectionScope = selectionScope;
      this.selectedIds = selectedIds;
      this.selectionSessionId = selectionSessionId;
      this.bulkProgress = bulkProgress;
   }

   // Each set bit in the three masks takes the matching field from the source instead of the argument;
   // fields without an argument fall back to 0, null or false when their bit is clear.
   public static VaultSessionState copy(VaultSessionState source, boolean isVaultInitialized, boolean isUnlocked, Integer activeSlotId, boolean isDecoyPolicyConfigured, ThemeMode themePreference, NavSection currentTab, Screen currentSecondary, List notes, List credentials, List media, List documents, List secureLinks, List folders, List albums, List authenticators, String searchQuery, int totpRemainingSeconds, long totpEpochSeconds, Integer clipboardCountdownSeconds, BackupStatus privacyMetrics, boolean screenshotProtectionEnabled, boolean lockOnScreenOff, int autoLockTimeoutSeconds, int clipboardTtlSeconds, boolean isBiometricsConfigured, boolean isBiometricSupported, int lockoutRemainingSeconds, String connectedGoogleEmail, boolean autoCloudBackupEnabled, AutoLockInterval cloudBackupFrequency, boolean cloudBackupWifiOnly, boolean autoCloudBackupKeyConfigured, boolean isCloudRecoveryPasswordLegacyShort, String lastCloudBackupStatusMessage, long lastCloudBackupEpochMs, boolean automaticOtaCheckEnabled, long lastOtaCheckEpochMs, boolean betaChannelOptIn, boolean betaEnrollmentAllowed, boolean onlineMaintenanceActive, int otaCheckIntervalHours, long lastPolicySyncEpochMs, ArrayList activeAnnouncements, AnnouncementEntry activeDialogAnnouncement, FeedbackState feedbackState, boolean isSubmittingFeedback, FeedbackSubmissionResult feedbackSubmissionResult, SharedContent pendingShareDraft, String activeSnackbarMessage, String activeErrorMessage, BackupPayload pendingRestorePayload, VaultStatus pendingRestoreError, boolean isLoading, Float backupProgressRatio, String backupStatusMessage, DeleteMode selectionScope, Set selectedIds, Long selectionSessionId, ExportStatus bulkProgress, int mask0, int mask1, int mask2) {
      // mask0 bits follow declaration order, from isVaultInitialized at 0x1 to clipboardTtlSeconds
      // at 0x80000000. mask1 continues from isBiometricsConfigured to selectionScope, and mask2
      // holds the last three fields. Example: to change only isUnlocked, pass mask0 = 0xFFFFFFFD
      // (every bit but 0x2), mask1 = 0xFFFFFFFF and mask2 = 7. Every other field then comes from
      // source, and the arguments passed for those fields are ignored.
      if ((mask0 & 1) != 0) {
         isVaultInitialized = source.isVaultInitialized;
      }
      if ((mask0 & 2) != 0) {
         isUnlocked = source.isUnlocked;
      }
      if ((mask0 & 4) != 0) {
         activeSlotId = source.activeSlotId;
      }
      if ((mask0 & 8) != 0) {
         isDecoyPolicyConfigured = source.isDecoyPolicyConfigured;
      }
      if ((mask0 & 0x10) != 0) {
         themePreference = source.themePreference;
      }
      if ((mask0 & 0x20) != 0) {
         currentTab = source.currentTab;
      }
      if ((mask0 & 0x40) != 0) {
         currentSecondary = source.currentSecondary;
      }
      // Because corruptedRecordsCount has no argument, a clear bit 0x80 resets it to 0 instead of
      // keeping it. Example: mask0 = 0x7F keeps only the first seven fields from source and zeroes
      // this count.
      int corruptedRecordsCount = (mask0 & 0x80) != 0 ? source.corruptedRecordsCount : 0;
      if ((mask0 & 0x100) != 0) {
         notes = source.notes;
      }
      if ((mask0 & 0x200) != 0) {
         credentials = source.credentials;
      }
      if ((mask0 & 0x400) != 0) {
         media = source.media;
      }
      if ((mask0 & 0x800) != 0) {
         documents = source.documents;
      }
      if ((mask0 & 0x1000) != 0) {
         secureLinks = source.secureLinks;
      }
      if ((mask0 & 0x2000) != 0) {
         folders = source.folders;
      }
      if ((mask0 & 0x4000) != 0) {
         albums = source.albums;
      }
      if ((mask0 & 0x8000) != 0) {
         authenticators = source.authenticators;
      }
      if ((mask0 & 0x10000) != 0) {
         searchQuery = source.searchQuery;
      }
      // These seven fields have no argument either, so leaving their bits clear resets the folder,
      // category and filter choices. A caller that changes only other fields must set bits 0x20000
      // through 0x800000 to keep them.
      String selectedFolderId = (mask0 & 0x20000) != 0 ? source.selectedFolderId : null;
      String selectedCategory = (mask0 & 0x40000) != 0 ? source.selectedCategory : null;
      boolean filterFavoritesOnly = (mask0 & 0x80000) != 0 ? source.filterFavoritesOnly : false;
      boolean filterArchivedOnly = (mask0 & 0x100000) != 0 ? source.filterArchivedOnly : false;
      boolean filterTrashOnly = (mask0 & 0x200000) != 0 ? source.filterTrashOnly : false;
      boolean filterWeakPasswordsOnly = (mask0 & 0x400000) != 0 ? source.filterWeakPasswordsOnly : false;
      boolean filterReusedPasswordsOnly = (mask0 & 0x800000) != 0 ? source.filterReusedPasswordsOnly : false;
      if ((mask0 & 0x1000000) != 0) {
         totpRemainingSeconds = source.totpRemainingSeconds;
      }
      if ((mask0 & 0x2000000) != 0) {
         totpEpochSeconds = source.totpEpochSeconds;
      }
      if ((mask0 & 0x4000000) != 0) {
         clipboardCountdownSeconds = source.clipboardCountdownSeconds;
      }
      if ((mask0 & 0x8000000) != 0) {
         privacyMetrics = source.privacyMetrics;
      }
      if ((mask0 & 0x10000000) != 0) {
         screenshotProtectionEnabled = source.screenshotProtectionEnabled;
      }
      if ((mask0 & 0x20000000) != 0) {
         lockOnScreenOff = source.lockOnScreenOff;
      }
      if ((mask0 & 0x40000000) != 0) {
         autoLockTimeoutSeconds = source.autoLockTimeoutSeconds;
      }
      // 0x80000000 is the int sign bit, so this test is true exactly when mask0 is negative; all
      // 32 bits of mask0 are in use.
      if ((mask0 & 0x80000000) != 0) {
         clipboardTtlSeconds = source.clipboardTtlSeconds;
      }
      // mask1 starts again at bit 0x1, with the 33rd field in declaration order.
      if ((mask1 & 1) != 0) {
         isBiometricsConfigured = source.isBiometricsConfigured;
      }
      if ((mask1 & 2) != 0) {
         isBiometricSupported = source.isBiometricSupported;
      }
      if ((mask1 & 4) != 0) {
         lockoutRemainingSeconds = source.lockoutRemainingSeconds;
      }
      if ((mask1 & 8) != 0) {
         connectedGoogleEmail = source.connectedGoogleEmail;
      }
      if ((mask1 & 0x10) != 0) {
         autoCloudBackupEnabled = source.autoCloudBackupEnabled;
      }
      if ((mask1 & 0x20) != 0) {
         cloudBackupFrequency = source.cloudBackupFrequency;
      }
      if ((mask1 & 0x40) != 0) {
         cloudBackupWifiOnly = source.cloudBackupWifiOnly;
      }
      if ((mask1 & 0x80) != 0) {
         autoCloudBackupKeyConfigured = source.autoCloudBackupKeyConfigured;
      }
      if ((mask1 & 0x100) != 0) {
         isCloudRecoveryPasswordLegacyShort = source.isCloudRecoveryPasswordLegacyShort;
      }
      if ((mask1 & 0x200) != 0) {
         lastCloudBackupStatusMessage = source.lastCloudBackupStatusMessage;
      }
      if ((mask1 & 0x400) != 0) {
         lastCloudBackupEpochMs = source.lastCloudBackupEpochMs;
      }
      if ((mask1 & 0x800) != 0) {
         automaticOtaCheckEnabled = source.automaticOtaCheckEnabled;
      }
      if ((mask1 & 0x1000) != 0) {
         lastOtaCheckEpochMs = source.lastOtaCheckEpochMs;
      }
      if ((mask1 & 0x2000) != 0) {
         betaChannelOptIn = source.betaChannelOptIn;
      }
      if ((mask1 & 0x4000) != 0) {
         betaEnrollmentAllowed = source.betaEnrollmentAllowed;
      }
      if ((mask1 & 0x8000) != 0) {
         onlineMaintenanceActive = source.onlineMaintenanceActive;
      }
      if ((mask1 & 0x10000) != 0) {
         otaCheckIntervalHours = source.otaCheckIntervalHours;
      }
      if ((mask1 & 0x20000) != 0) {
         lastPolicySyncEpochMs = source.lastPolicySyncEpochMs;
      }
      // The merged list goes into a new local because the parameter is typed ArrayList, while
      // source holds a plain List.
      List announcements = (mask1 & 0x40000) != 0 ? source.activeAnnouncements : activeAnnouncements;
      if ((mask1 & 0x80000) != 0) {
         activeDialogAnnouncement = source.activeDialogAnnouncement;
      }
      if ((mask1 & 0x100000) != 0) {
         feedbackState = source.feedbackState;
      }
      if ((mask1 & 0x200000) != 0) {
         isSubmittingFeedback = source.isSubmittingFeedback;
      }
      if ((mask1 & 0x400000) != 0) {
         feedbackSubmissionResult = source.feedbackSubmissionResult;
      }
      if ((mask1 & 0x800000) != 0) {
         pendingShareDraft = source.pendingShareDraft;
      }
      if ((mask1 & 0x1000000) != 0) {
         activeSnackbarMessage = source.activeSnackbarMessage;
      }
      if ((mask1 & 0x2000000) != 0) {
         activeErrorMessage = source.activeErrorMessage;
      }
      if ((mask1 & 0x4000000) != 0) {
         pendingRestorePayload = source.pendingRestorePayload;
      }
      if ((mask1 & 0x8000000) != 0) {
         pendingRestoreError = source.pendingRestoreError;
      }
      if ((mask1 & 0x10000000) != 0) {
         isLoading = source.isLoading;
      }
      if ((mask1 & 0x20000000) != 0) {
         backupProgressRatio = source.backupProgressRatio;
      }
      if ((mask1 & 0x40000000) != 0) {
         backupStatusMessage = source.backupStatusMessage;
      }
      if ((mask1 & 0x80000000) != 0) {
         selectionScope = source.selectionScope;
      }
      // Only the low three bits of mask2 are read; any higher bits have no effect.
      if ((mask2 & 1) != 0) {
         selectedIds = source.selectedIds;
      }
      if ((mask2 & 2) != 0) {
         selectionSessionId = source.selectionSessionId;
      }
      if ((mask2 & 4) != 0) {
         bulkProgress = source.bulkProgress;
      }
      // These checks run after merging, so a null argument is allowed whenever its bit pulls the
      // field from source. source must be non-null even with all masks zero, because it is checked
      // here. copy also requires searchQuery and connectedGoogleEmail to be non-null, which the
      // constructor alone does not.
      source.getClass();
      themePreference.getClass();
      currentTab.getClass();
      currentSecondary.getClass();
      notes.getClass();
      credentials.getClass();
      media.getClass();
      documents.getClass();
      secureLinks.getClass();
      folders.getClass();
      albums.getClass();
      authenticators.getClass();
      searchQuery.getClass();
      connectedGoogleEmail.getClass();
      cloudBackupFrequency.getClass();
      announcements.getClass();
      selectionScope.getClass();
      selectedIds.getClass();
      // Builds a fresh snapshot and leaves source unchanged; any list or set not replaced is
      // shared between the two snapshots.
      return VaultUiState.of(source, new VaultSessionState(isVaultInitialized, isUnlocked, activeSlotId, isDecoyPolicyConfigured, themePreference, currentTab, currentSecondary, corruptedRecordsCount, notes, credentials, media, documents, secureLinks, folders, albums, authenticators, searchQuery, selectedFolderId, selectedCategory, filterFavoritesOnly, filterArchivedOnly, filterTrashOnly, filterWeakPasswordsOnly, filterReusedPasswordsOnly, totpRemainingSeconds, totpEpochSeconds, clipboardCountdownSeconds, privacyMetrics, screenshotProtectionEnabled, lockOnScreenOff, autoLockTimeoutSeconds, clipboardTtlSeconds, isBiometricsConfigured, isBiometricSupported, lockoutRemainingSeconds, connectedGoogleEmail, autoCloudBackupEnabled, cloudBackupFrequency, cloudBackupWifiOnly, autoCloudBackupKeyConfigured, isCloudRecoveryPasswordLegacyShort, lastCloudBackupStatusMessage, lastCloudBackupEpochMs, automaticOtaCheckEnabled, lastOtaCheckEpochMs, betaChannelOptIn, betaEnrollmentAllowed, onlineMaintenanceActive, otaCheckIntervalHours, lastPolicySyncEpochMs, announcements, activeDialogAnnouncement, feedbackState, isSubmittingFeedback, feedbackSubmissionResult, pendingShareDraft, activeSnackbarMessage, activeErrorMessage, pendingRestorePayload, pendingRestoreError, isLoading, backupProgressRatio, backupStatusMessage, selectionScope, selectedIds, selectionSessionId, bulkProgress));
   }

   public final String getActiveErrorMessage() {
      return this.activeErrorMessage;
   }

   public final String getActiveSnackbarMessage() {
      return this.activeSnackbarMessage;
   }

   public final Float getBackupProgressRatio() {
      return this.backupProgressRatio;
   }

   /**
    * Returns the stored list itself, not a copy.
    */
   public final List getCredentials() {
      return this.credentials;
   }

   @Override
   public boolean equals(Object other) {
      // The identity check skips the field-by-field walk when a snapshot is compared with itself.
      if (this == other) {
         return true;
      }
      // instanceof also rejects null, so equals(null) returns false.
      if (!(other instanceof VaultSessionState)) {
         return false;
      }
      VaultSessionState state = (VaultSessionState) other;
      // Compares every field in declaration order and stops at the first difference. Primitives
      // and the fields compared by identity use ==, searchQuery, privacyMetrics,
      // connectedGoogleEmail and feedbackState call equals directly, and the rest go through
      // Equality.areEqual. Example: two snapshots that differ only in totpRemainingSeconds, 30
      // against 29, are unequal, so any change to a countdown value makes the whole snapshot
      // unequal.
      return isVaultInitialized == state.isVaultInitialized && isUnlocked == state.isUnlocked
            && Equality.areEqual(activeSlotId, state.activeSlotId) && isDecoyPolicyConfigured == state.isDecoyPolicyConfigured
            && themePreference == state.themePreference && currentTab == state.currentTab
            && Equality.areEqual(currentSecondary, state.currentSecondary) && corruptedRecordsCount == state.corruptedRecordsCount
            && Equality.areEqual(notes, state.notes) && Equality.areEqual(credentials, state.credentials)
            && Equality.areEqual(media, state.media) && Equality.areEqual(documents, state.documents)
            && Equality.areEqual(secureLinks, state.secureLinks) && Equality.areEqual(folders, state.folders)
            && Equality.areEqual(albums, state.albums) && Equality.areEqual(authenticators, state.authenticators)
            && searchQuery.equals(state.searchQuery) && Equality.areEqual(selectedFolderId, state.selectedFolderId)
            && Equality.areEqual(selectedCategory, state.selectedCategory) && filterFavoritesOnly == state.filterFavoritesOnly
            && filterArchivedOnly == state.filterArchivedOnly && filterTrashOnly == state.filterTrashOnly
            && filterWeakPasswordsOnly == state.filterWeakPasswordsOnly && filterReusedPasswordsOnly == state.filterReusedPasswordsOnly
            && totpRemainingSeconds == state.totpRemainingSeconds && totpEpochSeconds == state.totpEpochSeconds
            && Equality.areEqual(clipboardCountdownSeconds, state.clipboardCountdownSeconds)
            && privacyMetrics.equals(state.privacyMetrics) && screenshotProtectionEnabled == state.screenshotProtectionEnabled
            && lockOnScreenOff == state.lockOnScreenOff && autoLockTimeoutSeconds == state.autoLockTimeoutSeconds
            && clipboardTtlSeconds == state.clipboardTtlSeconds && isBiometricsConfigured == state.isBiometricsConfigured
            && isBiometricSupported == state.isBiometricSupported && lockoutRemainingSeconds == state.lockoutRemainingSeconds
            && connectedGoogleEmail.equals(state.connectedGoogleEmail) && autoCloudBackupEnabled == state.autoCloudBackupEnabled
            && cloudBackupFrequency == state.cloudBackupFrequency && cloudBackupWifiOnly == state.cloudBackupWifiOnly
            && autoCloudBackupKeyConfigured == state.autoCloudBackupKeyConfigured
            && isCloudRecoveryPasswordLegacyShort == state.isCloudRecoveryPasswordLegacyShort
            && Equality.areEqual(lastCloudBackupStatusMessage, state.lastCloudBackupStatusMessage)
            && lastCloudBackupEpochMs == state.lastCloudBackupEpochMs && automaticOtaCheckEnabled == state.automaticOtaCheckEnabled
            && lastOtaCheckEpochMs == state.lastOtaCheckEpochMs && betaChannelOptIn == state.betaChannelOptIn
            && betaEnrollmentAllowed == state.betaEnrollmentAllowed && onlineMaintenanceActive == state.onlineMaintenanceActive
            && otaCheckIntervalHours == state.otaCheckIntervalHours && lastPolicySyncEpochMs == state.lastPolicySyncEpochMs
            && Equality.areEqual(activeAnnouncements, state.activeAnnouncements)
            && Equality.areEqual(activeDialogAnnouncement, state.activeDialogAnnouncement)
            && feedbackState.equals(state.feedbackState) && isSubmittingFeedback == state.isSubmittingFeedback
            && Equality.areEqual(feedbackSubmissionResult, state.feedbackSubmissionResult)
            && Equality.areEqual(pendingShareDraft, state.pendingShareDraft)
            && Equality.areEqual(activeSnackbarMessage, state.activeSnackbarMessage)
            && Equality.areEqual(activeErrorMessage, state.activeErrorMessage)
            && Equality.areEqual(pendingRestorePayload, state.pendingRestorePayload)
            && Equality.areEqual(pendingRestoreError, state.pendingRestoreError) && isLoading == state.isLoading
            && Equality.areEqual(backupProgressRatio, state.backupProgressRatio)
            && Equality.areEqual(backupStatusMessage, state.backupStatusMessage) && selectionScope == state.selectionScope
            && Equality.areEqual(selectedIds, state.selectedIds) && Equality.areEqual(selectionSessionId, state.selectionSessionId)
            && Equality.areEqual(bulkProgress, state.bulkProgress);
   }

   public final NavSection getCurrentTab() {
      return this.currentTab;
   }

   public final FeedbackState getFeedbackState() {
      return this.feedbackState;
   }

   public final FeedbackSubmissionResult getFeedbackSubmissionResult() {
      return this.feedbackSubmissionResult;
   }

   @Override
   public int hashCode() {
      // Folds the fields into one int in the same order that equals compares them, multiplying the
      // running value by 31 between fields; int overflow simply wraps around. Every field that
      // equals compares is mixed in here, so equal snapshots always get equal hashes.
      int result = HashMixer.mixBoolean(Boolean.hashCode(isVaultInitialized) * 31, 31, isUnlocked);
      // A null activeSlotId adds 0, so null and slot 0 give the same hash, while equals still
      // tells them apart.
      result = HashMixer.mixBoolean((result + (activeSlotId == null ? 0 : activeSlotId.hashCode())) * 31, 31, isDecoyPolicyConfigured);
      // Worked step: if result is 10 and themePreference.hashCode() is 5, the new result is (5 +
      // 10) * 31 = 465.
      result = (themePreference.hashCode() + result) * 31;
      result = (currentTab.hashCode() + result) * 31;
      result = (currentSecondary.hashCode() + result) * 31;
      result = HashMixer.mixInt(corruptedRecordsCount, result, 31);
      result = DataClassHelpers.mixObject(notes, result, 31);
      result = DataClassHelpers.mixObject(credentials, result, 31);
      result = DataClassHelpers.mixObject(media, result, 31);
      result = DataClassHelpers.mixObject(documents, result, 31);
      result = DataClassHelpers.mixObject(secureLinks, result, 31);
      result = DataClassHelpers.mixObject(folders, result, 31);
      result = DataClassHelpers.mixObject(albums, result, 31);
      result = DataClassHelpers.mixString(DataClassHelpers.mixObject(authenticators, result, 31), 31, searchQuery);
      result = (result + (selectedFolderId == null ? 0 : selectedFolderId.hashCode())) * 31;
      result = (result + (selectedCategory == null ? 0 : selectedCategory.hashCode())) * 31;
      result = HashMixer.mixBoolean(result, 31, filterFavoritesOnly);
      result = HashMixer.mixBoolean(result, 31, filterArchivedOnly);
      result = HashMixer.mixBoolean(result, 31, filterTrashOnly);
      result = HashMixer.mixBoolean(result, 31, filterWeakPasswordsOnly);
      result = HashMixer.mixBoolean(result, 31, filterReusedPasswordsOnly);
      result = HashMixer.mixInt(totpRemainingSeconds, result, 31);
      result = HashMixer.mixLong(result, 31, totpEpochSeconds);
      result = (result + (clipboardCountdownSeconds == null ? 0 : clipboardCountdownSeconds.hashCode())) * 31;
      // privacyMetrics, feedbackState, cloudBackupFrequency, selectionScope and selectedIds are
      // hashed without a null check, so hashCode throws NullPointerException if any of them is
      // null.
      result = HashMixer.mixBoolean((privacyMetrics.hashCode() + result) * 31, 31, screenshotProtectionEnabled);
      result = HashMixer.mixBoolean(result, 31, lockOnScreenOff);
      result = HashMixer.mixInt(autoLockTimeoutSeconds, result, 31);
      result = HashMixer.mixInt(clipboardTtlSeconds, result, 31);
      result = HashMixer.mixBoolean(result, 31, isBiometricsConfigured);
      result = HashMixer.mixBoolean(result, 31, isBiometricSupported);
      result = HashMixer.mixInt(lockoutRemainingSeconds, result, 31);
      result = DataClassHelpers.mixString(result, 31, connectedGoogleEmail);
      result = HashMixer.mixBoolean(result, 31, autoCloudBackupEnabled);
      result = HashMixer.mixBoolean((cloudBackupFrequency.hashCode() + result) * 31, 31, cloudBackupWifiOnly);
      result = HashMixer.mixBoolean(result, 31, autoCloudBackupKeyConfigured);
      result = HashMixer.mixBoolean(result, 31, isCloudRecoveryPasswordLegacyShort);
      result = HashMixer.mixLong((result + (lastCloudBackupStatusMessage == null ? 0 : lastCloudBackupStatusMessage.hashCode())) * 31, 31, lastCloudBackupEpochMs);
      result = HashMixer.mixBoolean(result, 31, automaticOtaCheckEnabled);
      result = HashMixer.mixLong(result, 31, lastOtaCheckEpochMs);
      result = HashMixer.mixBoolean(result, 31, betaChannelOptIn);
      result = HashMixer.mixBoolean(result, 31, betaEnrollmentAllowed);
      result = HashMixer.mixBoolean(result, 31, onlineMaintenanceActive);
      result = HashMixer.mixInt(otaCheckIntervalHours, result, 31);
      result = HashMixer.mixLong(result, 31, lastPolicySyncEpochMs);
      result = DataClassHelpers.mixObject(activeAnnouncements, result, 31);
      result = (result + (activeDialogAnnouncement == null ? 0 : activeDialogAnnouncement.hashCode())) * 31;
      result = HashMixer.mixBoolean((feedbackState.hashCode() + result) * 31, 31, isSubmittingFeedback);
      result = (result + (feedbackSubmissionResult == null ? 0 : feedbackSubmissionResult.hashCode())) * 31;
      result = (result + (pendingShareDraft == null ? 0 : pendingShareDraft.hashCode())) * 31;
      result = (result + (activeSnackbarMessage == null ? 0 : activeSnackbarMessage.hashCode())) * 31;
      result = (result + (activeErrorMessage == null ? 0 : activeErrorMessage.hashCode())) * 31;
      result = (result + (pendingRestorePayload == null ? 0 : pendingRestorePayload.hashCode())) * 31;
      result = HashMixer.mixBoolean((result + (pendingRestoreError == null ? 0 : pendingRestoreError.hashCode())) * 31, 31, isLoading);
      result = (result + (backupProgressRatio == null ? 0 : backupProgressRatio.hashCode())) * 31;
      result = (result + (backupStatusMessage == null ? 0 : backupStatusMessage.hashCode())) * 31;
      result = (selectionScope.hashCode() + result) * 31;
      result = (selectedIds.hashCode() + result) * 31;
      result = (result + (selectionSessionId == null ? 0 : selectionSessionId.hashCode())) * 31;
      // The last field is added without a trailing multiply by 31. A field appended after
      // bulkProgress must turn this step into the (value + result) * 31 pattern and end the chain
      // itself.
      return result + (bulkProgress != null ? bulkProgress.hashCode() : 0);
   }

   public final int getLockoutRemainingSeconds() {
      return this.lockoutRemainingSeconds;
   }

   public final List getNotes() {
      return this.notes;
   }

   public final boolean isOnlineMaintenanceActive() {
      return this.onlineMaintenanceActive;
   }

   public final int getOtaCheckIntervalHours() {
      return this.otaCheckIntervalHours;
   }

   public final VaultStatus getPendingRestoreError() {
      return this.pendingRestoreError;
   }

   public final SharedContent getPendingShareDraft() {
      return this.pendingShareDraft;
   }

   public final List getSecureLinks() {
      return this.secureLinks;
   }

   public final DeleteMode getSelectionScope() {
      return this.selectionScope;
   }

   public final boolean isSubmittingFeedback() {
      return this.isSubmittingFeedback;
   }

   public final boolean isUnlocked() {
      return this.isUnlocked;
   }

   @Override
   public final String toString() {
      // Writes every field as name=value in declaration order inside VaultUiState(...). The label
      // is VaultUiState, not the class name, so log searches need that text. The output includes
      // connectedGoogleEmail in full, and every list, announcement and selected id through their
      // own toString.
      StringBuilder builder = new StringBuilder("VaultUiState(isVaultInitialized=");
      builder.append(this.isVaultInitialized);
      builder.append(", isUnlocked=");
      builder.append(this.isUnlocked);
      builder.append(", activeSlotId=");
      builder.append(this.activeSlotId);
      builder.append(", isDecoyPolicyConfigured=");
      builder.append(this.isDecoyPolicyConfigured);
      builder.append(", themePreference=");
      builder.append(this.themePreference);
      builder.append(", currentTab=");
      builder.append(this.currentTab);
      builder.append(", currentSecondary=");
      builder.append(this.currentSecondary);
      builder.append(", corruptedRecordsCount=");
      builder.append(this.corruptedRecordsCount);
      builder.append(", notes=");
      builder.append(this.notes);
      builder.append(", credentials=");
      builder.append(this.credentials);
      builder.append(", media=");
      builder.append(this.media);
      builder.append(", documents=");
      builder.append(this.documents);
      builder.append(", secureLinks=");
      builder.append(this.secureLinks);
      builder.append(", folders=");
      builder.append(this.folders);
      builder.append(", albums=");
      builder.append(this.albums);
      builder.append(", authenticators=");
      builder.append(this.authenticators);
      builder.append(", searchQuery=");
      // appendPair receives the searchQuery value, the selectedFolderId label and value, and the
      // selectedCategory label, in that order. The next line appends only the selectedCategory
      // value, so any edit here must keep that label and value sequence.
      DataClassHelpers.appendPair(builder, this.searchQuery, ", selectedFolderId=", this.selectedFolderId, ", selectedCategory=");
      builder.append(this.selectedCategory);
      builder.append(", filterFavoritesOnly=");
      builder.append(this.filterFavoritesOnly);
      builder.append(", filterArchivedOnly=");
      builder.append(this.filterArchivedOnly);
      builder.append(", filterTrashOnly=");
      builder.append(this.filterTrashOnly);
      builder.append(", filterWeakPasswordsOnly=");
      builder.append(this.filterWeakPasswordsOnly);
      builder.append(", filterReusedPasswordsOnly=");
      builder.append(this.filterReusedPasswordsOnly);
      builder.append(", totpRemainingSeconds=");
      builder.append(this.totpRemainingSeconds);
      builder.append(", totpEpochSeconds=");
      builder.append(this.totpEpochSeconds);
      builder.append(", clipboardCountdownSeconds=");
      builder.append(this.clipboardCountdownSeconds);
      builder.append(", privacyMetrics=");
      builder.append(this.privacyMetrics);
      builder.append(", screenshotProtectionEnabled=");
      builder.append(this.screenshotProtectionEnabled);
      builder.append(", lockOnScreenOff=");
      builder.append(this.lockOnScreenOff);
      builder.append(", autoLockTimeoutSeconds=");
      builder.append(this.autoLockTimeoutSeconds);
      builder.append(", clipboardTtlSeconds=");
      builder.append(this.clipboardTtlSeconds);
      builder.append(", isBiometricsConfigured=");
      builder.append(this.isBiometricsConfigured);
      builder.append(", isBiometricSupported=");
      builder.append(this.isBiometricSupported);
      builder.append(", lockoutRemainingSeconds=");
      builder.append(this.lockoutRemainingSeconds);
      builder.append(", connectedGoogleEmail=");
      builder.append(this.connectedGoogleEmail);
      builder.append(", autoCloudBackupEnabled=");
      builder.append(this.autoCloudBackupEnabled);
      builder.append(", cloudBackupFrequency=");
      builder.append(this.cloudBackupFrequency);
      builder.append(", cloudBackupWifiOnly=");
      builder.append(this.cloudBackupWifiOnly);
      builder.append(", autoCloudBackupKeyConfigured=");
      builder.append(this.autoCloudBackupKeyConfigured);
      builder.append(", isCloudRecoveryPasswordLegacyShort=");
      builder.append(this.isCloudRecoveryPasswordLegacyShort);
      builder.append(", lastCloudBackupStatusMessage=");
      builder.append(this.lastCloudBackupStatusMessage);
      builder.append(", lastCloudBackupEpochMs=");
      builder.append(this.lastCloudBackupEpochMs);
      builder.append(", automaticOtaCheckEnabled=");
      builder.append(this.automaticOtaCheckEnabled);
      builder.append(", lastOtaCheckEpochMs=");
      builder.append(this.lastOtaCheckEpochMs);
      builder.append(", betaChannelOptIn=");
      builder.append(this.betaChannelOptIn);
      builder.append(", betaEnrollmentAllowed=");
      builder.append(this.betaEnrollmentAllowed);
      builder.append(", onlineMaintenanceActive=");
      builder.append(this.onlineMaintenanceActive);
      builder.append(", otaCheckIntervalHours=");
      builder.append(this.otaCheckIntervalHours);
      builder.append(", lastPolicySyncEpochMs=");
      builder.append(this.lastPolicySyncEpochMs);
      builder.append(", activeAnnouncements=");
      builder.append(this.activeAnnouncements);
      builder.append(", activeDialogAnnouncement=");
      builder.append(this.activeDialogAnnouncement);
      builder.append(", feedbackState=");
      builder.append(this.feedbackState);
      builder.append(", isSubmittingFeedback=");
      builder.append(this.isSubmittingFeedback);
      builder.append(", feedbackSubmissionResult=");
      builder.append(this.feedbackSubmissionResult);
      builder.append(", pendingShareDraft=");
      builder.append(this.pendingShareDraft);
      builder.append(", activeSnackbarMessage=");
      // Same pattern: activeSnackbarMessage, then the activeErrorMessage label and value, then the
      // pendingRestorePayload label, which leaves the next line to append that payload's value.
      DataClassHelpers.appendPair(builder, this.activeSnackbarMessage, ", activeErrorMessage=", this.activeErrorMessage, ", pendingRestorePayload=");
      builder.append(this.pendingRestorePayload);
      builder.append(", pendingRestoreError=");
      builder.append(this.pendingRestoreError);
      builder.append(", isLoading=");
      builder.append(this.isLoading);
      builder.append(", backupProgressRatio=");
      builder.append(this.backupProgressRatio);
      builder.append(", backupStatusMessage=");
      builder.append(this.backupStatusMessage);
      builder.append(", selectionScope=");
      builder.append(this.selectionScope);
      builder.append(", selectedIds=");
      builder.append(this.selectedIds);
      builder.append(", selectionSessionId=");
      builder.append(this.selectionSessionId);
      builder.append(", bulkProgress=");
      builder.append(this.bulkProgress);
      builder.append(")");
      return builder.toString();
   }
}

/*
 * Stores app settings, backup and update bookkeeping, biometric enrollment data and unlock lockout
 * counters in one preference store, and exposes them as flows plus a few suspend read and write
 * helpers. Every flow property is built from its own dataFlow() call on the shared delegate, while
 * writes go through store.edit with keys from the companion object. Multi-key writers such as
 * resetUnlockLockout and clearBiometricPending change all their keys in a single edit, so those
 * keys are always updated together. Readers take the first snapshot and coerce missing or
 * out-of-range values to safe defaults.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import java.security.SecureRandom

open class AppSettings(
    val context: Context,
) {
    /**
     * A getter, not a stored field, so CoroutineContexts.of(context) is evaluated again on every
     * access rather than cached.
     */
    private val store
        get() = CoroutineContexts.of(context)

    /**
     * The cast to PreferenceStoreImpl throws ClassCastException if the delegate is any other
     * implementation, and every flow property below depends on this call.
     */
    private fun dataFlow() = (store.delegate as PreferenceStoreImpl).dataFlow()

    val themeFlow = NetworkStatusSource(dataFlow(), this, 1)
    val autoLockTimeoutSecondsFlow = BackupFlowSource(dataFlow(), 12)
    val lockOnScreenOffFlow = BackupFlowSource(dataFlow(), 13)
    val screenshotProtectionFlow = BackupFlowSource(dataFlow(), 14)
    val clipboardTtlSecondsFlow = BackupFlowSource(dataFlow(), 15)
    val biometricEnabledFlow = BackupFlowSource(dataFlow(), 16)
    val biometricKeyAliasFlow = BackupFlowSource(dataFlow(), 17)
    val biometricPendingAliasFlow = BackupFlowSource(dataFlow(), 18)
    val biometricPendingNonceSha256Flow = BackupFlowSource(dataFlow(), 19)
    val autoCloudBackupFlow = BackupFlowSource(dataFlow(), 0)
    val cloudBackupFrequencyFlow = NetworkStatusSource(dataFlow(), this, 0)
    val cloudBackupWifiOnlyFlow = BackupFlowSource(dataFlow(), 1)
    val lastLocalBackupEpochMsFlow = BackupFlowSource(dataFlow(), 2)
    val lastCloudBackupEpochMsFlow = BackupFlowSource(dataFlow(), 3)
    val connectedGoogleAccountFlow = BackupFlowSource(dataFlow(), 4)
    val autoCloudBackupStatusFlow = BackupFlowSource(dataFlow(), 5)
    val automaticOtaCheckEnabledFlow = BackupFlowSource(dataFlow(), 6)
    val lastOtaCheckEpochMsFlow = BackupFlowSource(dataFlow(), 7)
    val otaBetaChannelOptInFlow = BackupFlowSource(dataFlow(), 8)
    val dismissedAnnouncementIdsFlow = BackupFlowSource(dataFlow(), 9)
    val lastPolicySyncEpochMsFlow = BackupFlowSource(dataFlow(), 10)
    val effectiveOtaIntervalHoursFlow = BackupFlowSource(dataFlow(), 11)

    /**
     * The wall-clock time is captured before the edit starts, so the stored value is the moment of
     * the call, not the moment the write commits.
     */
    suspend fun markOtaCheckedNow() {
        val now = System.currentTimeMillis()
        store.edit { prefs ->
            prefs[LAST_OTA_CHECK_EPOCH_MS] = now
        }
    }

    /**
     * Writes zeros instead of removing the keys, and readLockoutState maps both zero and absent to
     * 0, so the result is a clean lockout state either way.
     */
    suspend fun resetUnlockLockout() {
        store.edit { prefs ->
            prefs[UNLOCK_FAILED_ATTEMPTS] = 0
            prefs[UNLOCK_LOCKOUT_DURATION_MS] = 0L
            prefs[UNLOCK_LOCKOUT_STARTED_ELAPSED_MS] = 0L
            prefs[UNLOCK_LOCKOUT_STARTED_WALL_MS] = 0L
            prefs[UNLOCK_LOCKOUT_UNTIL_ELAPSED_MS] = 0L
            prefs[UNLOCK_LOCKOUT_UNTIL_WALL_MS] = 0L
        }
    }

    /**
     * Both pending keys are removed in one edit, so this call never leaves an alias without its
     * nonce hash or a hash without its alias.
     */
    suspend fun clearBiometricPending() {
        store.edit { prefs ->
            prefs.remove(BIOMETRIC_PENDING_ALIAS)
            prefs.remove(BIOMETRIC_PENDING_NONCE_SHA256)
        }
    }

    // Returns the stored cohort bucket, or picks and stores a random one in 0..99.
    suspend fun otaRolloutCohortBucket(): Int {
        val prefs = dataFlow().firstValue() as PreferenceSnapshot
        // Any stored value outside 0..99, such as 150, counts as missing and leads to a fresh pick
        // below.
        val stored = prefs[OTA_ROLLOUT_COHORT_BUCKET] as Int?
        if (stored != null && stored in 0 until 100) {
            return stored
        }
        val generated = SecureRandom().nextInt(100)
        var bucket = generated
        // The value is checked again inside the edit, so a valid bucket written by another caller
        // after the snapshot wins. For example, if the snapshot held null, 42 was generated and a
        // concurrent edit stored 7, this edit keeps 7 and returns 7; if the key still holds null
        // or 150, it writes 42 and returns 42.
        store.edit { mutablePrefs ->
            val current = mutablePrefs[OTA_ROLLOUT_COHORT_BUCKET] as Int?
            if (current != null && current in 0 until 100) {
                bucket = current
            } else {
                mutablePrefs[OTA_ROLLOUT_COHORT_BUCKET] = generated
            }
        }
        return bucket
    }

    suspend fun readLockoutState(): LockoutState {
        val prefs = dataFlow().firstValue() as PreferenceSnapshot
        // Missing counts read as 0, and negative stored counts are clamped, so -3 becomes 0.
        val attempts = ((prefs[UNLOCK_FAILED_ATTEMPTS] as Int?) ?: 0).coerceAtLeast(0)
        // Lockout duration is capped at one minute.
        val durationMs = ((prefs[UNLOCK_LOCKOUT_DURATION_MS] as Long?) ?: 0L).coerceIn(0L, 60000L)
        // Timestamps get the same treatment: absent or negative values become 0. A stored duration
        // of 90000 reads as 60000, and -5 reads as 0.
        val startedElapsedMs = ((prefs[UNLOCK_LOCKOUT_STARTED_ELAPSED_MS] as Long?) ?: 0L).coerceAtLeast(0L)
        val startedWallMs = ((prefs[UNLOCK_LOCKOUT_STARTED_WALL_MS] as Long?) ?: 0L).coerceAtLeast(0L)
        val untilElapsedMs = ((prefs[UNLOCK_LOCKOUT_UNTIL_ELAPSED_MS] as Long?) ?: 0L).coerceAtLeast(0L)
        val untilWallMs = ((prefs[UNLOCK_LOCKOUT_UNTIL_WALL_MS] as Long?) ?: 0L).coerceAtLeast(0L)
        return LockoutState(attempts, durationMs, startedElapsedMs, startedWallMs, untilElapsedMs, untilWallMs)
    }

    suspend fun setBiometricEnabled(enabled: Boolean) {
        store.edit { it[BIOMETRIC_ENABLED] = enabled }
    }

    suspend fun setConnectedGoogleAccount(account: String) {
        store.edit { it[CONNECTED_GOOGLE_ACCOUNT] = account }
    }

    suspend fun setAutoCloudBackupStatus(status: String) {
        store.edit { it[AUTO_CLOUD_BACKUP_STATUS] = status }
    }

    suspend fun setEffectiveOtaIntervalHours(hours: Int) {
        store.edit { it[EFFECTIVE_OTA_INTERVAL_HOURS] = hours }
    }

    /**
     * The key strings name the persisted entries, so renaming one makes existing installs read
     * that setting as absent.
     */
    companion object {
        @JvmField val THEME = PreferenceKey("theme")
        @JvmField val AUTO_LOCK_TIMEOUT_SECONDS = PreferenceKey("auto_lock_timeout_seconds")
        @JvmField val LOCK_ON_SCREEN_OFF = PreferenceKey("lock_on_screen_off")
        @JvmField val SCREENSHOT_PROTECTION = PreferenceKey("screenshot_protection")
        @JvmField val CLIPBOARD_TTL_SECONDS = PreferenceKey("clipboard_ttl_seconds")
        @JvmField val BIOMETRIC_ENABLED = PreferenceKey("biometric_enabled")
        @JvmField val BIOMETRIC_KEY_ALIAS = PreferenceKey("biometric_key_alias")
        @JvmField val BIOMETRIC_PENDING_ALIAS = PreferenceKey("biometric_pending_alias")
        @JvmField val BIOMETRIC_PENDING_NONCE_SHA256 = PreferenceKey("biometric_pending_nonce_sha256")
        @JvmField val AUTO_CLOUD_BACKUP = PreferenceKey("auto_cloud_backup")
        @JvmField val CLOUD_BACKUP_FREQUENCY = PreferenceKey("cloud_backup_frequency")
        @JvmField val CLOUD_BACKUP_WIFI_ONLY = PreferenceKey("cloud_backup_wifi_only")
        @JvmField val LAST_LOCAL_BACKUP_EPOCH_MS = PreferenceKey("last_local_backup_epoch_ms")
        @JvmField val LAST_CLOUD_BACKUP_EPOCH_MS = PreferenceKey("last_cloud_backup_epoch_ms")
        @JvmField val CONNECTED_GOOGLE_ACCOUNT = PreferenceKey("connected_google_account")
        @JvmField val AUTO_CLOUD_BACKUP_STATUS = PreferenceKey("auto_cloud_backup_status")
        @JvmField val AUTOMATIC_OTA_CHECK_ENABLED = PreferenceKey("automatic_ota_check_enabled")
        @JvmField val LAST_OTA_CHECK_EPOCH_MS = PreferenceKey("last_ota_check_epoch_ms")
        @JvmField val OTA_ROLLOUT_COHORT_BUCKET = PreferenceKey("ota_rollout_cohort_bucket")
        @JvmField val OTA_BETA_CHANNEL_OPT_IN = PreferenceKey("ota_beta_channel_opt_in")
        @JvmField val DISMISSED_ANNOUNCEMENT_IDS = PreferenceKey("dismissed_announcement_ids")
        @JvmField val LAST_POLICY_SYNC_EPOCH_MS = PreferenceKey("last_policy_sync_epoch_ms")
        @JvmField val EFFECTIVE_OTA_INTERVAL_HOURS = PreferenceKey("effective_ota_interval_hours")
        @JvmField val UNLOCK_FAILED_ATTEMPTS = PreferenceKey("unlock_failed_attempts")
        @JvmField val UNLOCK_LOCKOUT_DURATION_MS = PreferenceKey("unlock_lockout_duration_ms")
        @JvmField val UNLOCK_LOCKOUT_STARTED_ELAPSED_MS = PreferenceKey("unlock_lockout_started_elapsed_ms")
        @JvmField val UNLOCK_LOCKOUT_STARTED_WALL_MS = PreferenceKey("unlock_lockout_started_wall_ms")
        @JvmField val UNLOCK_LOCKOUT_UNTIL_ELAPSED_MS = PreferenceKey("unlock_lockout_until_elapsed_ms")
        @JvmField val UNLOCK_LOCKOUT_UNTIL_WALL_MS = PreferenceKey("unlock_lockout_until_wall_ms")
    }
}

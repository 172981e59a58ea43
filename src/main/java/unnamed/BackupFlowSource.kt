/*
 * AppSettings' flow properties, one kind per stored setting: each snapshot of the store is mapped to
 * that setting's value, or to its default while the key is absent.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A cold flow: each collect starts its own collection of upstream and passes every store snapshot
 * through read, so kind picks the one setting this instance reports.
 */
class BackupFlowSource(private val upstream: Flow<Preferences>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // One value goes out per snapshot, with no filtering of repeats, so a change to any other
        // key emits the same value again.
        upstream.collect { prefs -> collector.emit(read(prefs)) }
    }

    /**
     * The as? casts turn a missing key, or a value stored with another type, into the default
     * instead of throwing. For example, kind 11 with no stored hours yields 12. Kinds 17 and 18,
     * and every kind outside 0 to 18 (the else branch), have no default and yield null.
     */
    private fun read(prefs: Preferences): Any? = when (kind) {
        0 -> prefs[AppSettings.AUTO_CLOUD_BACKUP] as? Boolean ?: false
        1 -> prefs[AppSettings.CLOUD_BACKUP_WIFI_ONLY] as? Boolean ?: true
        2 -> prefs[AppSettings.LAST_LOCAL_BACKUP_EPOCH_MS] as? Long ?: 0L
        3 -> prefs[AppSettings.LAST_CLOUD_BACKUP_EPOCH_MS] as? Long ?: 0L
        4 -> prefs[AppSettings.CONNECTED_GOOGLE_ACCOUNT] as? String ?: ""
        5 -> prefs[AppSettings.AUTO_CLOUD_BACKUP_STATUS] as? String ?: ""
        6 -> prefs[AppSettings.AUTOMATIC_OTA_CHECK_ENABLED] as? Boolean ?: true
        7 -> prefs[AppSettings.LAST_OTA_CHECK_EPOCH_MS] as? Long ?: 0L
        8 -> prefs[AppSettings.OTA_BETA_CHANNEL_OPT_IN] as? Boolean ?: false
        // Elements of the stored set that are not strings are dropped, and an absent set gives an
        // empty one.
        9 -> (prefs[AppSettings.DISMISSED_ANNOUNCEMENT_IDS] as? Set<*>)?.filterIsInstance<String>()?.toSet() ?: emptySet<String>()
        10 -> prefs[AppSettings.LAST_POLICY_SYNC_EPOCH_MS] as? Long ?: 0L
        11 -> prefs[AppSettings.EFFECTIVE_OTA_INTERVAL_HOURS] as? Int ?: 12
        12 -> prefs[AppSettings.AUTO_LOCK_TIMEOUT_SECONDS] as? Int ?: 30
        13 -> prefs[AppSettings.LOCK_ON_SCREEN_OFF] as? Boolean ?: true
        14 -> prefs[AppSettings.SCREENSHOT_PROTECTION] as? Boolean ?: true
        15 -> prefs[AppSettings.CLIPBOARD_TTL_SECONDS] as? Int ?: 30
        16 -> prefs[AppSettings.BIOMETRIC_ENABLED] as? Boolean ?: false
        17 -> prefs[AppSettings.BIOMETRIC_KEY_ALIAS] as? String
        18 -> prefs[AppSettings.BIOMETRIC_PENDING_ALIAS] as? String
        else -> prefs[AppSettings.BIOMETRIC_PENDING_NONCE_SHA256] as? String
    }
}

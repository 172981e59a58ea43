/*
 * The view model's one-key settings writes, as the transform its DataStore edits run: FlagUpdate
 * writes the lock-on-screen-off (kind 4) or screenshot protection (kind 5) switch, TimestampUpdate
 * the time of the last policy sync (kind 2).
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences

class FlagUpdate(
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[if (kind == 4) AppSettings.LOCK_ON_SCREEN_OFF else AppSettings.SCREENSHOT_PROTECTION] = enabled
    }
}

class TimestampUpdate(
    private val epochMs: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[AppSettings.LAST_POLICY_SYNC_EPOCH_MS] = epochMs
    }
}

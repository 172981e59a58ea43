/*
 * The names VaultRepository uses for the unlock lockout kept by AppSettings: its backoff is read
 * through readLockoutState and written to the same unlock_* keys.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/**
 * Both aliases only rename: BackupLogRepository is AppSettings and RestoreBackoffPolicy is
 * LockoutState.
 */
typealias BackupLogRepository = AppSettings

typealias RestoreBackoffPolicy = LockoutState

/**
 * Reads the lockout state under the restore-backoff name.
 */
suspend fun BackupLogRepository.loadRestoreBackoff(): RestoreBackoffPolicy = readLockoutState()

fun settingsStore(context: Context): DataStore<Preferences> = CoroutineContexts.of(context)

/**
 * DataStore's edit runs transform on a mutable copy, commits it as one update and returns the
 * resulting snapshot; FlagUpdate and TimestampUpdate fit as transform.
 */
suspend fun updateSettings(
    store: DataStore<Preferences>,
    transform: suspend (MutablePreferences) -> Unit,
): Preferences = store.edit(transform)

/**
 * Clamps before writing: negative counts and times become 0, and the duration is held to 0..60000
 * ms, so 90000 is stored as 60000.
 */
fun MutablePreferences.putRestoreBackoff(policy: RestoreBackoffPolicy) {
    this[AppSettings.UNLOCK_FAILED_ATTEMPTS] = policy.failureCount.coerceAtLeast(0)
    this[AppSettings.UNLOCK_LOCKOUT_DURATION_MS] = policy.windowMs.coerceIn(0L, 60000L)
    this[AppSettings.UNLOCK_LOCKOUT_STARTED_ELAPSED_MS] = policy.windowStartUptimeMs.coerceAtLeast(0L)
    this[AppSettings.UNLOCK_LOCKOUT_STARTED_WALL_MS] = policy.windowStartWallClockMs.coerceAtLeast(0L)
    this[AppSettings.UNLOCK_LOCKOUT_UNTIL_ELAPSED_MS] = policy.windowEndUptimeMs.coerceAtLeast(0L)
    this[AppSettings.UNLOCK_LOCKOUT_UNTIL_WALL_MS] = policy.windowEndWallClockMs.coerceAtLeast(0L)
}

/**
 * Writes zeros instead of removing the keys, so every lockout key stays present.
 */
fun MutablePreferences.clearRestoreBackoff() {
    this[AppSettings.UNLOCK_FAILED_ATTEMPTS] = 0
    this[AppSettings.UNLOCK_LOCKOUT_DURATION_MS] = 0L
    this[AppSettings.UNLOCK_LOCKOUT_STARTED_ELAPSED_MS] = 0L
    this[AppSettings.UNLOCK_LOCKOUT_STARTED_WALL_MS] = 0L
    this[AppSettings.UNLOCK_LOCKOUT_UNTIL_ELAPSED_MS] = 0L
    this[AppSettings.UNLOCK_LOCKOUT_UNTIL_WALL_MS] = 0L
}

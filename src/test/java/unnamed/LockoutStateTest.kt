/*
 * Writes out-of-range lockout values straight into the settings store and checks how UserNotifier
 * reads them back. The expected state holds 0 for the negative attempt count, 60000 in place of
 * the stored 90000 ms duration, and the 5000 deadline as stored. A reset leaves every field at
 * zero.
 */
package unnamed

import android.app.Application
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LockoutStateTest {
    @Test
    fun storedLockoutIsClampedOnReadAndClearedByReset() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        settingsStore(context).edit {
            it[AppSettings.UNLOCK_FAILED_ATTEMPTS] = -3
            it[AppSettings.UNLOCK_LOCKOUT_DURATION_MS] = 90_000L
            it[AppSettings.UNLOCK_LOCKOUT_UNTIL_WALL_MS] = 5_000L
        }
        assertEquals(LockoutState(0, 60_000L, 0L, 0L, 0L, 5_000L), UserNotifier(context).readLockoutState())

        UserNotifier(context).resetUnlockLockout()
        assertEquals(LockoutState(0, 0L, 0L, 0L, 0L, 0L), UserNotifier(context).readLockoutState())
    }
}

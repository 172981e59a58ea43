/*
 * Checks the unlock retry backoff kept by the application's vault repository, and that resetting
 * it clears the wait.
 */
package com.cybedex.privatevault.v2

import com.cybedex.privatevault.v2.data.PrivateVaultDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UnlockBackoffTest {
    @After
    fun closeDatabase() {
        PrivateVaultDatabase.instance = null
    }

    @Test
    fun failuresGrowTheWaitFromTheFifthAndTenthAndResetClearsIt() = runBlocking {
        val repository = (RuntimeEnvironment.getApplication() as PrivateVaultApplication).vaultRepository
        // Ten calls with no reset between them give 0 for the first four, 30 for the fifth through
        // ninth and 60 for the tenth. resetBackoff then brings the next call back to 0.
        val waits = (1..10).map { repository.awaitRetryWindow() }
        assertEquals(listOf(0, 0, 0, 0, 30, 30, 30, 30, 30, 60), waits)
        repository.resetBackoff()
        assertEquals(0, repository.awaitRetryWindow())
    }
}

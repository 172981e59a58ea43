/*
 * Builds a real vault through the UI, then calls the app's repository directly to unwrap the data
 * key held in envelope slots 0 and 1. dataKey returns a copy of the key only when the unlock
 * attempt succeeds and also reports itself unlocked, so null means the password does not open that
 * slot.
 */
package com.cybedex.privatevault.v2

import com.cybedex.privatevault.v2.data.PrivateVaultDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.VaultEnvelope
import unnamed.isUnlocked

/** The envelope's slots: a password change rewraps the same data key; slot 1 opens only with its own password. */
@RunWith(RobolectricTestRunner::class)
class EnvelopeSlotsTest {
    private val primary = "maple river stone cloud"
    private val repository = run {
        ScreenReader(Robolectric.buildActivity(MainActivity::class.java).setup().get()).createVault()
        PrivateVaultApplication.instance.vaultRepository
    }

    @After
    fun forgetDatabase() {
        PrivateVaultDatabase.instance = null
    }

    /**
     * The !! makes a missing slot fail the test at once.
     */
    private fun envelope(slot: Int): VaultEnvelope = runBlocking { repository.dao.getEnvelopeForSlot(slot)!! }

    private fun dataKey(password: String, envelope: VaultEnvelope): ByteArray? =
        repository.unlockKey(password.toCharArray(), envelope)?.takeIf { it.isUnlocked() }?.dek?.copyOf()

    @Test
    fun passwordChangeRewrapsTheSameDataKeyAndRefusesAWrongCurrentPassword() = runBlocking {
        val before = dataKey(primary, envelope(0))!!
        assertFalse(repository.changePassword("wrong wrong wrong".toCharArray(), "cedar lake amber field".toCharArray(), null))
        assertTrue(repository.changePassword(primary.toCharArray(), "cedar lake amber field".toCharArray(), null))
        // After the change, the old password must no longer open slot 0.
        assertEquals(null, dataKey(primary, envelope(0)))
        assertArrayEquals(before, dataKey("cedar lake amber field", envelope(0)))
    }

    @Test
    fun decoySlotOpensOnlyWithItsOwnPassword() = runBlocking {
        val decoy = "birch canyon velvet rain"
        val mainKey = dataKey(primary, envelope(0))!!
        assertEquals(true, repository.rekeyVault(primary.toCharArray(), decoy.toCharArray(), null))
        // Rekeying leaves slot 0 and its data key exactly as they were.
        assertArrayEquals(mainKey, dataKey(primary, envelope(0)))
        assertEquals(null, dataKey(decoy, envelope(0)))
        assertEquals(null, dataKey(primary, envelope(1)))
        // Slot 1 holds a different data key, not a second wrap of slot 0's key.
        assertFalse(dataKey(decoy, envelope(1))!!.contentEquals(mainKey))
    }
}

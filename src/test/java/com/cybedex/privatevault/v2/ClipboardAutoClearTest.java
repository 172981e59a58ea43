/*
 * Tests that a copied password does not stay on the clipboard. Robolectric's main looper is
 * advanced by hand to check the chosen timeout from both sides. A second test checks that locking
 * the vault both empties the clipboard and clears a message shown before the lock.
 */
package com.cybedex.privatevault.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import java.time.Duration;

import com.cybedex.privatevault.v2.data.PrivateVaultDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Both tests start from an unlocked vault and a saved GitHub credential, using helpers from the
 * password tests.
 */
@RunWith(RobolectricTestRunner.class)
public class ClipboardAutoClearTest {
    @After
    public void forgetDatabase() {
        PrivateVaultDatabase.instance = null;
    }

    @Test
    public void copiedPasswordIsClearedAfterTheChosenTimeout() {
        ScreenReader reader = PasswordsTest.unlockedVault();
        reader.tap("Settings");
        // Picks the 15-second clipboard timeout used by the checks below.
        reader.tap("15s");
        reader.tap("Passwords");
        PasswordsTest.saveCredential(reader, "GitHub", "first-secret-111");
        reader.tap("GitHub");
        reader.tap("Copy password");

        ClipboardManager clipboard = (ClipboardManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("first-secret-111", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // After 10 seconds, which is before the timeout, the clip must still be there.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(clipboard.hasPrimaryClip());
        // After 6 more seconds (16 in total, past 15), the clipboard must be empty. Having no
        // clip, no items or empty text all count as cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemCount() > 0
                && clipboard.getPrimaryClip().getItemAt(0).getText().length() > 0);
    }

    @Test
    public void lockClearsTheCopiedPasswordAndTheShownMessage() {
        ScreenReader reader = PasswordsTest.unlockedVault();
        reader.tap("Passwords");
        PasswordsTest.saveCredential(reader, "GitHub", "first-secret-111");
        reader.tap("GitHub");
        reader.tap("Copy password");
        reader.back();
        reader.tap("Notes");
        reader.tap("Add");
        reader.type("Title", "Groceries");
        reader.tap("Save");
        assertTrue(reader.dump(), reader.dumpShowing("\"Note saved successfully\"").contains("\"Note saved successfully\""));
        reader.tap("Back");
        // The lock itself clears the clipboard, well before the timeout.
        reader.tap("Lock Vault");
        ClipboardManager clipboard = (ClipboardManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertFalse(clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemCount() > 0
                && clipboard.getPrimaryClip().getItemAt(0).getText().length() > 0);
        reader.unlock();
        // The saved-note message shown before locking must not come back after unlocking.
        assertFalse(reader.dump(), reader.dump().contains("Note saved successfully"));
    }
}

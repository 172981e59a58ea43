/*
 * Walks the first-run screen, the lock button and the unlock screen through a ScreenReader over a
 * real activity. JUnit builds that activity fresh for each test through the field initializer. The
 * lockout test then opens a second activity to show that the failed-attempt state survives beyond
 * the first screen.
 */
package com.cybedex.privatevault.v2;

import static org.junit.Assert.assertTrue;

import com.cybedex.privatevault.v2.data.PrivateVaultDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Creating the vault, locking it by hand and unlocking it, and the lockout after wrong passwords. */
@RunWith(RobolectricTestRunner.class)
public class GettingInTest {
    private final ScreenReader screen = new ScreenReader(Robolectric.buildActivity(MainActivity.class).setup().get());

    /** The database stays open in the process; the next test starts with a fresh install. */
    @After
    public void forgetDatabase() {
        PrivateVaultDatabase.instance = null;
    }

    private void createVaultAndLock() {
        screen.createVault();
        screen.tap("Lock Vault");
    }

    private String unlockWith(String password) {
        screen.type("Vault Password", password);
        screen.tap("Unlock");
        return screen.dump();
    }

    @Test
    public void createLockAndUnlock() {
        // Five characters, well under the 12 the label asks for.
        screen.type("Master Password (12+ chars)", "short");
        screen.type("Confirm Master Password", "short");
        screen.tap("Create Vault");
        String refused = screen.dump();
        assertTrue(refused, refused.contains("\"Master password must contain at least 12 characters.\""));

        createVaultAndLock();
        String locked = screen.dump();
        // Locking must leave the password field empty.
        assertTrue(locked, locked.contains("[field \"Vault Password\" = \"\"]"));

        String wrong = unlockWith("not the right one");
        assertTrue(wrong, wrong.contains("\"Incorrect master password.\""));

        // This is the same password createVault uses. The Lock Vault button on screen proves the
        // vault opened.
        String open = unlockWith("maple river stone cloud");
        assertTrue(open, open.contains("(Lock Vault)"));
    }

    @Test
    public void repeatedWrongPasswordsLockTheUnlockButton() {
        createVaultAndLock();
        String shown = "";
        // Five wrong tries are enough to trigger the lockout here; smaller counts are not checked.
        for (int i = 0; i < 5; i++) {
            shown = unlockWith("not the right one");
        }
        assertTrue(shown, shown.contains("\"Too many failed attempts. Try again in "));
        // The dump shows the disabled state on the button line, followed by its label.
        assertTrue(shown, shown.contains("[button  disabled]\n  \"Unlock\""));

        // The lockout outlives the screen: the app opened again refuses even the right password for now.
        ScreenReader again = new ScreenReader(Robolectric.buildActivity(MainActivity.class).setup().get());
        String refused = unlockWithOn(again, "maple river stone cloud");
        assertTrue(refused, refused.contains("\"Too many failed attempts. Try again in "));
    }

    /**
     * Same steps as unlockWith, but on a given reader, so they can run against the second
     * activity.
     */
    private static String unlockWithOn(ScreenReader reader, String password) {
        reader.type("Vault Password", password);
        reader.tap("Unlock");
        return reader.dump();
    }
}

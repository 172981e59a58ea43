/*
 * Drives the security settings through ScreenReader, as a finger would. Each test creates the
 * vault, reaches the settings through Settings and then Privacy & Advanced Security, and locks and
 * unlocks again. Every check is made on dump text, so a change in a message's wording fails the
 * test.
 */
package com.cybedex.privatevault.v2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cybedex.privatevault.v2.data.PrivateVaultDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBiometricPrompt;

/** The security settings: the master password change, biometric unlock and the decoy vault. */
@RunWith(RobolectricTestRunner.class)
public class SecuritySettingsTest {
    private static final String PRIMARY = "maple river stone cloud";

    /**
     * JUnit builds a new test object for each test method, so each test gets its own activity.
     * ScreenReader's constructor also enables the fingerprint feature and installs the device
     * keystore that the biometric test relies on.
     */
    private final ScreenReader screen = new ScreenReader(Robolectric.buildActivity(MainActivity.class).setup().get());

    @After
    public void forgetDatabase() {
        // Clears the process-wide database instance so the next test does not reuse this test's
        // open database.
        PrivateVaultDatabase.instance = null;
    }

    private void openSecuritySettings() {
        screen.tap("Settings");
        screen.tap("Privacy & Advanced Security");
    }

    /**
     * Returns the screen right after the unlock attempt, so callers can look for the
     * incorrect-password message.
     */
    private String lockAndUnlockWith(String password) {
        screen.tap("Lock Vault");
        screen.type("Vault Password", password);
        screen.tap("Unlock");
        return screen.dump();
    }

    /**
     * Ends with Back so the next tap starts from the screen behind the note editor.
     */
    private void saveNote(String title) {
        screen.tap("Notes");
        screen.tap("Add");
        screen.type("Title", title);
        screen.tap("Save");
        screen.tap("Back");
    }

    @Test
    public void changedMasterPasswordReplacesTheOldOne() {
        screen.createVault();
        saveNote("Kept across the change");
        openSecuritySettings();
        screen.tap("Change Master Password");
        // A wrong current password must be refused while the dialog stays open. The retry below
        // types into the same fields without reopening it.
        screen.type("Current Master Password", "not the right one at all");
        screen.type("New Master Password", "cedar lake amber field");
        screen.type("Confirm New Master Password", "cedar lake amber field");
        screen.tap("Change");
        assertTrue(screen.dump(), screen.dump().contains("\"Incorrect master password.\""));

        screen.type("Current Master Password", PRIMARY);
        screen.type("New Master Password", "cedar lake amber field");
        screen.type("Confirm New Master Password", "cedar lake amber field");
        screen.tap("Change");
        // No dialog line in the dump means the change was accepted and the dialog closed.
        assertFalse(screen.dump(), screen.dump().contains("== dialog =="));
        screen.back();

        // After the change the old password is refused and only the new one opens the vault. The
        // note saved before the change must still be listed.
        assertTrue(lockAndUnlockWith(PRIMARY).contains("\"Incorrect master password.\""));
        screen.type("Vault Password", "cedar lake amber field");
        screen.tap("Unlock");
        screen.tap("Notes");
        assertTrue(screen.dump(), screen.dump().contains("\"Kept across the change\""));
    }

    @Test
    public void biometricUnlockTurnedOnOpensTheVaultAndTurnedOffIsNoLongerOffered() {
        screen.createVault();
        lockAndUnlockWith(PRIMARY);
        openSecuritySettings();
        screen.tap("Biometric Unlock");
        // Completes the prompt that tapping the switch opened; settle lets the result reach the
        // screen before it is read.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        ScreenReader.settle();
        assertTrue(screen.dump(), screen.dump().contains("\"Fingerprint or device biometric quick-unlock is enabled.\""));
        screen.back();

        screen.tap("Lock Vault");
        screen.tap("Use Biometrics");
        // One failed attempt followed by a cancel must fall back to the password message. The
        // missing Lock Vault description shows the vault stayed locked.
        ShadowBiometricPrompt.failCurrentSessionOnce();
        ShadowBiometricPrompt.cancelCurrentSession();
        ScreenReader.settle();
        assertTrue(screen.dump(), screen.dump().contains("\"Biometric authentication failed. Please use your password.\""));
        assertFalse(screen.dump(), screen.dump().contains("(Lock Vault)"));
        screen.tap("Use Biometrics");
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        ScreenReader.settle();
        assertTrue(screen.dump(), screen.dump().contains("(Lock Vault)"));

        openSecuritySettings();
        // Turning the switch off involves no prompt here, and after locking the Use Biometrics
        // button must be gone.
        screen.tap("Biometric Unlock");
        screen.back();
        screen.tap("Lock Vault");
        assertFalse(screen.dump(), screen.dump().contains("\"Use Biometrics\""));
    }

    @Test
    public void decoyVaultOpensItsOwnCollectionAndIsDisabledOnlyWithThePrimaryPassword() {
        screen.createVault();
        saveNote("Primary secret");
        openSecuritySettings();
        screen.tap("Setup Decoy Vault");
        screen.type("Primary Vault Password", PRIMARY);
        // Using the primary password as the decoy is refused. Only the decoy fields are retyped,
        // so the primary password typed above is reused on the second save.
        screen.type("Decoy Password", PRIMARY);
        screen.type("Confirm Decoy Password", PRIMARY);
        screen.tap("Save");
        assertTrue(screen.dump(), screen.dump().contains("\"Decoy password must differ from your primary vault password.\""));
        screen.type("Decoy Password", "birch canyon velvet rain");
        screen.type("Confirm Decoy Password", "birch canyon velvet rain");
        screen.tap("Save");
        assertTrue(screen.dump(), screen.dump().contains("\"Decoy vault created successfully\""));
        screen.back();

        // Each password opens its own notes. The decoy vault must not list the primary note, and
        // the primary vault must not list the note saved under the decoy.
        lockAndUnlockWith("birch canyon velvet rain");
        saveNote("Decoy shopping");
        assertFalse(screen.dump(), screen.dump().contains("\"Primary secret\""));

        lockAndUnlockWith(PRIMARY);
        screen.tap("Notes");
        String primary = screen.dump();
        assertTrue(primary, primary.contains("\"Primary secret\""));
        assertFalse(primary, primary.contains("\"Decoy shopping\""));

        openSecuritySettings();
        screen.tap("Disable Decoy Vault");
        // Disabling the decoy requires the primary password; a wrong one must produce the failure
        // message.
        screen.type("Primary Vault Password", "not the right one at all");
        screen.tap("Disable");
        assertTrue(screen.dump(), screen.dump().contains("\"Failed to disable decoy: incorrect primary password\""));
    }
}

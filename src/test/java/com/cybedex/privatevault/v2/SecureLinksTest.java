/*
 * Saves a link through the Secure Links screen, then checks what tapping it does: an https link
 * starts an ACTION_VIEW intent that carries the URL, and an ftp link starts nothing.
 */
package com.cybedex.privatevault.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cybedex.privatevault.v2.data.PrivateVaultDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecureLinksTest {
    /**
     * Kept in a field so each test can ask Robolectric's shadow which intents this activity
     * started.
     */
    private MainActivity activity;

    @After
    public void forgetDatabase() {
        PrivateVaultDatabase.instance = null;
    }

    /**
     * Each call builds a new activity, opens the vault through PasswordsTest.unlockedVault, then
     * fills and saves the add-link form. The returned reader is left on the screen shown after
     * Save Link.
     */
    private ScreenReader saveLink(String title, String url) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenReader reader = PasswordsTest.unlockedVault(activity);
        reader.tap("Media");
        reader.tap("Secure Links");
        reader.tap("Import or Add");
        reader.type("Title", title);
        reader.type("URL", url);
        reader.tap("Save Link");
        return reader;
    }

    @Test
    public void savedLinkIsListedAndOpensInTheBrowser() {
        ScreenReader reader = saveLink("Project docs", "https://example.org/docs");
        String screen = reader.dump();
        assertTrue(screen, screen.contains("\"Project docs\"") && screen.contains("\"https://example.org/docs\""));
        reader.tap("Project docs");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.org/docs", started.getDataString());
    }

    @Test
    public void onlyWebLinksOpen() {
        ScreenReader reader = saveLink("Old server", "ftp://example.org/file");
        reader.tap("Old server");
        // getNextStartedActivity gives null when nothing was started, so this passes only if the
        // ftp link opened nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

package com.cybedex.privatevault.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import com.cybedex.privatevault.v2.data.PrivateVaultDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Screen capture protection: FLAG_SECURE follows the setting on unlocked screens; password screens keep it. */
@RunWith(RobolectricTestRunner.class)
public class ScreenCaptureTest {
    /** The database stays open in the process; the next test starts with a fresh install. */
    @After
    public void forgetDatabase() {
        PrivateVaultDatabase.instance = null;
    }

    private static boolean secure(MainActivity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    @Test
    public void theSettingSetsAndClearsFlagSecure() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenReader screen = new ScreenReader(activity);
        screen.createVault();
        screen.tap("Settings");
        assertTrue(secure(activity));

        screen.tap("Screen Capture Protection");
        String shown = screen.dump();
        assertTrue(shown, shown.contains("\"Disabled on unlocked screens\""));
        assertEquals(false, secure(activity));

        screen.tap("Lock Vault");
        screen.dump();
        assertTrue(secure(activity));
    }
}

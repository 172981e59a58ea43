/*
 * Tests the two auto-lock settings through the real MainActivity. One test turns off
 * lock-on-screen-off, sends a screen-off broadcast, and checks both that the vault stays open and
 * that the stored preference is false. The other sets the background timeout to Immediate and
 * drives the activity through stop and restart, expecting the unlock screen afterwards.
 */
package com.cybedex.privatevault.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import com.cybedex.privatevault.v2.data.PrivateVaultDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The settings that drive auto-lock: lock on screen off and the background timeout. */
@RunWith(RobolectricTestRunner.class)
public class AutoLockSettingsTest {
    /**
     * The controller is a field so that a test can move the activity through pause, stop, restart
     * and resume itself.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final ScreenReader screen = new ScreenReader(controller.get());

    /** The database stays open in the process; the next test starts with a fresh install. */
    @After
    public void forgetDatabase() {
        PrivateVaultDatabase.instance = null;
    }

    private void createVaultAndOpenSettings() {
        screen.createVault();
        screen.tap("Settings");
    }

    @Test
    public void turningLockOnScreenOffOffKeepsTheVaultOpenAndIsSaved() throws Exception {
        createVaultAndOpenSettings();
        screen.tap("Lock When Screen Turns Off");
        // Sends the screen-off broadcast after the switch is turned off; the screen must keep
        // showing the Lock Vault button.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        ScreenReader.settle();
        String shown = screen.dump();
        // The dump prints a setting's label followed by its value on the next line, indented by
        // two spaces.
        assertTrue(shown, shown.contains("\"Lock When Screen Turns Off\"\n  \"Disabled\""));
        assertTrue(shown, shown.contains("(Lock Vault)"));

        PrivateVaultApplication app = (PrivateVaultApplication) RuntimeEnvironment.getApplication();
        // Blocks until the first value of the stored preference flow arrives, so the check covers
        // the saved setting and not only what the screen shows.
        Object saved = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(app.getPreferencesRepository().getLockOnScreenOffFlow(), continuation));
        assertEquals(Boolean.FALSE, saved);
    }

    @Test
    public void immediateLocksOnLeavingAndReturning() {
        createVaultAndOpenSettings();
        screen.tap("Background Auto-Lock");
        screen.tap("Immediate");
        screen.back();
        ScreenReader.settle();
        String settings = screen.dump();
        assertTrue(settings, settings.contains("\"Immediate when leaving app\""));

        // Leaving and coming back in two steps is what triggers the Immediate lock.
        controller.pause().stop();
        controller.restart().start().resume();
        ScreenReader.settle();
        String shown = screen.dump();
        // An empty Vault Password field and no Lock Vault button show that the vault is locked
        // again.
        assertTrue(shown, shown.contains("[field \"Vault Password\" = \"\"]"));
        assertTrue(shown, !shown.contains("(Lock Vault)"));
    }
}

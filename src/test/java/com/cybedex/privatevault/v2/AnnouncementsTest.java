/*
 * Robolectric test that seeds the policy server with announcements and a maintenance flag, creates
 * a vault in MainActivity and checks the screen: published announcements show as a dialog or a
 * banner, the maintenance notice shows, and the draft does not. After both announcements are
 * dismissed and the app is left and resumed, only the maintenance notice remains. The App Updates
 * screen then reports maintenance instead of an update.
 */
package com.cybedex.privatevault.v2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cybedex.privatevault.v2.data.PrivateVaultDatabase;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;

import replacements.PolicyServer;

/** Announcements and the maintenance notice from the replacement policy service, and their dismissal. */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class AnnouncementsTest {
    /**
     * Shared by every test in the class: it is started once before them all and stopped after them
     * all.
     */
    static PolicyServer policy;

    @BeforeClass
    public static void startServer() throws Exception {
        policy = new PolicyServer("example-project.supabase.co");
    }

    @AfterClass
    public static void stopServer() {
        policy.stop();
    }

    @After
    public void forgetDatabase() {
        // Dropping the database singleton makes the next test open the database afresh instead of
        // reusing this one's.
        PrivateVaultDatabase.instance = null;
    }

    /**
     * Builds a published, all-channel, show-once announcement whose message is the title plus "
     * details.", so "New sync" gives "New sync details.". Callers can override fields on the
     * returned object.
     */
    static JSONObject announcement(String id, String title, String presentation) throws Exception {
        return new JSONObject().put("id", id).put("title", title).put("message", title + " details.").put("presentation", presentation)
                .put("target_channel", "all").put("state", "published").put("repeat_mode", "once").put("starts_at", "2026-01-01T00:00:00Z");
    }

    @Test
    public void publishedAnnouncementsShowUntilDismissedAndStayAwayAfterReturning() throws Exception {
        policy.put("client_policy_state", new JSONObject().put("singleton", true).put("revision", 1));
        policy.put("announcements", announcement("a1", "Scheduled upgrade", "banner"));
        policy.put("announcements", announcement("a2", "New sync", "dialog"));
        // The second put of state replaces "published", so a3 is a draft that must never appear.
        policy.put("announcements", announcement("a3", "Old draft", "banner").put("state", "draft"));
        policy.put("feature_flags", new JSONObject().put("flag_key", "online_maintenance").put("boolean_value", true).put("is_published", true));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ScreenReader screen = new ScreenReader(controller.get());
        screen.createVault();

        String shown = screen.dumpShowing("New sync details.");
        assertTrue(shown, shown.contains("== dialog ==") && shown.contains("\"New sync\""));
        assertTrue(shown, shown.contains("\"Scheduled upgrade details.\""));
        assertTrue(shown, shown.contains("\"Online services are in maintenance. Your local offline vault works normally.\""));
        assertFalse(shown, shown.contains("Old draft"));

        // OK closes the dialog and Dismiss announcement closes the banner. Pausing, stopping and
        // restarting the activity then checks that both dismissals outlast leaving the app.
        screen.tap("OK");
        screen.tap("Dismiss announcement");
        controller.pause().stop();
        controller.restart().start().resume();
        ScreenReader.settle();
        shown = screen.dump();
        assertTrue(shown, shown.contains("Online services are in maintenance"));
        assertFalse(shown, shown.contains("Scheduled upgrade") || shown.contains("New sync"));

        screen.tap("Settings");
        screen.tap("App Updates");
        shown = screen.dumpShowing("\"Online Services in Maintenance\"");
        assertTrue(shown, shown.contains("\"Online Services in Maintenance\"") && !shown.contains("New signed update available"));
    }
}

/*
 * Runs the feedback form in Settings against a local replacement of the policy service, which is
 * started once for the class. openForm seeds the two tables the app reads to decide whether
 * feedback is offered, builds a vault, and walks the form to the point where only the message is
 * missing. Each test then sends and checks the service's list of received messages. After each
 * test the tables and received messages are emptied and the database singleton is dropped, so
 * tests do not see each other's rows.
 */
package com.cybedex.privatevault.v2;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.annotation.ConscryptMode;

import replacements.PolicyServer;

/** Settings' "Send Feedback" against the replacement policy service and its submit-feedback function. */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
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
        PrivateVaultDatabase.instance = null;
    }

    @After
    public void clearTables() {
        policy.clear("client_policy_state");
        policy.clear("feature_flags");
        policy.feedback.clear();
    }

    /** The feedback form, opened from Settings while the policy offers feedback, with a category chosen and consent given. */
    static ScreenReader openForm() throws Exception {
        // The tests use a single policy state row plus a published feedback_enabled flag set to
        // true to make the Settings entry appear.
        policy.put("client_policy_state", new JSONObject().put("singleton", true).put("revision", 1).put("updated_at", "2026-01-01T00:00:00Z"));
        policy.put("feature_flags", new JSONObject().put("flag_key", "feedback_enabled").put("boolean_value", true).put("is_published", true));
        ScreenReader screen = new ScreenReader(Robolectric.buildActivity(MainActivity.class).setup().get());
        screen.createVault();
        screen.tap("Settings");
        screen.dumpShowing("Optional private feedback");
        screen.tap("Send Feedback");
        screen.tap("bug");
        // The consent text carries the app version, which the service later receives as
        // app_version.
        screen.tap("I agree to send this message, my app version (2.1.1) and any contact details I enter.");
        return screen;
    }

    @Test
    public void aRefusalByTheServiceShowsItsTextAndKeepsTheDraft() throws Exception {
        ScreenReader screen = openForm();
        screen.type("Message (1-3000 chars)", "The timer skips a second.");
        // Removing the flag after the form is already open makes the service refuse at send time,
        // rather than hiding the form.
        policy.clear("feature_flags");
        screen.tap("Send Feedback");
        String shown = screen.dumpShowing("Your draft was kept.");
        assertTrue(shown, shown.contains("\"Feedback is currently unavailable. Your draft was kept.\""));
        // The message field must still hold the typed text.
        assertTrue(shown, shown.contains("= \"The timer skips a second.\"]"));
        assertEquals(0, policy.feedback.size());
    }

    @Test
    public void aConsentedMessageIsReceivedAndShowsAsSentAnEmptyOneIsRefused() throws Exception {
        ScreenReader screen = openForm();
        String shown = screen.dumpShowing("Message (1-3000 chars)");
        // An empty message: FeedbackValidator refuses it, so Send stays disabled.
        assertTrue(shown, shown.matches("(?s).*disabled\\]\n *\"Send Feedback\".*"));

        screen.type("Message (1-3000 chars)", "The timer skips a second.");
        // The sentence is 25 characters long, hence "25 / 3000".
        assertTrue(screen.dump(), screen.dump().contains("\"25 / 3000\""));
        screen.tap("Send Feedback");
        // The counter back at zero shows the form was cleared after a successful send.
        shown = screen.dumpShowing("\"0 / 3000\"");
        assertEquals(1, policy.feedback.size());
        JSONObject received = policy.feedback.get(0);
        assertEquals("bug", received.getString("category"));
        assertEquals("The timer skips a second.", received.getString("message"));
        assertEquals("2.1.1", received.getString("app_version"));
        assertFalse(shown, shown.contains("The timer skips a second."));
        // After sending, an 8-4-4-4-12 hex string in the UUID layout must appear on screen.
        assertTrue(shown, shown.matches("(?s).*\"[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}\".*"));
    }
}

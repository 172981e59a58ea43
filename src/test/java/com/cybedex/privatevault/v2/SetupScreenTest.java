/*
 * Checks the first-start setup screen: its welcome text, two empty password fields and the length
 * hint. It then checks that the strength line follows each change to the password field.
 */
package com.cybedex.privatevault.v2;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SetupScreenTest {
    @Test
    public void firstStartShowsTheSetupScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String screen = new ScreenReader(activity).dump();
        assertTrue(screen, screen.contains("\"Welcome to Private Vault\""));
        // The empty value in each field line shows that both fields start blank.
        assertTrue(screen, screen.contains("[field \"Master Password (12+ chars)\" = \"\"]"));
        assertTrue(screen, screen.contains("[field \"Confirm Master Password\" = \"\"]"));
        assertTrue(screen, screen.contains("Use 12+ characters (14+ or a passphrase with spaces recommended)."));

        ScreenReader reader = new ScreenReader(activity);
        reader.type("Master Password (12+ chars)", "maple river stone cloud");
        String strong = reader.dump();
        // The four-word passphrase rates Strong at 80 of 100. Replacing it with "password" still
        // shows a strength line, but a different one, so the rating is recomputed on each change.
        assertTrue(strong, strong.contains("\"Strength: Strong (80/100)\""));
        reader.type("Master Password (12+ chars)", "password");
        String weak = reader.dump();
        assertTrue(weak, weak.contains("\"Strength: "));
        assertTrue(weak, !weak.contains("Strength: Strong (80/100)"));
    }
}

/*
 * Walks the top-level navigation of a vault with two notes. It searches notes by body text, checks
 * the empty-result message and clears the search. It then tries the Favorites, General and Trash
 * chips, opens and leaves About from Settings, and returns Home, checking each screen through the
 * reader's text dump.
 */
package com.cybedex.privatevault.v2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationSearchTest {
    /**
     * Clears the process-wide database instance so the next test starts without a vault.
     */
    @After
    public void dropDatabase() {
        com.cybedex.privatevault.v2.data.PrivateVaultDatabase.instance = null;
    }

    /**
     * Creates a vault and saves two notes with title and body. Back after each save returns to the
     * notes list for the next Add.
     */
    static ScreenReader twoNotes(MainActivity activity) {
        ScreenReader reader = new ScreenReader(activity);
        reader.createVault();
        reader.tap("Notes");
        for (String[] note : new String[][] {{"Groceries", "Weekly shopping"}, {"Recipes", "Soup and bread"}}) {
            reader.tap("Add");
            reader.type("Title", note[0]);
            reader.type("Note Body", note[1]);
            reader.tap("Save");
            reader.tap("Back");
        }
        return reader;
    }

    @Test
    public void tabsSearchAndFilterChips() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenReader reader = twoNotes(activity);

        // "soup" matches only the body "Soup and bread", so the search covers note bodies,
        // ignoring case.
        reader.type("Search notes, passwords, media, docs...", "soup");
        String screen = reader.dump();
        assertTrue(screen, screen.contains("\"Recipes\""));
        assertFalse(screen, screen.contains("\"Groceries\""));
        reader.type("Search notes, passwords, media, docs...", "nothing like this");
        assertTrue(reader.dump(), reader.dump().contains("\"No notes match your search\""));
        reader.tap("Clear");
        screen = reader.dump();
        assertTrue(screen, screen.contains("\"Recipes\"") && screen.contains("\"Groceries\""));

        // Favorites: no note is a favorite; General: both notes are in it; a second tap clears it.
        reader.tap("Favorites");
        assertTrue(reader.dump(), reader.dump().contains("\"No notes here yet. Tap + to create one.\""));
        reader.tap("General");
        screen = reader.dump();
        assertTrue(screen, screen.contains("\"Recipes\"") && screen.contains("\"Groceries\""));
        // Trash shows neither note, since none has been deleted; tapping the same chip again turns
        // the filter off.
        reader.tap("Trash");
        assertFalse(reader.dump(), reader.dump().contains("\"Groceries\""));
        reader.tap("Trash");
        assertTrue(reader.dump(), reader.dump().contains("\"Groceries\""));

        reader.tap("Settings");
        assertTrue(reader.dump(), reader.dump().contains("\"About Private Vault\""));
        reader.tap("About Private Vault");
        // Opening About replaces the Settings list, so one of its entries is no longer on screen.
        assertFalse(reader.dump(), reader.dump().contains("\"Clipboard Auto-Clear Timeout\""));
        reader.back();
        assertTrue(reader.dump(), reader.dump().contains("\"Clipboard Auto-Clear Timeout\""));
        reader.tap("Home");
        assertTrue(reader.dump(), reader.dump().contains("\"PRIVATE VAULT\""));
    }
}

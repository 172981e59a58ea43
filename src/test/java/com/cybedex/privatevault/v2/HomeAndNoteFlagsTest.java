/*
 * Checks the home screen's quick actions and two note flags on a vault built through the UI. The
 * quick actions are tapped in turn, returning Home between them, and each must open the screen
 * shown by its marker text. The notes tests start from NavigationSearchTest.twoNotes, which
 * supplies the Groceries and Recipes notes the assertions look for.
 */
package com.cybedex.privatevault.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.DeleteMode;
import unnamed.VaultUiState;

@RunWith(RobolectricTestRunner.class)
public class HomeAndNoteFlagsTest {
    @After
    public void dropDatabase() {
        // Clears the database singleton so each test builds a new vault.
        com.cybedex.privatevault.v2.data.PrivateVaultDatabase.instance = null;
    }

    @Test
    public void quickActionsOpenTheirScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenReader reader = new ScreenReader(activity);
        reader.createVault();

        reader.tap("Note");
        assertTrue(reader.dump(), reader.dump().contains("[field \"Note Body\" = \"\"]"));
        // The note editor is left with Back; the other screens are left through Home.
        reader.tap("Back");
        reader.tap("Password");
        assertTrue(reader.dump(), reader.dump().contains("(New Password)"));
        reader.tap("Home");
        reader.tap("Photo");
        assertTrue(reader.dump(), reader.dump().contains("\"Media Vault\""));
        reader.tap("Home");
        reader.tap("Document");
        assertTrue(reader.dump(), reader.dump().contains("\"Documents (0)\""));
        reader.tap("Home");
        reader.tap("Backup");
        assertTrue(reader.dump(), reader.dump().contains("\"Local Backup & Restore\""));
    }

    /** A note marked favourite in its editor shows under "Favorites", also after lock and unlock. */
    @Test
    public void favouriteNoteIsListedUnderFavorites() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenReader reader = NavigationSearchTest.twoNotes(activity);
        reader.tap("Groceries");
        reader.tap("Favorite");
        // Saving keeps the favourite flag; leaving the editor without saving would not test that
        // the flag is stored.
        reader.tap("Save");
        reader.tap("Back");

        reader.tap("Lock Vault");
        // Locking and unlocking checks that the favourite flag was stored, not just held on
        // screen.
        reader.unlock();
        reader.tap("Notes");
        reader.tap("Favorites");
        String screen = reader.dump();
        assertTrue(screen, screen.contains("\"Groceries\""));
        assertFalse(screen, screen.contains("\"Recipes\""));
    }

    /** "Exit selection mode" ends the selection the notes tab shows. */
    @Test
    public void exitSelectionModeEndsSelection() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenReader reader = NavigationSearchTest.twoNotes(activity);
        // Holding a row starts selection mode.
        reader.hold("Groceries");
        reader.tap("Exit selection mode");
        assertFalse(reader.dump(), reader.dump().contains("(Exit selection mode)"));
        // The view model must also report no selection scope, not just the screen.
        assertEquals(DeleteMode.NONE, ((VaultUiState) activity.getViewModel().uiState.getValue()).selectionScope);
    }
}

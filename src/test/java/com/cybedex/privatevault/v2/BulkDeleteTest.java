/*
 * Tests deleting several notes at once, both through the screen and through the view model. The
 * screen test selects two notes, moves them to Trash, permanently deletes one, and checks after a
 * lock and unlock that the result was saved. The view model test calls deleteSelected directly and
 * reads the messages its callback receives, to check that invalid requests are refused.
 */
package com.cybedex.privatevault.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.DeleteMode;
import unnamed.NoteRecord;
import unnamed.VaultUiState;
import unnamed.VaultViewModel;

/**
 * Each test builds a new MainActivity holding two notes, Groceries and Recipes.
 */
@RunWith(RobolectricTestRunner.class)
public class BulkDeleteTest {
    @After
    public void dropDatabase() {
        // Forgetting the database handle after each test keeps the notes of one test out of the
        // next.
        com.cybedex.privatevault.v2.data.PrivateVaultDatabase.instance = null;
    }

    @Test
    public void selectedNotesGoToTrashAndOneIsDeletedForGood() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenReader reader = NavigationSearchTest.twoNotes(activity);

        // Holding a note starts selection mode; tapping the second note adds it, and the counter
        // shows "2".
        reader.hold("Groceries");
        reader.tap("Recipes");
        assertTrue(reader.dump(), reader.dump().contains("\"2\""));
        reader.tap("Delete");
        String screen = reader.dump();
        assertTrue(screen, screen.contains("\"Moved 2 item(s) to Trash.\""));
        assertTrue(screen, screen.contains("\"No notes here yet. Tap + to create one.\""));

        reader.tap("Trash");
        // In Trash, selecting only Groceries and deleting it removes that one note for good and
        // leaves Recipes.
        reader.hold("Groceries");
        reader.tap("Delete");
        screen = reader.dump();
        assertTrue(screen, screen.contains("\"Permanently deleted 1 item(s).\""));
        assertTrue(screen, screen.contains("\"Recipes\""));
        assertFalse(screen, screen.contains("\"Groceries\""));

        // Locking and unlocking reloads from storage: Recipes stays only in Trash, and Groceries
        // is gone from both lists.
        reader.tap("Lock Vault");
        reader.unlock();
        reader.tap("Notes");
        assertFalse(reader.dump(), reader.dump().contains("\"Recipes\""));
        reader.tap("Trash");
        screen = reader.dump();
        assertTrue(screen, screen.contains("\"Recipes\""));
        assertFalse(screen, screen.contains("\"Groceries\""));
    }

    /** Back leaves selection mode before anything else. */
    @Test
    public void backEndsSelection() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenReader reader = NavigationSearchTest.twoNotes(activity);
        reader.hold("Groceries");
        assertTrue(reader.dump(), reader.dump().contains("(Exit selection mode)"));
        reader.back();
        assertFalse(reader.dump(), reader.dump().contains("(Exit selection mode)"));
        assertTrue(reader.dump(), reader.dump().contains("\"Groceries\""));
    }

    /** A note that is not in the trash is not purged: the checked delete refuses it. */
    @Test
    public void purgeRefusesNoteOutsideTrash() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationSearchTest.twoNotes(activity);
        VaultViewModel viewModel = activity.getViewModel();
        List<String> ids = new ArrayList<>();
        // Collects the ids of both notes from the current UI state; neither note is in the trash.
        for (Object note : ((VaultUiState) viewModel.uiState.getValue()).getNotes()) {
            ids.add(((NoteRecord) note).id);
        }
        List<String> messages = new ArrayList<>();
        viewModel.startSelection(DeleteMode.NOTES, ids.get(0));
        // The callback stores each message; it returns Unit because the Kotlin function type
        // requires a return value.
        viewModel.deleteSelected(DeleteMode.NOTES, Arrays.asList(ids.get(0)), false, (deleted, failed, message) -> {
            messages.add((String) message);
            return kotlin.Unit.INSTANCE;
        });
        ScreenReader.settle();
        // Only the last message is checked, and both notes must still exist.
        assertEquals("Could not delete selected items.", messages.get(messages.size() - 1));
        assertEquals(2, ((VaultUiState) viewModel.uiState.getValue()).getNotes().size());

        // An id of another section is not a valid selection.
        viewModel.startSelection(DeleteMode.NOTES, ids.get(0));
        // An id that matches no note leads to "No valid items selected." rather than to a failed
        // delete.
        viewModel.deleteSelected(DeleteMode.NOTES, Arrays.asList("no-such-id"), true, (deleted, failed, message) -> {
            messages.add((String) message);
            return kotlin.Unit.INSTANCE;
        });
        assertEquals("No valid items selected.", messages.get(messages.size() - 1));
    }
}

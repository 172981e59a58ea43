/*
 * Checks how notes are saved and read back in a new vault. Through the UI it saves a titled
 * checklist note and counts rows in the encrypted_records table before and after. It also checks
 * that no row's ciphertext contains the title text, and that title and checklist item show again
 * after locking and unlocking. A second test shows that a note without a title cannot be saved.
 */
package com.cybedex.privatevault.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    /** The database is a process-wide singleton: drop the vault made here so the next test starts on a fresh install. */
    @After
    public void dropDatabase() {
        com.cybedex.privatevault.v2.data.PrivateVaultDatabase.instance = null;
    }

    private static ScreenReader openNotes(MainActivity activity) {
        ScreenReader reader = new ScreenReader(activity);
        reader.createVault();
        reader.tap("Notes");
        return reader;
    }

    @Test
    public void savedNoteIsStoredEncryptedAndListedAgainAfterUnlock() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenReader reader = openNotes(activity);
        assertTrue(reader.dump(), reader.dump().contains("\"No notes here yet. Tap + to create one.\""));
        // Takes a baseline, because the new vault may already hold rows of its own; the check
        // below expects exactly one more.
        int before = records(activity, null);

        reader.tap("Add");
        reader.type("Title", "Groceries");
        // Switches the body to a checklist, where items are added one at a time with Add Item.
        reader.tap("Checklist");
        reader.type("Add checklist item...", "Milk");
        reader.tap("Add Item");
        reader.tap("Save");
        assertTrue(reader.dump(), reader.dump().contains("\"Note saved successfully\""));
        reader.tap("Back");
        assertTrue(reader.dump(), reader.dump().contains("\"Groceries\""));
        assertEquals(before + 1, records(activity, null));
        // No stored ciphertext contains the title's bytes.
        assertEquals(0, records(activity, "Groceries"));

        reader.tap("Lock Vault");
        reader.unlock();
        reader.tap("Notes");
        String screen = reader.dump();
        assertTrue(screen, screen.contains("\"Groceries\""));
        // The checklist item also comes back after unlocking, not just the title.
        assertTrue(screen, screen.contains("\"Milk\""));
    }

    @Test
    public void noteWithoutTitleIsRefused() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenReader reader = openNotes(activity);
        reader.tap("Add");
        reader.type("Note Body", "no title here");
        // With an empty title, Save is disabled.
        assertTrue(reader.dump(), reader.dump().contains("[button \"Save\" disabled]"));
        // The tap on the disabled button does nothing, so Back leaves without a saved note.
        reader.tap("Save");
        reader.tap("Back");
        String screen = reader.dump();
        assertTrue(screen, screen.contains("\"No notes here yet. Tap + to create one.\""));
        assertFalse(screen, screen.contains("no title here"));
    }

    /** Rows of encrypted_records (with a ciphertext holding the text, when given). */
    private static int records(MainActivity activity, String plain) {
        // Reads the app's own SQLite handle through the application object, so the rows are
        // counted as stored.
        SQLiteDatabase db = ((PrivateVaultApplication) activity.getApplication()).database.sqlDatabase.db;
        try (Cursor cursor = db.rawQuery("SELECT ciphertext FROM encrypted_records", null)) {
            int count = 0;
            while (cursor.moveToNext()) {
                // ISO-8859-1 maps each byte to exactly one char, so any blob decodes and an ASCII
                // search matches byte for byte.
                String bytes = new String(cursor.getBlob(0), StandardCharsets.ISO_8859_1);
                // A null text counts every row.
                if (plain == null || bytes.contains(plain)) {
                    count++;
                }
            }
            return count;
        }
    }
}

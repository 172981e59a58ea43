/*
 * Robolectric test that the application, on start, registers itself as the instance, builds its
 * repositories and OTA updater, and creates the encrypted database file with its four tables at
 * schema version 5. A row written straight into the file must survive dropping the database
 * singleton and opening the database again.
 */
package com.cybedex.privatevault.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cybedex.privatevault.v2.data.PrivateVaultDatabase;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {
    /**
     * Opens the file read-only, collects the names of its tables and asserts schema version 5
     * along the way.
     */
    private static Set<String> tables(File file) {
        Set<String> names = new HashSet<>();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null)) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
            assertEquals(5, db.getVersion());
        }
        return names;
    }

    @Test
    public void startOpensTheDatabaseWithItsFourTablesAndReopensItUnchanged() {
        PrivateVaultApplication app = (PrivateVaultApplication) RuntimeEnvironment.getApplication();
        assertSame(app, PrivateVaultApplication.instance);
        assertTrue(app.vaultRepository != null && app.otaUpdater != null && app.cloudRepository != null);

        File file = app.getDatabasePath("private_vault_encrypted.db");
        Set<String> names = tables(file);
        for (String table : new String[] {"vault_envelopes", "encrypted_records", "encrypted_media_files", "encrypted_document_files"}) {
            assertTrue(table, names.contains(table));
        }

        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            ContentValues row = new ContentValues();
            row.put("record_id", "kept");
            row.put("vault_slot", 0);
            row.put("schema_version", 1);
            row.put("nonce", new byte[12]);
            row.put("ciphertext", new byte[16]);
            // insertOrThrow throws if the table rejects the row, so a schema that no longer
            // accepts these columns fails the test here.
            db.insertOrThrow("encrypted_records", null, row);
        }
        // Clearing the singleton makes getDatabase open the file again, which would show whether
        // reopening discards existing rows.
        PrivateVaultDatabase.instance = null;
        PrivateVaultDatabase.converters.getDatabase(app);

        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT record_id FROM encrypted_records", null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("kept", cursor.getString(0));
            // Finding the kept row at version 5 shows that the reopen left both data and schema
            // unchanged.
            assertEquals(5, db.getVersion());
        }
    }
}

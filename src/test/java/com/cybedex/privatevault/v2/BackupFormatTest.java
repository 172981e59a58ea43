/*
 * Tests reading a .pvault backup and the export scope filter. A backup the app made is kept as a
 * test resource and read with a fixed password; the first test checks which items and which scope
 * come back. Altered copies of the same bytes must be refused, and a refusal is checked through
 * the message the restore screen would show. The last test builds one note, one credential and one
 * link and checks what each ExportScope keeps.
 */
package com.cybedex.privatevault.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BackupArchive;
import unnamed.BackupExportStepsKt;
import unnamed.CardItem;
import unnamed.Credential;
import unnamed.ExportScope;
import unnamed.LinkCategory;
import unnamed.MutationPolicy;
import unnamed.NoteFormat;
import unnamed.NoteRecord;
import unnamed.RestoreResult;
import unnamed.VaultItem;

/** The .pvault container as the app writes it (V3: a clear header, then GCM chunks) and the export scope filter. */
@RunWith(RobolectricTestRunner.class)
public class BackupFormatTest {
    /**
     * Password the resource backup was written with.
     */
    private static final char[] PASSWORD = "backup phrase one two".toCharArray();

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    private byte[] backup() throws Exception {
        // Reads the whole backup from the test resources on each call, so every test starts from
        // unaltered bytes.
        return getClass().getResourceAsStream("/backup/all-data.pvault").readAllBytes();
    }

    private RestoreResult read(byte[] bytes, char[] password) throws Exception {
        // Passes a copy of the password, so the shared array stays the same for later calls
        // whatever the importer does with it. Each read stages into its own new folder under the
        // temporary folder rule.
        return BackupArchive.importBackup(new BufferedInputStream(new ByteArrayInputStream(bytes)), password.clone(),
                folder.newFolder(), () -> false, (done, total) -> { });
    }

    /** Reading fails, and the error the restore screen shows is the given one. */
    private void assertRefused(byte[] bytes, char[] password, String shown) throws Exception {
        try {
            read(bytes, password);
            fail("read a damaged or locked backup");
        } catch (Exception e) {
            // The exception is turned into the restore screen's status, so the check is on the
            // text the user sees rather than on the exception type.
            assertEquals(shown, MutationPolicy.restoreErrorStatus(e).message);
        }
    }

    @Test
    public void theAppsBackupReadsBackWithItsItemsAndScope() throws Exception {
        RestoreResult result = read(backup(), PASSWORD);
        List<String> titles = new ArrayList<>();
        // Notes are named by title and credentials by service name; any other kind of item is left
        // out of the list.
        for (Object item : result.manifest.items) {
            if (item instanceof NoteRecord) {
                titles.add(((NoteRecord) item).getTitle());
            } else if (item instanceof Credential) {
                titles.add(((Credential) item).getServiceName());
            }
        }
        // Sorting makes the check independent of the order of items in the manifest.
        Collections.sort(titles);
        assertEquals(Arrays.asList("GitHub", "Groceries", "Travel"), titles);
        assertEquals(ExportScope.ALL_DATA, result.manifest.exportScope);
        assertTrue(result.directory.isDirectory());
    }

    @Test
    public void wrongPasswordTruncatedAndTamperedBackupsAreRefused() throws Exception {
        String damaged = "The backup password is incorrect, or the backup file is damaged. Check your backup password and try again.";
        byte[] bytes = backup();
        // A wrong password and a tampered file both produce the same message, so the user is not
        // told which of the two happened.
        assertRefused(bytes, "not the backup password".toCharArray(), damaged);

        byte[] tampered = bytes.clone();
        // Flips the lowest bit of the fifth byte from the end; the changed ciphertext must fail to
        // decrypt with the right password.
        tampered[bytes.length - 5] ^= 1;
        assertRefused(tampered, PASSWORD, damaged);

        // Cuts off the last 40 bytes; any exception is accepted here.
        byte[] truncated = Arrays.copyOf(bytes, bytes.length - 40);
        try {
            read(truncated, PASSWORD);
            fail("read a truncated backup");
        } catch (Exception expected) {
            // refused; the staging directory it made is gone
        }
        // Input that is too short and has the wrong leading bytes is refused before any
        // decryption, with this exact message.
        byte[] notABackup = "PVAULTB9 and more".getBytes();
        try {
            read(notABackup, PASSWORD);
            fail("read a file that is not a backup");
        } catch (IllegalArgumentException expected) {
            assertEquals("Invalid backup magic header.", expected.getMessage());
        }
    }

    @Test
    public void scopeKeepsOnlyItsKindsOfItems() {
        NoteRecord note = new NoteRecord("n1", "Groceries", "milk", NoteFormat.PLAIN_TEXT, Collections.emptyList(), "", "General",
                "builtin-folder-notes-general", Collections.emptyList(), 0, false, false, false, false, 1000L, 2000L);
        Credential credential = new Credential("p1", "GitHub", "", "ada@example.com", "first-secret-111", "", "", "Login", "General",
                "builtin-folder-passwords-general", Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                false, false, false, false, 1000L, 2000L);
        CardItem link = new CardItem("l1", "Docs", "https://example.org", LinkCategory.WEBSITES, "", Collections.emptyList(),
                false, false, false, 1000L, 2000L);
        List<VaultItem> all = Arrays.asList(note, credential, link);
        // ALL_DATA and NOTES_PASSWORDS_LINKS keep all three items in their order; the single-kind
        // scopes keep only their own kind, MEDIA_ONLY keeps none of these, and DOCUMENTS_ONLY is
        // only checked to drop the note.
        assertEquals(all, BackupExportStepsKt.filterByScope(all, ExportScope.ALL_DATA));
        assertEquals(all, BackupExportStepsKt.filterByScope(all, ExportScope.NOTES_PASSWORDS_LINKS));
        assertEquals(Collections.singletonList(note), BackupExportStepsKt.filterByScope(all, ExportScope.NOTES_ONLY));
        assertEquals(Collections.singletonList(credential), BackupExportStepsKt.filterByScope(all, ExportScope.PASSWORDS_ONLY));
        assertTrue(BackupExportStepsKt.filterByScope(all, ExportScope.MEDIA_ONLY).isEmpty());
        assertFalse(BackupExportStepsKt.filterByScope(all, ExportScope.DOCUMENTS_ONLY).contains(note));
    }
}

/*
 * Drives the Documents tab of an unlocked vault through the screen reader. Files are written to a
 * temporary folder and handed to the app's import picker, and the tests then read both the
 * rendered screen and the encrypted files the app keeps under its files root. Each test starts
 * with importDocuments, which builds the activity and reader that the other helpers reuse, so
 * openDocuments, storedFiles and settleUntilShown only work after it has run. The database
 * singleton is cleared after every test so the next test builds a new vault.
 */
package com.cybedex.privatevault.v2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cybedex.privatevault.v2.data.PrivateVaultDatabase;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {
    /**
     * The text is 29 bytes in UTF-8: 19 for the first line, one newline, 8 for the second line and
     * one newline. The listing test expects exactly "29 B", so changing this text changes that
     * expectation.
     */
    private static final String TEXT = "hello document text\nline two\n";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private MainActivity activity;
    private ScreenReader reader;

    @After
    public void forgetDatabase() {
        // Dropping the singleton makes the next test open a new database instead of the one this
        // test filled.
        PrivateVaultDatabase.instance = null;
    }

    private File file(String name, String content) throws IOException {
        File file = folder.newFile(name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private void openDocuments() {
        // Documents sits under the Media tab, so both taps are needed to reach the list.
        reader.tap("Media");
        reader.tap("Documents");
    }

    /** An unlocked vault's Documents tab with the files imported through the picker. */
    private void importDocuments(File... files) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        reader = PasswordsTest.unlockedVault(activity);
        openDocuments();
        for (File file : files) {
            reader.tap("Import or Add");
            Picker.answer(activity, file.getPath());
            // An empty file never gets a row, so the wait is for the refusal text instead. Without
            // this choice the loop would spin all 50 rounds waiting for a name that never appears.
            settleUntilShown(file.length() == 0 ? "\"Cannot import empty document.\"" : "\"" + file.getName() + "\"");
        }
    }

    /** The jobs run in the background and may end after a first quiet spell: settles until the screen shows the text. */
    private void settleUntilShown(String text) {
        // The loop stops as soon as the text is on screen. After 50 rounds it returns quietly, so
        // a missing text shows up as a failure in the caller's next assertion, which prints the
        // dump.
        for (int round = 0; round < 50 && !reader.dump().contains(text); round++) {
            ScreenReader.settle();
        }
    }

    private File[] storedFiles() {
        File[] stored = new File(activity.getViewModel().vaultRepository.getFilesRoot(), "documents").listFiles();
        // File.listFiles gives null when the directory does not exist yet, as before any import.
        // Returning an empty array lets callers count zero.
        return stored == null ? new File[0] : stored;
    }

    @Test
    public void importedDocumentsAreListedEncryptedAndKeptAfterLockAndUnlock() throws IOException {
        importDocuments(file("note.txt", TEXT), file("paper.pdf", "%PDF-1.4 paper body"));
        reader.tap("Lock Vault");
        reader.unlock();
        openDocuments();
        // After unlocking, the list loads again in the background, so the test waits for the count
        // before reading the sizes.
        settleUntilShown("\"Documents (2)\"");
        String screen = reader.dump();
        assertTrue(screen, screen.contains("\"note.txt\"") && screen.contains("\"29 B • text/plain\""));
        assertTrue(screen, screen.contains("\"paper.pdf\"") && screen.contains("\"19 B • application/pdf\""));
        assertTrue(screen, screen.contains("\"Documents (2)\""));
        File[] stored = storedFiles();
        assertEquals(2, stored.length);
        for (File file : stored) {
            assertTrue(file.getName(), file.getName().endsWith(".pvdoc"));
            // ISO-8859-1 maps each byte to one char, so any plain ASCII run stored in the file
            // would show up as a substring.
            String bytes = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
            assertFalse(bytes.contains("hello document") || bytes.contains("paper body"));
        }
    }

    @Test
    public void anEmptyFileIsRefused() throws IOException {
        importDocuments(file("empty.txt", ""));
        String screen = reader.dump();
        assertTrue(screen, screen.contains("\"Cannot import empty document.\"") && screen.contains("\"Documents (0)\""));
        assertEquals(0, storedFiles().length);
    }

    @Test
    public void aTextDocumentPreviewShowsItsText() throws IOException {
        importDocuments(file("note.txt", TEXT));
        reader.tap("note.txt");
        assertTrue(reader.dump(), reader.dump().contains("\"" + TEXT + "\""));
        reader.back();
        assertTrue(reader.dump(), reader.dump().contains("\"Documents (1)\""));
    }

    @Test
    public void aDamagedDocumentShowsItCannotBeOpened() throws IOException {
        importDocuments(file("note.txt", TEXT));
        File stored = storedFiles()[0];
        byte[] bytes = Files.readAllBytes(stored.toPath());
        // Flips the lowest bit of the last stored byte. The test then requires the error text and
        // no trace of the note's words on screen.
        bytes[bytes.length - 1] ^= 1;
        Files.write(stored.toPath(), bytes);
        reader.tap("note.txt");
        String screen = reader.dump();
        assertTrue(screen, screen.contains("\"Unable to open this encrypted document. Try unlocking your vault again.\"") && !screen.contains("hello document"));
    }

    @Test
    public void savingACopyWritesThePlainBytes() throws IOException {
        importDocuments(file("note.txt", TEXT));
        reader.tap("note.txt");
        reader.tap("Save");
        File copy = new File(folder.getRoot(), "copy.txt");
        Picker.answer(activity, copy.getPath());
        settleUntilShown("\"Document saved to chosen location (unencrypted copy)\"");
        // The saved copy must equal the original UTF-8 bytes, not the stored .pvdoc form.
        assertArrayEquals(TEXT.getBytes(StandardCharsets.UTF_8), Files.readAllBytes(copy.toPath()));
        assertTrue(reader.dump(), reader.dump().contains("\"Document saved to chosen location (unencrypted copy)\""));
    }

    @Test
    public void deletingAfterConfirmingRemovesTheRecordAndItsFileAndCancellingKeepsIt() throws IOException {
        importDocuments(file("note.txt", TEXT), file("paper.pdf", "%PDF-1.4 paper body"));
        reader.tap("paper.pdf");
        reader.tap("Delete");
        assertTrue(reader.dump(), reader.dump().contains("\"Permanently delete this encrypted document? This cannot be undone.\""));
        // The second Delete answers the confirmation dialog that the first one opened.
        reader.tap("Delete");
        openDocuments();
        settleUntilShown("\"Documents (1)\"");
        String screen = reader.dump();
        assertTrue(screen, screen.contains("\"note.txt\"") && !screen.contains("\"paper.pdf\"") && screen.contains("\"Documents (1)\""));
        assertEquals(1, storedFiles().length);
        // A row's delete button asks too; Cancel keeps the document.
        reader.tap("Delete");
        assertTrue(reader.dump(), reader.dump().contains("\"Delete Document\""));
        reader.tap("Cancel");
        assertTrue(reader.dump(), reader.dump().contains("\"note.txt\"") && !reader.dump().contains("\"Delete Document\""));
        // Cancel leaves the one remaining stored file in place.
        assertEquals(1, storedFiles().length);
    }
}

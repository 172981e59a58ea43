/*
 * Drives the local backup screens with a ScreenReader and answers the file picker through
 * Robolectric's shadow of the activity, so exports land in a temporary folder and restores read
 * files from it. The tests cover exporting, restoring during first setup, and restoring into an
 * open vault by replace or merge, using either a bundled fixture backup or one the test exports
 * itself. legacyContainer builds an older-format file by hand with the app's own key derivation
 * and serializer, so reading that format is checked without a stored sample. The database
 * singleton is dropped after each test.
 */
package com.cybedex.privatevault.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.cybedex.privatevault.v2.data.PrivateVaultDatabase;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.Collections;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.EntrySerializer;
import unnamed.EnvelopeCrypto;
import unnamed.KdfParams;
import unnamed.NoteFormat;
import unnamed.NoteRecord;

/** The local encrypted backup: export to a picked file, restore it while setting up, restore it into an open vault. */
@RunWith(RobolectricTestRunner.class)
public class LocalBackupTest {
    /** A backup the app exported ("All vault data": the notes Groceries and Travel, the GitHub password), password "backup phrase one two". */
    private static final String FIXTURE = "/backup/all-data.pvault";
    private static final String BACKUP_PASSWORD = "backup phrase one two";

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    /**
     * The field initializers build a new activity and reader for every test.
     */
    private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ScreenReader screen = new ScreenReader(activity);

    @After
    public void forgetDatabase() {
        PrivateVaultDatabase.instance = null;
    }

    private void addNote(String title, String body) {
        screen.tap("Notes");
        screen.tap("Add");
        screen.type("Title", title);
        screen.type("Note Body", body);
        screen.tap("Save");
        screen.tap("Back");
    }

    private void openBackup() {
        screen.tap("Settings");
        screen.tap("Backup");
    }

    /** Answers the open file picker with the file. */
    private void pick(File file) {
        // Takes the most recent start-for-result request the activity made. If there is none, the
        // app never opened a picker, and the test fails here with a clear message.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("No picker is open", asked);
        // Delivers RESULT_OK with the file's Uri as the picker's answer, then settles so the app
        // finishes handling it before the test reads the screen.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ScreenReader.settle();
    }

    private File export(String scope, String password) {
        screen.tap(scope);
        screen.type("Set Backup Password", password);
        screen.type("Confirm Backup Password", password);
        screen.tap("Create Backup");
        // nanoTime keeps file names apart when one test exports more than once.
        File file = new File(folder.getRoot(), "backup-" + System.nanoTime() + ".pvault");
        pick(file);
        return file;
    }

    private void chooseBackup(File file, String password) {
        screen.type("Restore Backup Password", password);
        screen.tap("Choose Backup File");
        pick(file);
    }

    private File fixture() throws Exception {
        File file = folder.newFile("fixture.pvault");
        // newFile has already created an empty file, so without REPLACE_EXISTING the copy would
        // fail because the target exists.
        Files.copy(getClass().getResourceAsStream(FIXTURE), file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        return file;
    }

    @Test
    public void exportWritesAnEncryptedBackupAndRecordsItsTime() throws Exception {
        screen.createVault();
        addNote("Groceries", "milk and eggs secretword");
        openBackup();
        File file = export("All vault data", BACKUP_PASSWORD);
        String shown = screen.dump();
        assertTrue(shown, shown.contains("\"Backup saved successfully.\""));
        byte[] bytes = Files.readAllBytes(file.toPath());
        // The first eight bytes must read PVAULTB3 in ASCII.
        assertEquals("PVAULTB3", new String(bytes, 0, 8, StandardCharsets.US_ASCII));
        // ISO-8859-1 maps each byte to one char, so the note's word would show up here if it were
        // stored in plain form.
        assertFalse(new String(bytes, StandardCharsets.ISO_8859_1).contains("secretword"));

        screen.tap("Back");
        String settings = screen.dump();
        // Settings must now show a last-backup time instead of the never-created text.
        assertFalse(settings, settings.contains("Never created"));
    }

    @Test
    public void shortBackupPasswordIsRefused() {
        screen.createVault();
        openBackup();
        // This password is 11 characters, one under the minimum.
        File file = export("All vault data", "eleven char");
        String shown = screen.dump();
        assertTrue(shown, shown.contains("\"Use at least 12 characters for your new backup password.\"") || shown.contains("12 characters"));
        // File.length is 0 both for a missing file and an empty one, so either outcome passes.
        assertEquals(0, file.length());
    }

    @Test
    public void restoreWhileSettingUpCreatesTheVaultWithTheBackupsItems() throws Exception {
        File backup = fixture();
        screen.tap("Restore Backup");
        screen.type("Backup Password", "not the backup password");
        screen.tap("Select .pvault File");
        pick(backup);
        String refused = screen.dump();
        // A wrong password gets one combined message that does not say whether the password or the
        // file was at fault.
        assertTrue(refused, refused.contains("The backup password is incorrect, or the backup file is damaged."));
        assertFalse(refused, refused.contains("Backup Ready to Restore"));

        screen.tap("Restore Backup");
        screen.type("Backup Password", BACKUP_PASSWORD);
        screen.tap("Select .pvault File");
        pick(backup);
        String ready = screen.dump();
        assertTrue(ready, ready.contains("\"Backup Ready to Restore\""));
        // The counts match the fixture: two notes and one password.
        assertTrue(ready, ready.contains("2 Notes • 1 Passwords • 0 Media • 0 Documents"));
        screen.type("Master Password (12+ chars)", "maple river stone cloud");
        screen.type("Confirm Master Password", "maple river stone cloud");
        screen.tap("Restore Vault");
        String home = screen.dump();
        assertTrue(home, home.contains("\"Vault initialized and restored successfully\""));
        screen.tap("Notes");
        String notes = screen.dumpShowing("\"Travel\"");
        assertTrue(notes, notes.contains("\"Groceries\"") && notes.contains("\"Travel\""));
        screen.tap("Passwords");
        String passwords = screen.dump();
        assertTrue(passwords, passwords.contains("\"GitHub\""));
        screen.tap("Settings");
        String settings = screen.dump();
        // A restored vault starts with biometric unlock turned off.
        assertTrue(settings, settings.contains("\"Biometric Unlock\"\n  \"Disabled\""));
        screen.tap("Backup");
        String backupScreen = screen.dump();
        // Neither the restore progress text nor the open-vault Replace Active choice may remain on
        // the backup screen.
        assertFalse(backupScreen, backupScreen.contains("Initializing vault and restoring data...") || backupScreen.contains("\"Replace Active\""));
    }

    @Test
    public void replaceActiveLeavesExactlyTheBackupsItems() throws Exception {
        screen.createVault();
        addNote("Dentist", "tuesday at nine");
        openBackup();
        chooseBackup(fixture(), BACKUP_PASSWORD);
        screen.tap("Replace Active");
        String asked = screen.dump();
        assertTrue(asked, asked.contains("\"Replace Active Vault?\""));
        // Replacing asks first; the vault changes only after Confirm Replace.
        screen.tap("Confirm Replace");
        String done = screen.dump();
        assertTrue(done, done.contains("\"Vault restored successfully.\""));
        screen.tap("Back");
        screen.tap("Notes");
        String notes = screen.dumpShowing("\"Travel\"");
        assertTrue(notes, notes.contains("\"Groceries\"") && notes.contains("\"Travel\""));
        // Replace removes the note that was added before the restore.
        assertFalse(notes, notes.contains("Dentist"));
    }

    @Test
    public void choosingTheBackupAgainLeavesOneStagedCopy() throws Exception {
        screen.createVault();
        openBackup();
        File backup = fixture();
        chooseBackup(backup, BACKUP_PASSWORD);
        chooseBackup(backup, BACKUP_PASSWORD);
        String ready = screen.dump();
        assertTrue(ready, ready.contains("\"Replace Active\""));
        // Choosing the same file twice must leave exactly one restore_staging_ file in the cache
        // directory.
        File[] staged = activity.getCacheDir().listFiles((dir, name) -> name.startsWith("restore_staging_"));
        assertEquals(1, staged.length);
    }

    @Test
    public void mergeKeepsTheVaultsItemsBesideTheBackups() throws Exception {
        screen.createVault();
        addNote("Dentist", "tuesday at nine");
        openBackup();
        chooseBackup(fixture(), BACKUP_PASSWORD);
        screen.tap("Merge");
        String done = screen.dump();
        assertTrue(done, done.contains("\"Vault restored successfully.\""));
        assertFalse(done, done.contains("\"Replace Active\""));
        screen.tap("Back");
        screen.tap("Notes");
        String notes = screen.dumpShowing("\"Dentist\"");
        // Merge keeps Dentist alongside the two fixture notes.
        assertTrue(notes, notes.contains("\"Groceries\"") && notes.contains("\"Travel\"") && notes.contains("\"Dentist\""));
    }

    @Test
    public void notesOnlyBackupCannotReplaceTheActiveVault() {
        screen.createVault();
        addNote("Dentist", "tuesday at nine");
        openBackup();
        // A partial backup exported from this vault with the same password used to restore it.
        File notesOnly = export("Notes only", BACKUP_PASSWORD);
        chooseBackup(notesOnly, BACKUP_PASSWORD);
        screen.tap("Replace Active");
        screen.tap("Confirm Replace");
        // The refusal ("Replace Active Vault is not allowed for partial category backups (Notes only).") reaches
        // the screen as MutationPolicy.restoreErrorStatus words it.
        String refused = screen.dump();
        assertTrue(refused, refused.contains("\"Something went wrong while reading this backup. Check the file and try again.\""));
        // The vault must not report a completed restore.
        assertFalse(refused, refused.contains("Vault restored successfully."));
    }

    @Test
    public void legacyBackupIsReadWhileSettingUp() throws Exception {
        // A note record in the shape the legacy payload carries, serialized below by the app's own
        // serializer.
        NoteRecord note = new NoteRecord("legacy-1", "Old Recipes", "flour", NoteFormat.PLAIN_TEXT, Collections.emptyList(), "", "General",
                "builtin-folder-notes-general", Collections.emptyList(), 0, false, false, false, false, 1000L, 2000L);
        File legacy = folder.newFile("legacy.pvault");
        Files.write(legacy.toPath(), legacyContainer(BACKUP_PASSWORD.toCharArray(), note));
        screen.tap("Restore Backup");
        screen.type("Backup Password", BACKUP_PASSWORD);
        screen.tap("Select .pvault File");
        pick(legacy);
        String ready = screen.dump();
        assertTrue(ready, ready.contains("\"Backup Ready to Restore\""));
        // One note and nothing else.
        assertTrue(ready, ready.contains("1 Notes • 0 Passwords • 0 Media • 0 Documents"));
        screen.type("Master Password (12+ chars)", "maple river stone cloud");
        screen.type("Confirm Master Password", "maple river stone cloud");
        screen.tap("Restore Vault");
        screen.tap("Notes");
        String notes = screen.dumpShowing("\"Old Recipes\"");
        assertTrue(notes, notes.contains("\"Old Recipes\""));
    }

    /** A PVAULTB1 file as BackupFormatV2 reads it: magic, version 1, the Argon2id costs, salt, nonce, then the GCM-sealed JSON payload. */
    private static byte[] legacyContainer(char[] password, NoteRecord note) throws Exception {
        // The cost values written into the header come from these params.
        KdfParams kdf = new KdfParams("ARGON2ID_V13", 8192, 2, 1, 16);
        byte[] salt = new byte[16];
        byte[] nonce = new byte[12];
        // A fresh random salt and nonce are generated for each call.
        new SecureRandom().nextBytes(salt);
        new SecureRandom().nextBytes(nonce);
        // The note's serialized bytes are parsed back into a JSONObject, so the records array
        // holds an object rather than a quoted string.
        JSONObject payload = new JSONObject().put("exportedAtEpochMs", 3000L)
                .put("records", new JSONArray().put(new JSONObject(new String(EntrySerializer.toJsonBytes(note), StandardCharsets.UTF_8))));
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // The AES key comes from the app's own derivation over the password, salt and params, and
        // GCM uses a 128-bit tag.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(EnvelopeCrypto.deriveKey(password, salt, kdf, true), "AES"), new GCMParameterSpec(128, nonce));
        // The authenticated data is computed from version 1 and the params, so a reader must
        // compute the same value to open the seal.
        cipher.updateAAD(EnvelopeCrypto.backupAad(1, kdf));
        // sealed holds the ciphertext followed by the 16-byte GCM tag.
        byte[] sealed = cipher.doFinal(payload.toString().getBytes(StandardCharsets.UTF_8));
        // The header is 52 bytes: 8 magic, 4 version, 12 for the three cost ints, 16 salt and 12
        // nonce. ByteBuffer writes the ints big-endian.
        return ByteBuffer.allocate(52 + sealed.length).put("PVAULTB1".getBytes(StandardCharsets.US_ASCII)).putInt(1)
                .putInt(kdf.memoryKb).putInt(kdf.iterations).putInt(kdf.parallelism).put(salt).put(nonce).put(sealed).array();
    }
}

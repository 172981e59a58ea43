/*
 * Tests Google Drive backup on the cloud screen against a Drive test server running for the whole
 * class. connected creates a vault holding one note and connects a device account, and backUp
 * fills in the backup form and submits it. The tests then check connect and disconnect, uploading,
 * failures of the access token and of the backup list, restore with a wrong and a right password,
 * and deleting a backup. After each test the server's failures and files are reset, so every test
 * starts with an empty Drive.
 */
package com.cybedex.privatevault.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;

import com.cybedex.privatevault.v2.data.PrivateVaultDatabase;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import replacements.DriveServer;

/** Google Drive cloud backup from the cloud screen against the replacement Drive server. */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class CloudBackupTest {
    /**
     * Also used by AutoCloudBackupTest to read the same account's files.
     */
    static final String ACCOUNT = "vault.owner@example.com";
    /**
     * 22 characters, above the 12-character minimum that the cloud backup form enforces.
     */
    static final String PASSWORD = "long enough cloud pass";
    static DriveServer drive;

    @BeforeClass
    public static void startServer() throws Exception {
        drive = new DriveServer();
    }

    @AfterClass
    public static void stopServer() {
        drive.stop();
    }

    @After
    public void forget() {
        PrivateVaultDatabase.instance = null;
        // Turns off any failure a test set up and removes the uploaded files, so one test's Drive
        // state does not carry into the next.
        drive.fail(0, 0);
        drive.clear();
    }

    /** A new vault holding one note, on the cloud screen with the device's account connected. */
    static ScreenReader connected() {
        // Adds a Google account to the device, so the connect flow has an account to pick.
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account(ACCOUNT, "com.google"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenReader screen = new ScreenReader(activity);
        screen.createVault();
        screen.tap("Notes");
        screen.tap("Add");
        screen.type("Title", "Harbour code");
        screen.type("Note Body", "gate 4417");
        screen.tap("Save");
        screen.tap("Back");
        screen.tap("Settings");
        screen.tap("Automatic Cloud Backup");
        screen.tap("Connect Google account");
        // Grants Drive consent; the wait that follows ends once the empty backup list appears.
        Phone.consent(activity, true);
        screen.dumpShowing("\"No cloud backups found");
        return screen;
    }

    /**
     * Only submits the form and does not wait for the result, so callers wait for the expected
     * message with dumpShowing.
     */
    static void backUp(ScreenReader screen, String password) {
        screen.tap("Back up now");
        screen.type("Cloud Backup Password (12+ chars)", password);
        screen.type("Confirm Cloud Backup Password", password);
        screen.tap("Back Up Now");
    }

    @Test
    public void connectIsKeptOnlyOnceConsentIsGivenAndDisconnectForgetsIt() {
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account(ACCOUNT, "com.google"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenReader screen = new ScreenReader(activity);
        screen.createVault();
        screen.tap("Settings");
        screen.tap("Automatic Cloud Backup");
        assertTrue(screen.dump(), screen.dump().contains("\"Not connected\""));
        screen.tap("Connect Google account");
        // Refusing consent must leave the screen not connected, with neither the account nor a
        // Disconnect button shown.
        Phone.consent(activity, false);
        String shown = screen.dumpShowing("\"Google Drive permission was cancelled.\"");
        assertTrue(shown, shown.contains("\"Google Drive permission was cancelled.\"") && shown.contains("\"Not connected\""));
        assertFalse(shown, shown.contains(ACCOUNT) || shown.contains("Disconnect"));

        screen.tap("Connect Google account");
        Phone.consent(activity, true);
        shown = screen.dumpShowing("\"No cloud backups found for this account yet.\"");
        assertTrue(shown, shown.contains("\"Connected to " + ACCOUNT + "\"") && shown.contains("\"Google Drive access connected\"")
                && shown.contains("\"No cloud backups found for this account yet.\""));

        // The first Disconnect opens a confirmation; Cancel keeps the connection, and confirming a
        // second time disconnects.
        screen.tap("Disconnect");
        screen.tap("Cancel");
        assertTrue(screen.dump(), screen.dump().contains("\"" + ACCOUNT + "\""));
        screen.tap("Disconnect");
        screen.tap("Disconnect");
        shown = screen.dumpShowing("\"Disconnected Google Drive\"");
        assertTrue(shown, shown.contains("\"Not connected\"") && shown.contains("\"Connect Google account\""));
        assertFalse(shown, shown.contains(ACCOUNT));
    }

    @Test
    public void backUpNowUploadsAnEncryptedSnapshotThatTheListShows() {
        ScreenReader screen = connected();
        // A 10-character password is refused before any upload, so Drive stays empty.
        backUp(screen, "short pass");
        String shown = screen.dumpShowing("\"Cloud backup password must contain at least 12 characters.\"");
        assertTrue(shown, shown.contains("\"Cloud backup password must contain at least 12 characters.\""));
        assertEquals(0, drive.files(ACCOUNT).size());

        backUp(screen, PASSWORD);
        shown = screen.dumpShowing("\"Cloud backup uploaded successfully\"");
        assertTrue(shown, shown.contains("\"Cloud backup uploaded successfully\""));
        assertEquals(1, drive.files(ACCOUNT).size());
        DriveServer.DriveFile file = drive.files(ACCOUNT).get(0);
        assertTrue(file.name, file.name.startsWith("private_vault_v2_backup_") && file.name.endsWith(".pvault"));
        // ISO-8859-1 turns each byte into one character, so the note body would appear here if it
        // had been stored unencrypted.
        assertFalse(new String(file.content, StandardCharsets.ISO_8859_1).contains("gate 4417"));
        // The list shows the file's modified time in this format and the default locale.
        String time = new SimpleDateFormat("MMM d, yyyy HH:mm", Locale.getDefault()).format(new Date(file.modifiedTime));
        shown = screen.dumpShowing("\"" + time + "\"");
        assertTrue(shown, shown.contains("\"" + time + "\"") && shown.contains("(Restore backup)") && shown.contains("(Delete backup)"));
        assertFalse(shown, shown.contains("No cloud backups found"));
    }

    @Test
    public void aTokenThatExpiresIsRenewedOnceThenTheUploadReportsReconnect() {
        ScreenReader screen = connected();
        // With one 401 set up the upload still succeeds, so a single renewal is enough. With two,
        // the upload stops, asks the user to reconnect, and adds no file.
        drive.fail(401, 1);
        backUp(screen, PASSWORD);
        assertTrue(screen.dump(), screen.dumpShowing("\"Cloud backup uploaded successfully\"").contains("\"Cloud backup uploaded successfully\""));
        assertEquals(1, drive.files(ACCOUNT).size());

        drive.fail(401, 2);
        backUp(screen, PASSWORD);
        String shown = screen.dumpShowing("\"Reconnect your Google account to continue.\"");
        assertTrue(shown, shown.contains("\"Reconnect your Google account to continue.\""));
        assertEquals(1, drive.files(ACCOUNT).size());
    }

    @Test
    public void aFailedListingOffersRetry() {
        ScreenReader screen = connected();
        backUp(screen, PASSWORD);
        screen.dumpShowing("\"Cloud backup uploaded successfully\"");
        // Integer.MAX_VALUE keeps every request failing until the failure is turned off again
        // before Retry.
        drive.fail(503, Integer.MAX_VALUE);
        screen.tap("Refresh backups");
        String shown = screen.dumpShowing("\"Could not load backups\"");
        assertTrue(shown, shown.contains("\"Could not load backups\"") && shown.contains("\"Retry\""));
        assertFalse(shown, shown.contains("(Restore backup)"));
        drive.fail(0, 0);
        screen.tap("Retry");
        shown = screen.dumpShowing("(Restore backup)");
        assertTrue(shown, shown.contains("(Restore backup)") && !shown.contains("Could not load backups"));
    }

    @Test
    public void restoreBringsBackADeletedNote() {
        ScreenReader screen = connected();
        backUp(screen, PASSWORD);
        screen.dumpShowing("\"Cloud backup uploaded successfully\"");
        screen.tap("Back");
        screen.tap("Notes");
        // Moves the note to Trash, then deletes it from Trash for good, so only the restore can
        // bring it back.
        screen.hold("Harbour code");
        screen.tap("Delete");
        screen.tap("Trash");
        screen.hold("Harbour code");
        screen.tap("Delete");
        assertFalse(screen.dump(), screen.dump().contains("Harbour code"));

        screen.tap("Settings");
        screen.tap("Automatic Cloud Backup");
        screen.tap("Restore backup");
        // A wrong snapshot password still downloads the file but ends on the local restore screen
        // with the password error, and Merge is not offered.
        screen.type("Snapshot Password", "not the snapshot password");
        screen.tap("Download & Restore");
        String shown = screen.dumpShowing("\"The backup password is incorrect");
        assertTrue(shown, shown.contains("\"Downloading cloud snapshot...\"") && shown.contains("\"Local Backup & Restore\"")
                && shown.contains("\"The backup password is incorrect") && !shown.contains("\"Merge\""));
        screen.tap("Back");
        screen.tap("Automatic Cloud Backup");
        screen.tap("Restore backup");
        screen.type("Snapshot Password", PASSWORD);
        screen.tap("Download & Restore");
        // With the right password, Merge brings the deleted note back next to the current data.
        screen.tap("Merge");
        assertTrue(screen.dump(), screen.dumpShowing("\"Vault restored successfully.\"").contains("\"Vault restored successfully.\""));
        screen.tap("Back");
        screen.tap("Notes");
        assertTrue(screen.dump(), screen.dumpShowing("\"Harbour code\"").contains("\"Harbour code\""));
    }

    @Test
    public void deleteRemovesTheBackupFromDriveAndTheList() {
        ScreenReader screen = connected();
        backUp(screen, PASSWORD);
        screen.dumpShowing("\"Cloud backup uploaded successfully\"");
        screen.tap("Delete backup");
        assertTrue(screen.dump(), screen.dump().contains("\"Delete cloud backup?\""));
        screen.tap("Delete");
        String shown = screen.dumpShowing("\"No cloud backups found for this account yet.\"");
        assertFalse(shown, shown.contains("(Restore backup)"));
        // The list can already be empty while the delete on the server is still running; up to 100
        // settle rounds give it time to finish.
        for (int round = 0; round < 100 && !drive.files(ACCOUNT).isEmpty(); round++) {
            ScreenReader.settle();
        }
        assertEquals(0, drive.files(ACCOUNT).size());
        // Refreshing reads the list from the server again, which confirms that the backup is gone
        // there too.
        screen.tap("Refresh backups");
        assertTrue(screen.dump(), screen.dumpShowing("\"No cloud backups found").contains("\"No cloud backups found for this account yet.\""));
    }
}

/*
 * Tests automatic cloud backup from start to end on a vault already connected to the Drive test
 * server. The single test enables automatic backup, picks a daily schedule and allows mobile data.
 * It then checks that unlocking stages a snapshot without uploading it, that moving time forward
 * uploads exactly one file, and that disconnecting cancels the periodic work. The shared helpers
 * until, idle and staged poll the app's state, because uploads run in the background rather than
 * on the test thread.
 */
package com.cybedex.privatevault.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.cybedex.privatevault.v2.data.PrivateVaultDatabase;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import replacements.DriveServer;

/** Automatic cloud backup from the cloud screen: the periodic upload against the replacement Drive server. */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class AutoCloudBackupTest {
    static final String ACCOUNT = CloudBackupTest.ACCOUNT;
    /**
     * Unique work name that the periodic backup is scheduled under; idle and the final
     * cancellation check look it up by this name.
     */
    static final String PERIODIC = "private_vault_auto_cloud_backup";
    /**
     * One server for the whole class, started once and stopped after the last test.
     */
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
        // Clearing the static database handle makes the next test open its own database instead of
        // reusing this one.
        PrivateVaultDatabase.instance = null;
    }

    /**
     * Polls done until it returns true, failing once 60 seconds have passed. Each pass settles the
     * screen and sleeps 200 ms, so background work gets time to progress between checks.
     */
    static void until(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            ScreenReader.settle();
            Thread.sleep(200);
        }
    }

    static boolean idle(WorkManager work) {
        // True when no work under PERIODIC is RUNNING; an empty result also counts as idle, since
        // noneMatch holds on an empty stream.
        return work.getWorkInfosForUniqueWork(PERIODIC).stream().noneMatch(info -> info.getState() == WorkInfo.State.RUNNING);
    }

    static boolean staged() {
        // list() returns null when the directory does not exist, hence the null check; a snapshot
        // counts as staged once any file there ends in .meta.json.
        String[] names = new File(RuntimeEnvironment.getApplication().getFilesDir(), "pending_cloud_backup").list();
        return names != null && java.util.Arrays.stream(names).anyMatch(name -> name.endsWith(".meta.json"));
    }

    @Test
    public void dailyBackupUploadsWhenItComesDueWithoutATapAndDisconnectCancelsIt() throws Exception {
        WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        ScreenReader screen = CloudBackupTest.connected();
        CloudBackupTest.backUp(screen, CloudBackupTest.PASSWORD);
        screen.dumpShowing("\"Cloud backup uploaded successfully\"");

        screen.tap("Automatic backup");
        screen.type("Backup Password", "short pass");
        screen.type("Confirm Backup Password", "short pass");
        screen.tap("Enable");
        String shown = screen.dumpShowing("\"Backup password must contain at least 12 characters.\"");
        assertTrue(shown, shown.contains("\"Backup password must contain at least 12 characters.\""));
        screen.type("Backup Password", "automatic backup pass");
        screen.type("Confirm Backup Password", "automatic backup pass");
        screen.tap("Enable");
        shown = screen.dumpShowing("\"Automatic backup enabled\"");
        assertTrue(shown, shown.contains("\"Schedule frequency\"") && shown.contains("\"Waiting for Wi-Fi to save mobile data\""));
        screen.tap("Daily");
        // Now plus 86,400,000 ms (24 hours), formatted as "MMM d" in the default locale, gives the
        // date the daily schedule should show as its next run.
        String tomorrow = new SimpleDateFormat("MMM d", Locale.getDefault()).format(new Date(System.currentTimeMillis() + 86_400_000L));
        shown = screen.dumpShowing("(roughly every 24 hours)");
        assertTrue(shown, shown.contains("\"Next automatic backup: around " + tomorrow + " (roughly every 24 hours)\""));
        // The phone is on mobile data: the upload may use it.
        screen.tap("Upload on Wi-Fi only");
        screen.dumpShowing("\"Uploads on Wi-Fi or mobile data\"");

        // Unlocking again stages a fresh snapshot; the last upload is recent, so it waits for the schedule.
        screen.tap("Back");
        screen.tap("Home");
        screen.tap("Lock Vault");
        screen.unlock();
        // Waits until a snapshot is staged and the worker has stopped, so the file count read next
        // cannot change because of work that is still running.
        until("a staged snapshot", () -> staged() && idle(work));
        int before = drive.files(ACCOUNT).size();
        // After a 2-second pause the Drive count must be unchanged: a recent upload means the new
        // snapshot waits for the schedule.
        Thread.sleep(2000);
        ScreenReader.settle();
        assertEquals(before, drive.files(ACCOUNT).size());

        // 25 hours is one hour past the 24-hour interval, so the periodic upload is due.
        WorkManager.passTime(25 * 60 * 60 * 1000L);
        // Exactly one more file is expected, not one per unlock or retry.
        until("the automatic upload", () -> drive.files(ACCOUNT).size() == before + 1);

        screen.tap("Settings");
        screen.tap("Automatic Cloud Backup");
        screen.tap("Disconnect");
        screen.tap("Disconnect");
        screen.dumpShowing("\"Disconnected Google Drive\"");
        // Disconnecting must leave every piece of work under PERIODIC cancelled.
        assertTrue(work.getWorkInfosForUniqueWork(PERIODIC).stream().allMatch(info -> info.getState() == WorkInfo.State.CANCELLED));
    }
}

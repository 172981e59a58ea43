/*
 * Drives the update check, download and install hand-off under Robolectric against policy-service
 * and release-host replacements that are started once and shared by all tests. Each test calls
 * publish to put one release row in the policy tables and its manifest and APK on the host. It
 * then walks from vault creation to App Updates through ScreenReader and asserts on the text dump.
 * After each test the policy tables are emptied and the database singleton dropped, so nothing
 * carries over.
 */
package com.cybedex.privatevault.v2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cybedex.privatevault.v2.data.PrivateVaultDatabase;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import replacements.PolicyServer;
import replacements.ReleaseHostServer;

/** The update check, download and verification against the replacement policy service and release hosting. */
/** The JDK's TLS serves and checks the replacements' certificates (Conscrypt would replace its EC parameters). */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    /**
     * SHA-256 of the expected signing certificate, written into both the release row and the
     * manifest; the archive from unsignedApk has no signature, so nothing in it can match this
     * value.
     */
    static final String PINNED = "3b:ee:ff:13:8b:71:61:68:b2:f1:66:98:3d:42:49:6b:9d:24:f6:29:b7:5e:e2:5b:da:fd:16:67:6f:06:a7:70";
    /**
     * Every release URL, and every key stored on the release host, is built from this prefix, so
     * the app fetches exactly the entries put there.
     */
    static final String RELEASES = "https://github.com/example-owner/Private-vault-android-v2/releases/download/v2.2.0/";
    static PolicyServer policy;
    static ReleaseHostServer releases;

    @BeforeClass
    public static void startServers() throws Exception {
        policy = new PolicyServer("example-project.supabase.co");
        releases = new ReleaseHostServer();
    }

    @AfterClass
    public static void stopServers() {
        policy.stop();
        releases.stop();
    }

    @After
    public void forgetDatabase() {
        // Dropping the static instance keeps the next test's activity from reusing the previous
        // test's database and vault.
        PrivateVaultDatabase.instance = null;
    }

    /** An APK-shaped archive that carries no signature. */
    static byte[] unsignedApk() throws Exception {
        // A zip with only a four-byte AndroidManifest.xml entry and no signature entries: shaped
        // like an APK, but signed by nobody.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(new byte[]{3, 0, 8, 0});
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    static String sha256(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
            // %02x on a Byte prints its unsigned value in two digits, e.g. (byte) -1 gives ff and
            // 10 gives 0a, so the 32-byte digest yields 64 hex characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** Publishes release 2.2.0 (version code 8) in the policy tables and its manifest and APK on the release host. */
    static void publish(byte[] apk, String sha256) throws Exception {
        policy.put("client_policy_state", new JSONObject().put("singleton", true).put("revision", 1).put("updated_at", "2026-01-01T00:00:00Z"));
        policy.put("releases", new JSONObject().put("id", "r220").put("version_name", "2.2.0").put("version_code", 8).put("channel", "stable")
                .put("priority", "optional").put("state", "published").put("rollout_percent", 100).put("release_notes", "Faster unlock.")
                .put("manifest_url", RELEASES + "update.json").put("apk_sha256", sha256).put("apk_size_bytes", apk.length)
                .put("signing_cert_sha256", PINNED).put("verified_at", "2026-01-01T00:00:00Z").put("available_from", "2026-01-01T00:00:00Z"));
        releases.put(RELEASES + "private-vault-2.2.0.apk", apk);
        // Version code, hash, size and signer digest repeat the release row, and apkUrl names the
        // APK stored just above.
        releases.put(RELEASES + "update.json", new JSONObject().put("schemaVersion", 1).put("applicationId", "com.example.privatevault.v2")
                .put("versionCode", 8).put("versionName", "2.2.0").put("apkUrl", RELEASES + "private-vault-2.2.0.apk").put("sha256", sha256)
                .put("sizeBytes", apk.length).put("releaseNotes", "Faster unlock.").put("signingCertSha256", PINNED).toString().getBytes("UTF-8"));
    }

    static ScreenReader openSettings() {
        ScreenReader screen = new ScreenReader(Robolectric.buildActivity(MainActivity.class).setup().get());
        screen.createVault();
        screen.tap("Settings");
        return screen;
    }

    @Test
    public void checkOffersThePublishedReleaseAndSaysWhenNoneIsHosted() throws Exception {
        byte[] apk = unsignedApk();
        publish(apk, sha256(apk));
        ScreenReader screen = openSettings();
        screen.tap("App Updates");
        String shown = screen.dump();
        assertTrue(shown, shown.contains("\"Update Available: v2.2.0\""));
        assertTrue(shown, shown.contains("\"Release Notes:\nFaster unlock.\""));
        assertTrue(shown, shown.contains("\"Download Size: "));

        // With the manifest gone but the release row still present, the screen must say that no
        // release is published.
        releases.put(RELEASES + "update.json", null);
        screen.tap("App Updates");
        shown = screen.dump();
        assertTrue(shown, shown.contains("\"No Release Published Yet\""));
        assertFalse(shown, shown.contains("Update Available"));
    }

    @Test
    public void anApkNotSignedWithThePinnedCertificateIsRefused() throws Exception {
        byte[] apk = unsignedApk();
        // Hash and size match the published values, so the refusal asserted below rests on the
        // missing signature.
        publish(apk, sha256(apk));
        ScreenReader screen = openSettings();
        screen.tap("App Updates");
        screen.tap("Update now");
        String shown = screen.dump();
        assertTrue(shown, shown.contains("\"Update Could Not Be Verified\""));
        assertTrue(shown, shown.contains("failed security verification"));
    }

    @Test
    public void aReleaseHostThatDoesNotAnswerIsAConnectionError() throws Exception {
        byte[] apk = unsignedApk();
        publish(apk, sha256(apk));
        releases.stop();
        try {
            ScreenReader screen = openSettings();
            screen.tap("App Updates");
            String shown = screen.dumpShowing("Connection Error");
            assertTrue(shown, shown.contains("\"Connection Error\""));
        } finally {
            // Recreated in finally so that a failed assertion still leaves a running host for
            // later tests and for stopServers.
            releases = new ReleaseHostServer();
        }
    }

    /** The card of a verified update hands it to the installer, which checks the APK again: an unsigned one starts no install. */
    @Test
    public void theInstallerChecksTheApkAgainAndStartsNoInstall() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        unnamed.UpdateChecker checker = ((PrivateVaultApplication) activity.getApplication()).otaUpdater;
        byte[] apk = unsignedApk();
        java.io.File file = checker.createUpdateCache().apkFile(8);
        file.getParentFile().mkdirs();
        java.nio.file.Files.write(file.toPath(), apk);
        // The manifest gets this file's hash and size, so only the signature check can refuse it;
        // setting the state directly skips the check and the download.
        unnamed.VerifiedViewState verified = new unnamed.VerifiedViewState(checker.parseManifest(
                UpdateManifestRulesTest.manifest().put("sha256", sha256(apk)).put("sizeBytes", apk.length).toString()), file, "signer");
        checker.state.setValue(verified);
        activity.getViewModel().openItem(verified);
        // Settles the main looper up to 100 rounds until the state leaves the verified value; if
        // it never does, the cast below fails instead of the test hanging.
        for (int round = 0; round < 100 && checker.state.getValue() == verified; round++) {
            ScreenReader.settle();
        }
        unnamed.UpdateErrorState refused = (unnamed.UpdateErrorState) checker.state.getValue();
        assertTrue(refused.title, refused.title.equals("Update Could Not Be Verified"));
        // The refused APK must be gone from the cache, and no activity, such as an installer, may
        // have been started.
        assertFalse(file.exists());
        assertTrue(org.robolectric.Shadows.shadowOf(activity.getApplication()).getNextStartedActivity() == null);
    }

    @After
    public void clearTables() {
        for (String table : new String[]{"client_policy_state", "releases", "announcements", "feature_flags"}) {
            policy.clear(table);
        }
    }
}

/*
 * Tests the refusals of the application's own UpdateChecker, its otaUpdater. parseManifest gets a
 * valid manifest with one field spoiled at a time and must throw a specific message.
 * validateRelease compares a parsed manifest with a policy ReleaseEntry and returns null when they
 * agree, else the mismatch message. verifyApk checks a real file on disk against a parsed
 * manifest. refusal turns each thrown exception into its message so every case is compared as a
 * string.
 */
package com.cybedex.privatevault.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PolicyResponse;
import unnamed.ReleaseChannel;
import unnamed.ReleaseEntry;
import unnamed.ReleasePriority;
import unnamed.ReleaseState;
import unnamed.UpdateChecker;

/** The update manifest's checks: what parseManifest, validateRelease and verifyApk refuse. */
@RunWith(RobolectricTestRunner.class)
public class UpdateManifestRulesTest {
    /**
     * 64 hex characters, the length of a SHA-256 digest in hex, so parseManifest accepts it as a
     * checksum.
     */
    static final String SHA = "ab".repeat(32);

    /**
     * Builds a fresh manifest that parseManifest accepts, as the validateRelease test shows. Tests
     * change one key with put, which replaces the existing value. versionCode 8, versionName 2.2.0
     * and sizeBytes 4 are the values a matching ReleaseEntry must repeat.
     */
    static JSONObject manifest() throws Exception {
        return new JSONObject().put("schemaVersion", 1).put("applicationId", "com.example.privatevault.v2").put("versionCode", 8)
                .put("versionName", "2.2.0").put("apkUrl", UpdateTest.RELEASES + "app.apk").put("sha256", SHA).put("sizeBytes", 4)
                .put("signingCertSha256", UpdateTest.PINNED);
    }

    static UpdateChecker checker() {
        return ((PrivateVaultApplication) RuntimeEnvironment.getApplication()).otaUpdater;
    }

    /**
     * Returns the message of whatever exception the check throws. If nothing is thrown, fail
     * raises an AssertionError, which catch (Exception) does not intercept, so an accepted input
     * fails the test. The final return null only satisfies the compiler.
     */
    static String refusal(ThrowingRunnable check) {
        try {
            check.run();
        } catch (Exception e) {
            return e.getMessage();
        }
        fail("accepted");
        return null;
    }

    /**
     * Like Runnable but allowed to throw checked exceptions, so lambdas that call parseManifest
     * and verifyApk fit.
     */
    interface ThrowingRunnable {
        void run() throws Exception;
    }

    @Test
    public void parseManifestRefusesWhatIsNotTheOfficialRelease() throws Exception {
        UpdateChecker checker = checker();
        // Each row is key, spoiled value and expected message. "ab" repeated 31 times is 62
        // characters, too short; adding "zz" restores 64 characters but is not hex, and both give
        // the same format error. A github.com URL is refused for plain HTTP and for a user part
        // before the host, while example.org fails on its host.
        Object[][] cases = {
                {"schemaVersion", 2, "Unsupported manifest schema version: 2"},
                {"applicationId", "com.cybedex.privatevault.v2", "Manifest applicationId mismatch: com.cybedex.privatevault.v2"},
                {"versionCode", 0, "Invalid manifest versionCode: 0"},
                {"versionName", "  ", "Manifest versionName cannot be empty."},
                {"apkUrl", "http://github.com/a.apk", "Download URL must use HTTPS."},
                {"apkUrl", "https://user@github.com/a.apk", "Credentials in download URL rejected."},
                {"apkUrl", "https://example.org/a.apk", "Untrusted download host rejected: example.org"},
                {"sha256", "ab".repeat(31), "Invalid SHA-256 checksum format."},
                {"sha256", "ab".repeat(31) + "zz", "Invalid SHA-256 checksum format."},
                {"sizeBytes", 262144001L, "Update package exceeds maximum supported size limit."},
                {"signingCertSha256", "00" + UpdateTest.PINNED.substring(2),
                        "Manifest signingCertSha256 does not match Private Vault official release certificate."},
        };
        // manifest() is rebuilt for every row, so only one key is wrong at a time. The key name is
        // the assertion message, which points to the failing row.
        for (Object[] change : cases) {
            String body = manifest().put((String) change[0], change[1]).toString();
            assertEquals(String.valueOf(change[0]), change[2], refusal(() -> checker.parseManifest(body)));
        }
        // An uppercase checksum is accepted and stored in lowercase, so it equals SHA exactly.
        PolicyResponse parsed = checker.parseManifest(manifest().put("sha256", SHA.toUpperCase()).toString());
        assertEquals(SHA, parsed.sha256);
    }

    @Test
    public void validateReleaseRefusesAManifestThatDiffersFromThePolicyRelease() throws Exception {
        UpdateChecker checker = checker();
        // The unchanged manifest against a matching entry gives null. Each later entry differs in
        // one value only: versionCode 9, a checksum of "cd" repeated, size 5, or a certificate
        // whose first two characters are replaced.
        PolicyResponse parsed = checker.parseManifest(manifest().toString());
        assertNull(UpdateChecker.validateRelease(checker, parsed, release(8, "2.2.0", SHA, 4L, UpdateTest.PINNED)));
        assertEquals("Release metadata version does not match approved release policy.",
                UpdateChecker.validateRelease(checker, parsed, release(9, "2.2.0", SHA, 4L, UpdateTest.PINNED)));
        assertEquals("Release APK SHA-256 checksum does not match freshly approved release metadata.",
                UpdateChecker.validateRelease(checker, parsed, release(8, "2.2.0", "cd".repeat(32), 4L, UpdateTest.PINNED)));
        assertEquals("Release APK byte size does not match freshly approved release metadata.",
                UpdateChecker.validateRelease(checker, parsed, release(8, "2.2.0", SHA, 5L, UpdateTest.PINNED)));
        assertEquals("Release signing certificate does not match approved certificate.",
                UpdateChecker.validateRelease(checker, parsed, release(8, "2.2.0", SHA, 4L, "00" + UpdateTest.PINNED.substring(2))));
        // This URL passes parseManifest, so the refusal below comes only from validateRelease's
        // check of the release path.
        PolicyResponse elsewhere = checker.parseManifest(manifest().put("apkUrl", "https://github.com/someone/else/releases/download/v2.2.0/app.apk").toString());
        assertEquals("Release APK URL does not match official tagged release path.",
                UpdateChecker.validateRelease(checker, elsewhere, release(8, "2.2.0", SHA, 4L, UpdateTest.PINNED)));
    }

    /**
     * Only the values validateRelease compares are parameters. The channel STABLE, priority
     * OPTIONAL, state PUBLISHED and the remaining fields stay fixed.
     */
    static ReleaseEntry release(int versionCode, String versionName, String sha256, Long size, String cert) {
        return new ReleaseEntry("r", versionCode, versionName, ReleaseChannel.STABLE, ReleasePriority.OPTIONAL, ReleaseState.PUBLISHED, 100, "",
                UpdateTest.RELEASES + "update.json", sha256, size, cert, 1L, 1L, null, null, null);
    }

    @Test
    public void verifyApkRefusesAFileThatIsMissingResizedAlteredOrUnsigned() throws Exception {
        UpdateChecker checker = checker();
        byte[] apk = UpdateTest.unsignedApk();
        File file = File.createTempFile("candidate", ".apk");
        file.deleteOnExit();
        Files.write(file.toPath(), apk);
        // Size and digest are taken from the real bytes, so a manifest parsed from base passes the
        // size and digest checks.
        JSONObject base = manifest().put("sizeBytes", apk.length).put("sha256", UpdateTest.sha256(apk));
        PolicyResponse matching = checker.parseManifest(base.toString());
        // The ".gone" suffix names a path that was never written.
        assertEquals("Candidate APK file does not exist.", refusal(() -> checker.verifyApk(new File(file.getPath() + ".gone"), matching)));
        // base is one shared object, and this put raises sizeBytes by one: a 100-byte file gives
        // "Expected 101, got 100.". The next call must put the real size back before it spoils the
        // digest.
        assertEquals("APK byte size mismatch. Expected " + (apk.length + 1) + ", got " + apk.length + ".",
                refusal(() -> checker.verifyApk(file, checker.parseManifest(base.put("sizeBytes", apk.length + 1).toString()))));
        assertEquals("APK SHA-256 digest mismatch.",
                refusal(() -> checker.verifyApk(file, checker.parseManifest(base.put("sizeBytes", apk.length).put("sha256", SHA).toString()))));
        // matching was parsed before base was altered, so it still holds the correct size and
        // digest, and only the signature check is left to refuse the file.
        assertEquals("APK signature verification failed.", refusal(() -> checker.verifyApk(file, matching)));
    }
}

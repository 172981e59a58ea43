/*
 * Checks for app updates and verifies each downloaded package before it can be used. A manifest is
 * fetched over HTTPS with redirects followed by hand, parsed and checked field by field, then
 * compared with an approved release entry. The candidate APK is checked for size, SHA-256 digest,
 * signature, signer certificate, package ID, debuggable flag and version code. Every URL,
 * including each redirect target, must use HTTPS, carry no credentials and name a host in the
 * allowed set. A monotonic counter, `highestVersion`, lets older checks see that a newer one has
 * started, so they clear their cache and return the state to idle.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.cybedex.privatevault.v2.PrivateVaultApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateChecker {
    /**
     * Hosts are compared by exact lowercase name, with no wildcard, so a subdomain not listed here
     * is rejected even when its parent domain is allowed.
     */
    public static final Set trustedHosts = ByteCodec.toSet(new String[]{
        "github.com",
        "raw.githubusercontent.com",
        "objects.githubusercontent.com",
        "release-assets.githubusercontent.com"
    });
    /**
     * Both are volatile, so values written through the static setters below are visible to other
     * threads without locking.
     */
    public volatile HttpCall activeCall;
    public volatile Long pendingVersion;
    public final PrivateVaultApplication application;
    public final ValueProvider trustedSignersProvider;
    public final ValueProvider versionCodeProvider;
    public final BinaryFunction apkInspector;
    public final ValueProvider cacheDirProvider;
    public final ValueProvider extraProvider;
    public final Set allowedHosts;
    public final HttpClientConfig httpConfig;
    public final UpdateRepository cache;
    public final StateHolder state;
    public final StateView stateStore;
    public final KeyDeriver keyDeriver;
    /**
     * Only ever raised, through `recordVersion`; `hasReachedVersion` compares tokens against it to
     * detect a newer check.
     */
    public final AtomicLong checkCounter;
    public final AtomicLong highestVersion;

    /**
     * The four `UpdateValueProvider` indices are used as follows: 0 is read as the set of trusted
     * signer fingerprints, 1 as the installed version code (a Number), and 2 as the cache
     * directory (a File). Index 3 is stored in `extraProvider`.
     */
    public UpdateChecker(PrivateVaultApplication privateVaultApplication, UpdateRepository updateRepository) {
        UpdateValueProvider signersSource = new UpdateValueProvider(privateVaultApplication, 0);
        UpdateValueProvider versionCodeSource = new UpdateValueProvider(privateVaultApplication, 1);
        IndexedFunction inspector = new IndexedFunction(8);
        UpdateValueProvider cacheDirSource = new UpdateValueProvider(privateVaultApplication, 2);
        UpdateValueProvider extraSource = new UpdateValueProvider(privateVaultApplication, 3);
        HttpClientConfigBuilder configBuilder = new HttpClientConfigBuilder();
        configBuilder.connectTimeout = Durations.toMillis(15L);
        configBuilder.readTimeout = Durations.toMillis(30L);
        // Redirects are followed manually so every hop can be checked against the allowed hosts.
        configBuilder.followRedirects = false;
        configBuilder.followSslRedirects = false;
        HttpClientConfig clientConfig = new HttpClientConfig(configBuilder);
        this.application = privateVaultApplication;
        this.trustedSignersProvider = signersSource;
        this.versionCodeProvider = versionCodeSource;
        this.apkInspector = inspector;
        this.cacheDirProvider = cacheDirSource;
        this.extraProvider = extraSource;
        this.allowedHosts = trustedHosts;
        this.httpConfig = clientConfig;
        this.cache = updateRepository;
        // The state starts idle, and `stateStore` is a view over the same holder, so both always
        // show one value.
        this.state = ConfigRunner.newStateFlow(IdleUpdateState.INSTANCE);
        this.stateStore = new StateView(this.state);
        this.keyDeriver = new KeyDeriver();
        this.checkCounter = new AtomicLong(0L);
        this.highestVersion = new AtomicLong(0L);
    }

    // Clears the cache and returns to the idle state once a newer check has taken over.
    public static final boolean discardIfSuperseded(UpdateChecker checker, long token, UpdateCache updateCache) {
        // Example: if `highestVersion` is 5, token 4 or 5 counts as superseded, so the cache is
        // cleared and the state goes to idle. Token 6 returns false and touches nothing.
        if (!checker.hasReachedVersion(token)) {
            return false;
        }
        updateCache.clear();
        StateHolder stateHolder = checker.state;
        stateHolder.updateState(null, IdleUpdateState.INSTANCE);
        return true;
    }

    // Downloads the manifest text, following at most three redirects to allowed hosts only.
    public static final String fetchManifest(UpdateChecker checker, HttpRequest request)
            throws IOException, URISyntaxException, UpdateHttpException {
        // Attempts 0 to 3 give at most four requests. A redirect on the last attempt still builds
        // a new request, but the loop then ends and reports too many redirects.
        for (int attempt = 0; attempt <= 3; attempt++) {
            HttpClientConfig clientConfig = checker.httpConfig;
            HttpResponse response = new HttpCall(clientConfig, request).execute();
            int code = response.code;
            // Status 304 is not in this set, so it goes through the success check instead of being
            // treated as a redirect.
            boolean redirect = code == 307 || code == 308 || (code >= 300 && code <= 303);
            if (!redirect) {
                if (!response.isSuccessful()) {
                    response.close();
                    throw new UpdateHttpException(code);
                }
                String text;
                try {
                    ResponseBody body = response.body;
                    if (body == null) {
                        throw new IllegalArgumentException("Missing update manifest.");
                    }
                    // The declared length is checked first. The loop below checks again, because a
                    // body can be longer than it declares.
                    if (body.contentLength() > 262144L) {
                        throw new IllegalArgumentException("Update manifest is too large.");
                    }
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    InputStream input = body.source().inputStream();
                    try {
                        byte[] buffer = new byte[8192];
                        while (true) {
                            int read = input.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            // The check runs before each write, so the buffer never grows past
                            // 262144 bytes. For example, holding 260000 bytes and reading 8192
                            // more gives 268192, which is rejected.
                            if ((long) output.size() + read > 262144L) {
                                throw new IllegalArgumentException("Update manifest is too large.");
                            }
                            output.write(buffer, 0, read);
                        }
                    } catch (Throwable e) {
                        Backoff.closeFinally(input, e);
                        throw e;
                    }
                    input.close();
                    // The body is decoded as UTF-8 no matter what charset the response declares.
                    text = output.toString("UTF-8");
                } catch (Throwable e) {
                    Backoff.closeFinally(response, e);
                    throw e;
                }
                response.close();
                return text;
            }
            String location = HttpResponse.header(response, "Location");
            response.close();
            if (location == null || StringUtils.isBlank(location)) {
                Logger2.fail("Redirect without Location header.");
                return null;
            }
            String currentUrl = ((ParsedUrl) request.url).urlString;
            // A relative Location is resolved against the URL just requested. For example,
            // "/x/m.json" keeps the current scheme and host but replaces the path.
            String resolved = new URI(currentUrl).resolve(location).toString();
            // Each hop is checked against the scheme, credential and host rules before it is
            // requested, not only the first URL.
            checker.checkDownloadUrl(resolved);
            // The next request carries only the resolved URL and the GET method; no other settings
            // of the previous request are copied.
            UpdateRepository requestBuilder = new UpdateRepository();
            requestBuilder.setUrl(resolved);
            requestBuilder.useGet();
            request = requestBuilder.build();
        }
        Logger2.fail("Too many redirects.");
        return null;
    }

    public static final KeyDeriver checkLock(UpdateChecker checker) {
        return checker.keyDeriver;
    }

    public static final UpdateCache accessCreateUpdateCache(UpdateChecker checker) {
        return checker.createUpdateCache();
    }

    public static final StateHolder storageProvider(UpdateChecker checker) {
        return checker.state;
    }

    /**
     * Turns a non-authorized policy decision into the state shown to the user. Only a withdrawn
     * release clears the cache. An unverifiable decision uses `fallbackVersion` with no channel. A
     * rejected decision prefers the release's version name when it has one.
     */
    public static final UpdateAvailableState toFailureState(UpdateChecker checker, PolicyDecision decision,
            String fallbackVersion, UpdateCache updateCache) {
        if (decision instanceof UnavailableDecision) {
            ReleaseEntry release = ((UnavailableDecision) decision).release;
            return new UpdateAvailableState("Update Unavailable", "This update is temporarily unavailable.", release.channel, release.versionName);
        }
        if (decision instanceof WithdrawnDecision) {
            updateCache.clear();
            WithdrawnDecision withdrawn = (WithdrawnDecision) decision;
            ReleaseEntry release = withdrawn.release;
            return new UpdateAvailableState("Update Withdrawn", withdrawn.reason, release.channel, release.versionName);
        }
        if (decision instanceof UnverifiableDecision) {
            return new UpdateAvailableState("Unable to Verify Update", "Unable to verify the update right now. Please try again later.", null, fallbackVersion);
        }
        if (decision instanceof RejectedDecision) {
            RejectedDecision rejected = (RejectedDecision) decision;
            String title = rejected.title;
            String message = rejected.message;
            ReleaseEntry releaseEntry = rejected.release;
            // A rejected decision may carry no release entry. In that case the channel stays null
            // and the caller's `fallbackVersion` is kept.
            ReleaseChannel channel = null;
            if (releaseEntry != null) {
                channel = releaseEntry.channel;
            }
            if (releaseEntry != null) {
                String releaseVersion = releaseEntry.versionName;
                if (releaseVersion != null) {
                    fallbackVersion = releaseVersion;
                }
            }
            return new UpdateAvailableState(title, message, channel, fallbackVersion);
        }
        // An authorized decision must never reach this method; reaching it is reported as a state
        // failure.
        if (decision instanceof AuthorizedDecision) {
            Logger2.failState("Authorized state passed to failure handler");
            return null;
        }
        ErrorReporter.unreachable();
        return null;
    }

    public static final boolean accessHasReachedVersion(UpdateChecker checker, long versionCode) {
        return checker.hasReachedVersion(versionCode);
    }

    /**
     * Only the two strings are used. Example: base ".../x/manifest.json" with "../a.apk" resolves
     * to a path ending in "/a.apk".
     */
    public static final String resolveUrl(UpdateChecker checker, String baseUrl, String relativeUrl) throws URISyntaxException {
        return new URI(baseUrl).resolve(relativeUrl).toString();
    }

    public static final void accessSetActiveCall(UpdateChecker checker, HttpCall call) {
        checker.activeCall = call;
    }

    public static final void accessSetPendingVersion(UpdateChecker checker, Long version) {
        checker.pendingVersion = version;
    }

    /**
     * Follows the same rules as `checkDownloadUrl`, with manifest-specific messages. The scheme is
     * matched ignoring case, so "HTTPS" passes, and the host is lowercased with `Locale.US` before
     * the set lookup.
     */
    public static final void validateManifestUrl(UpdateChecker checker, String manifestUrl) throws URISyntaxException {
        URI uri = new URI(manifestUrl);
        if (!StringComparer.equalsIgnoreCase(uri.getScheme(), "https")) {
            Logger2.fail("Manifest URL must use HTTPS.");
            return;
        }
        if (uri.getUserInfo() != null) {
            Logger2.fail("Credentials in manifest URL rejected.");
            return;
        }
        String host = uri.getHost();
        if (host == null) {
            Logger2.fail("Missing host in manifest URL.");
            return;
        }
        Locale locale = Locale.US;
        String normalizedHost = Formats.toLowerCase(locale, host, locale);
        if (!checker.allowedHosts.contains(normalizedHost)) {
            Logger2.failWith("Untrusted manifest host rejected: " + normalizedHost);
        }
    }

    /**
     * Returns null when the manifest agrees with the approved release, or else a message naming
     * the first check that failed. The checks run in order: application ID, version code and name,
     * checksum, byte size, signing certificate, and then the tagged download path.
     */
    public static final String validateRelease(UpdateChecker checker, PolicyResponse manifest, ReleaseEntry selected) {
        if (!Equality.areEqual(manifest.applicationId, "com.example.privatevault.v2")) {
            return "Release manifest application ID does not match Private Vault.";
        }
        if (manifest.versionCode != selected.versionCode || !Equality.areEqual(manifest.versionName, selected.versionName)) {
            return "Release metadata version does not match approved release policy.";
        }
        String sha256 = selected.sha256;
        String approvedSha = null;
        // The approved checksum is trimmed and lowercased so it can match the manifest value,
        // which `parseManifest` already stores in lowercase.
        if (sha256 != null) {
            String trimmed = StringUtils.trim(sha256).toString();
            if (trimmed != null) {
                Locale locale = Locale.US;
                approvedSha = Formats.toLowerCase(locale, trimmed, locale);
            }
        }
        // A release with no approved checksum, or a blank one, always falls to the
        // checksum-mismatch message at the end.
        if (approvedSha != null && !StringUtils.isBlank(approvedSha)) {
            String manifestSha = manifest.sha256;
            Locale locale2 = Locale.US;
            String str = manifestSha.toLowerCase(locale2);
            if (!str.equals(approvedSha)) {
                return "Release APK SHA-256 checksum does not match freshly approved release metadata.";
            }
            Long approvedSize = selected.sizeBytes;
            // The size must be present and positive here, although `parseManifest` allows 0. That
            // means a release approved this way always has a real size to compare.
            if (approvedSize == null || approvedSize.longValue() <= 0 || manifest.sizeBytes != approvedSize.longValue()) {
                return "Release APK byte size does not match freshly approved release metadata.";
            }
            String manifestCert = FeedbackValidator.normalizeKey(manifest.signingCertSha256);
            // The manifest certificate must equal both the release entry's certificate and the
            // built-in fingerprint, each normalized through `FeedbackValidator.normalizeKey`.
            if (!manifestCert.equals(FeedbackValidator.normalizeKey(selected.signingCertSha256)) || !manifestCert.equals(FeedbackValidator.normalizeKey("3b:ee:ff:13:8b:71:61:68:b2:f1:66:98:3d:42:49:6b:9d:24:f6:29:b7:5e:e2:5b:da:fd:16:67:6f:06:a7:70"))) {
                return "Release signing certificate does not match approved certificate.";
            }
            String apkUrl = manifest.apkUrl;
            // The APK URL must start with the fixed release-download prefix followed by "v", the
            // version name and "/". For example, version name 2.1.0 gives a required prefix ending
            // in "v2.1.0/".
            StringBuilder sb = new StringBuilder("https://github.com/example-owner/Private-vault-android-v2/releases/download/v");
            sb.append(selected.versionName);
            sb.append("/");
            if (StringComparer.startsWith(apkUrl, sb.toString(), false)) {
                return null;
            }
            return "Release APK URL does not match official tagged release path.";
        }
        return "Release APK SHA-256 checksum does not match freshly approved release metadata.";
    }

    /**
     * The check itself runs in `VaultUpdateCoroutine` on the IO dispatcher. The return value
     * follows the continuation-passing convention of `withContext`.
     */
    public static Object runCheck(UpdateChecker checker, boolean force, Continuation2 continuation) {
        return CoroutineHelpers.withContext(WorkerDispatchers.io, new VaultUpdateCoroutine(checker, force, null, 1), continuation);
    }

    public final void clearChecking() {
        StateHolder mutableStateFlow = this.state;
        ViewState viewState = (ViewState) mutableStateFlow.getValue();
        // Only a decision state is rebuilt: the manifest, channel and priority are kept and the
        // second argument is set to false. Any other state is left alone.
        if (viewState instanceof UpdateDecisionState) {
            UpdateDecisionState updateDecisionState = (UpdateDecisionState) viewState;
            PolicyResponse policyResponse = updateDecisionState.manifest;
            ReleaseChannel releaseChannel = updateDecisionState.channel;
            UpdatePriority updatePriority = updateDecisionState.priority;
            // Because this is a compare-and-set, the change is dropped if another thread replaced
            // the state after it was read.
            mutableStateFlow.compareAndSet(viewState, new UpdateDecisionState(policyResponse, false, releaseChannel, updatePriority));
        }
    }

    public final UpdateCache createUpdateCache() {
        // Each call makes a new `UpdateCache` over the "ota_updates" subdirectory of the provided
        // cache directory.
        return new UpdateCache(new File((File) this.cacheDirProvider.getValue(), "ota_updates"));
    }

    public final boolean hasReachedVersion(long versionCode) {
        // Example: with 7 recorded, tokens up to 7 return true and 8 returns false.
        return this.highestVersion.get() >= versionCode;
    }

    // Raises the recorded value monotonically; lower values are ignored.
    public final void recordVersion(long versionCode) {
        // Compare-and-set loop. Example: 3 is current and 5 is requested, so the value goes from 3
        // to 5. If another thread raised it to 7 first, the swap fails, the retry reads 7 (which
        // is at least 5), and the method returns without change.
        while (true) {
            long current = this.highestVersion.get();
            if (current >= versionCode) {
                return;
            } else {
                if (this.highestVersion.compareAndSet(current, versionCode)) {
                    return;
                }
            }
        }
    }

    /**
     * Checks each manifest field in turn and stops at the first failure. Required fields are read
     * with getString or getInt, which throw `JSONException` when a field is missing. `publishedAt`
     * and `releaseNotes` default to empty, and `sizeBytes` defaults to 0.
     */
    public final PolicyResponse parseManifest(String bodyText) throws URISyntaxException, JSONException {
        JSONObject jSONObject = new JSONObject(bodyText);
        // A missing schemaVersion reads as -1, so it is rejected in the same way as an unsupported
        // version.
        int schemaVersion = jSONObject.optInt("schemaVersion", -1);
        if (schemaVersion != 1) {
            Logger2.failWith(Formats.join("Unsupported manifest schema version: ", schemaVersion));
            return null;
        }
        String applicationId = jSONObject.getString("applicationId");
        if (!Equality.areEqual(applicationId, "com.example.privatevault.v2")) {
            Logger2.failWith(HashUtils.concat("Manifest applicationId mismatch: ", applicationId));
            return null;
        }
        int versionCode = jSONObject.getInt("versionCode");
        if (versionCode <= 0) {
            Logger2.failWith(Formats.join("Invalid manifest versionCode: ", versionCode));
            return null;
        }
        String rawVersionName = jSONObject.getString("versionName");
        String versionName = StringUtils.trim(rawVersionName).toString();
        if (StringUtils.isBlank(versionName)) {
            Logger2.fail("Manifest versionName cannot be empty.");
            return null;
        }
        String rawApkUrl = jSONObject.getString("apkUrl");
        String apkUrl = StringUtils.trim(rawApkUrl).toString();
        // The APK URL must pass the same scheme, credential and host rules as a redirect target.
        checkDownloadUrl(apkUrl);
        String rawSha = jSONObject.getString("sha256");
        String trimmedSha = StringUtils.trim(rawSha).toString();
        Locale locale = Locale.US;
        // The checksum is lowercased before the hex check, so uppercase input such as "AB12…" is
        // accepted and stored as "ab12…".
        String sha256 = Formats.toLowerCase(locale, trimmedSha, locale);
        if (sha256.length() != 64) {
            Logger2.fail("Invalid SHA-256 checksum format.");
            return null;
        }
        // Only lowercase hexadecimal digits are accepted.
        for (int index = 0; index < sha256.length(); index++) {
            char ch = sha256.charAt(index);
            // ':' is the character right after '9' and 'g' is right after 'f'. Anything outside
            // 0-9 and a-f is therefore rejected, including a stray space inside the value.
            if (('0' > ch || ch >= ':') && ('a' > ch || ch >= 'g')) {
                Logger2.fail("Invalid SHA-256 checksum format.");
                return null;
            }
        }
        long sizeBytes = jSONObject.optLong("sizeBytes", 0L);
        // The allowed range is 0 to 262144000 bytes. A value of 0 passes here, and `verifyApk`
        // then skips its size comparison because it only compares when the expected size is
        // positive.
        if (sizeBytes < 0 || sizeBytes > 262144000) {
            Logger2.fail("Update package exceeds maximum supported size limit.");
            return null;
        }
        String publishedAt = jSONObject.optString("publishedAt", "");
        String releaseNotes = jSONObject.optString("releaseNotes", "");
        String rawCert = jSONObject.getString("signingCertSha256");
        String signingCert = StringUtils.trim(rawCert).toString();
        // Colons are removed and case is folded on both sides, so "AB:CD…" and "abcd…" count as
        // the same fingerprint.
        String strippedCert = StringComparer.replace(signingCert, ":", "");
        Locale locale2 = Locale.US;
        String manifestCert = Formats.toLowerCase(locale2, strippedCert, locale2);
        String strippedPinned = StringComparer.replace("3b:ee:ff:13:8b:71:61:68:b2:f1:66:98:3d:42:49:6b:9d:24:f6:29:b7:5e:e2:5b:da:fd:16:67:6f:06:a7:70", ":", "");
        String lowerCase = strippedPinned.toLowerCase(locale2);
        if (!manifestCert.equals(lowerCase)) {
            Logger2.fail("Manifest signingCertSha256 does not match Private Vault official release certificate.");
            return null;
        }
        // The stored certificate is only trimmed, keeping its colons and case. Later comparisons
        // normalize it again.
        return new PolicyResponse(schemaVersion, applicationId, versionCode, versionName, apkUrl, sha256, sizeBytes,
                Objects.requireNonNull(publishedAt), Objects.requireNonNull(releaseNotes), signingCert);
    }

    /**
     * This method is called for the manifest's APK URL and for every redirect target in
     * `fetchManifest`. The host is lowercased with `Locale.US` before the exact set lookup.
     */
    public final void checkDownloadUrl(String downloadUrl) throws URISyntaxException {
        URI uri = new URI(downloadUrl);
        if (!StringComparer.equalsIgnoreCase(uri.getScheme(), "https")) {
            Logger2.fail("Download URL must use HTTPS.");
            return;
        }
        if (uri.getUserInfo() != null) {
            Logger2.fail("Credentials in download URL rejected.");
            return;
        }
        String host = uri.getHost();
        if (host == null) {
            Logger2.fail("Missing host in download URL.");
            return;
        }
        Locale locale = Locale.US;
        String normalizedHost = Formats.toLowerCase(locale, host, locale);
        if (!this.allowedHosts.contains(normalizedHost)) {
            Logger2.failWith("Untrusted download host rejected: " + normalizedHost);
        }
    }

    /**
     * On success, returns the first signer's lowercase fingerprint. The cheap checks run before
     * the expensive ones: existence, size, SHA-256 digest, signature, signer certificate, package
     * ID, debuggable flag, version code and name, and finally that the APK is newer than the
     * installed version.
     */
    public final String verifyApk(File file, PolicyResponse manifest) throws IOException, NoSuchAlgorithmException,
            CertificateEncodingException, ApkFormatError {
        String versionName = manifest.versionName;
        long expectedSize = manifest.sizeBytes;
        if (file.exists() && file.isFile()) {
            // The size is compared only when the manifest gives a positive size. A manifest with
            // sizeBytes 0 skips straight to the digest.
            if (expectedSize > 0 && file.length() != expectedSize) {
                long length = file.length();
                String message = Formats.startBuilder(expectedSize, "APK byte size mismatch. Expected ", ", got ").append(length).append(".").toString();
                throw new IllegalArgumentException(message.toString());
            }
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            FileInputStream fileInputStream = new FileInputStream(file);
            try {
                // The file is hashed in 64 KiB chunks, so the whole APK is never held in memory.
                byte[] buffer = new byte[65536];
                while (true) {
                    int read = fileInputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    messageDigest.update(buffer, 0, read);
                }
            } catch (Throwable e) {
                Backoff.closeFinally(fileInputStream, e);
                throw e;
            }
            fileInputStream.close();
            byte[] digest = messageDigest.digest();
            String digestHex = ByteCodec.joinToString(digest, "", new VaultQueryFunction(3), 30);
            // The digest string is compared ignoring case, so an uppercase checksum would still
            // match.
            if (!digestHex.equalsIgnoreCase(manifest.sha256)) {
                Logger2.fail("APK SHA-256 digest mismatch.");
                return null;
            }
            ApkSignatureVerifier.Result result = new ApkSignatureVerifier(file, null, null, null, Integer.MAX_VALUE, null).verify();
            if (!result.isVerified()) {
                Logger2.fail("APK signature verification failed.");
                return null;
            }
            List<X509Certificate> signerCertificates = result.getSignerCertificates();
            // Both zero signers and multiple signers are rejected, so the loops below always look
            // at a single fingerprint.
            if (signerCertificates.size() != 1) {
                Logger2.fail("Candidate APK must have exactly one trusted signer.");
                return null;
            }
            ArrayList arrayList = new ArrayList<>(CollectionUtils2.sizeOrDefault(signerCertificates));
            Iterator<X509Certificate> iterator = signerCertificates.iterator();
            while (iterator.hasNext()) {
                byte[] encoded = iterator.next().getEncoded();
                String fingerprint = CoroutineHelpers.certificateDigest(encoded);
                Locale locale = Locale.US;
                String lowerFingerprint = fingerprint.toLowerCase(locale);
                arrayList.add(lowerFingerprint);
            }
            Set trustedSigners = (Set) this.trustedSignersProvider.getValue();
            String strippedPinned = StringComparer.replace("3b:ee:ff:13:8b:71:61:68:b2:f1:66:98:3d:42:49:6b:9d:24:f6:29:b7:5e:e2:5b:da:fd:16:67:6f:06:a7:70", ":", "");
            Locale locale2 = Locale.US;
            String pinnedFingerprint = Formats.toLowerCase(locale2, strippedPinned, locale2);
            // The manifest certificate is stored with colons and in its original case, so it is
            // normalized again here before comparison.
            String manifestFingerprint = StringComparer.replace(manifest.signingCertSha256, ":", "").toLowerCase(locale2);

            // The signer must be trusted or pinned, and must also match the certificate named in the manifest.
            boolean matchesTrusted = false;
            for (int index = 0; index < arrayList.size(); index++) {
                // The trusted-set lookup uses the fingerprint as produced, while the pinned and
                // manifest comparisons below strip colons first.
                if (trustedSigners.contains((String) arrayList.get(index))) {
                    matchesTrusted = true;
                    break;
                }
            }
            boolean matchesPinned = false;
            for (int index = 0; index < arrayList.size(); index++) {
                if (StringComparer.replace((String) arrayList.get(index), ":", "").equals(pinnedFingerprint)) {
                    matchesPinned = true;
                    break;
                }
            }
            boolean matchesManifest = false;
            for (int index = 0; index < arrayList.size(); index++) {
                if (StringComparer.replace((String) arrayList.get(index), ":", "").equals(manifestFingerprint)) {
                    matchesManifest = true;
                    break;
                }
            }
            if ((!matchesTrusted && !matchesPinned) || !matchesManifest) {
                Logger2.fail("APK signing certificate does not match trusted Private Vault signing certificate.");
                return null;
            }
            PackageInfo packageInfo = (PackageInfo) this.apkInspector.invoke(this.application, file);
            if (packageInfo == null) {
                Logger2.fail("Could not parse package metadata from candidate APK.");
                return null;
            }
            if (!Equality.areEqual(packageInfo.packageName, "com.example.privatevault.v2")) {
                Logger2.failWith(HashUtils.concat3("Package ID mismatch: expected com.example.privatevault.v2, got ", packageInfo.packageName, "."));
                return null;
            }
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            // Bit 2 is `ApplicationInfo.FLAG_DEBUGGABLE`. A missing `applicationInfo` skips this
            // check.
            if (applicationInfo != null && (applicationInfo.flags & 2) != 0) {
                Logger2.fail("Debuggable APK candidate rejected for production update.");
                return null;
            }
            // `getLongVersionCode` exists from API 28. Older releases fall back to the int
            // `versionCode`.
            long longVersionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
            int manifestVersionCode = manifest.versionCode;
            if (longVersionCode != manifestVersionCode) {
                throw new IllegalArgumentException(("Candidate APK versionCode (" + longVersionCode + ") does not match manifest versionCode (" + manifestVersionCode + ").").toString());
            }
            String str = packageInfo.versionName;
            // The version name is compared only when the APK declares a non-blank one. A blank or
            // missing name passes.
            if (str != null && !StringUtils.isBlank(str) && !Equality.areEqual(packageInfo.versionName, versionName)) {
                throw new IllegalArgumentException(("Candidate APK versionName (" + packageInfo.versionName + ") does not match manifest (" + versionName + ").").toString());
            }
            long installedVersionCode = ((Number) this.versionCodeProvider.getValue()).longValue();
            // The candidate must be strictly newer. Example: with installed code 12, candidate 12
            // or 11 is rejected and 13 passes.
            if (longVersionCode <= installedVersionCode) {
                throw new IllegalArgumentException(Formats.startBuilder(longVersionCode, "Downgrade or duplicate versionCode rejected (", " <= ").append(installedVersionCode).append(").").toString());
            }
            return (String) ListOps.first(arrayList);
        }
        Logger2.fail("Candidate APK file does not exist.");
        return null;
    }
}

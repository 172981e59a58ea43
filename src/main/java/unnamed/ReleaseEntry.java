/*
 * One approved release from the policy tables. Callers read the same values under several names:
 * sha256 is the APK digest (apkSha256, checksum), sizeBytes its size (apkSizeBytes), state the
 * publication state (status), manifestUrl the update manifest's address (downloadUrl) and
 * signingCertSha256 the signer fingerprint (signature).
 */
package unnamed;

import java.util.Objects;

/**
 * Equality and hashing use all seventeen fields, while toString prints only some of them.
 */
public final class ReleaseEntry {
    public final String id;
    public final int versionCode;
    public final String versionName;
    public final ReleaseChannel channel;
    public final ReleasePriority priority;
    public final ReleaseState state;
    /**
     * Stored as given; the percentage gets no range check here.
     */
    public final int rolloutPercent;
    public final String releaseNotes;
    public final String manifestUrl;
    public final String sha256;
    /**
     * The boxed Long fields may be null, while availableFromEpochMs is a primitive and always has
     * a value.
     */
    public final Long sizeBytes;
    public final String signingCertSha256;
    public final Long verifiedAtEpochMs;
    public final long availableFromEpochMs;
    public final Long availableUntilEpochMs;
    public final Long createdAtEpochMs;
    public final Long updatedAtEpochMs;

    public ReleaseEntry(String id, int versionCode, String versionName, ReleaseChannel channel, ReleasePriority priority, ReleaseState state,
            int rolloutPercent, String releaseNotes, String manifestUrl, String sha256, Long sizeBytes, String signingCertSha256,
            Long verifiedAtEpochMs, long availableFromEpochMs, Long availableUntilEpochMs, Long createdAtEpochMs, Long updatedAtEpochMs) {
        this.id = id;
        this.versionCode = versionCode;
        this.versionName = versionName;
        // channel and state are kept as given, null included.
        this.channel = channel;
        // A null priority becomes OPTIONAL, so priority is never null once the entry is built and
        // equals can compare it with ==.
        this.priority = priority == null ? ReleasePriority.OPTIONAL : priority;
        this.state = state;
        this.rolloutPercent = rolloutPercent;
        // A null releaseNotes becomes an empty string, so readers need no null check, and a null
        // note and an empty note compare equal after construction.
        this.releaseNotes = releaseNotes == null ? "" : releaseNotes;
        this.manifestUrl = manifestUrl;
        this.sha256 = sha256;
        this.sizeBytes = sizeBytes;
        this.signingCertSha256 = signingCertSha256;
        this.verifiedAtEpochMs = verifiedAtEpochMs;
        this.availableFromEpochMs = availableFromEpochMs;
        this.availableUntilEpochMs = availableUntilEpochMs;
        this.createdAtEpochMs = createdAtEpochMs;
        this.updatedAtEpochMs = updatedAtEpochMs;
    }

    /**
     * The getters below return the same fields under alternate names; getApkSha256 and getChecksum
     * both return sha256.
     */
    public String getApkSha256() {
        return sha256;
    }

    public Long getApkSizeBytes() {
        return sizeBytes;
    }

    public ReleaseState getStatus() {
        return state;
    }

    /**
     * Returns manifestUrl itself, not a separate download address.
     */
    public String getDownloadUrl() {
        return manifestUrl;
    }

    public String getChecksum() {
        return sha256;
    }

    public String getSignature() {
        return signingCertSha256;
    }

    /**
     * Returns the primitive value, which is never null, unlike getAvailableUntil.
     */
    public long getAvailableFrom() {
        return availableFromEpochMs;
    }

    public Long getAvailableUntil() {
        return availableUntilEpochMs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReleaseEntry)) {
            return false;
        }
        ReleaseEntry that = (ReleaseEntry) other;
        // Primitives and enums compare with ==, the rest with Objects.equals, so two entries with
        // null in the same nullable field still match.
        return versionCode == that.versionCode && rolloutPercent == that.rolloutPercent && availableFromEpochMs == that.availableFromEpochMs
                && Objects.equals(id, that.id) && Objects.equals(versionName, that.versionName) && channel == that.channel
                && priority == that.priority && state == that.state && Objects.equals(releaseNotes, that.releaseNotes)
                && Objects.equals(manifestUrl, that.manifestUrl) && Objects.equals(sha256, that.sha256)
                && Objects.equals(sizeBytes, that.sizeBytes) && Objects.equals(signingCertSha256, that.signingCertSha256)
                && Objects.equals(verifiedAtEpochMs, that.verifiedAtEpochMs) && Objects.equals(availableUntilEpochMs, that.availableUntilEpochMs)
                && Objects.equals(createdAtEpochMs, that.createdAtEpochMs) && Objects.equals(updatedAtEpochMs, that.updatedAtEpochMs);
    }

    @Override
    public int hashCode() {
        // Hashes the same seventeen fields that equals compares, so equal entries get equal
        // hashes.
        return Objects.hash(id, versionCode, versionName, channel, priority, state, rolloutPercent, releaseNotes, manifestUrl, sha256,
                sizeBytes, signingCertSha256, verifiedAtEpochMs, availableFromEpochMs, availableUntilEpochMs, createdAtEpochMs, updatedAtEpochMs);
    }

    @Override
    public String toString() {
        // Leaves out releaseNotes and the verified, created and updated times, and labels sha256
        // and sizeBytes with their apk names.
        return "ReleaseEntry(id=" + id + ", versionCode=" + versionCode + ", versionName=" + versionName + ", channel=" + channel
                + ", priority=" + priority + ", state=" + state + ", rolloutPercent=" + rolloutPercent + ", manifestUrl=" + manifestUrl
                + ", apkSha256=" + sha256 + ", apkSizeBytes=" + sizeBytes + ", signingCertSha256=" + signingCertSha256
                + ", availableFromEpochMs=" + availableFromEpochMs + ", availableUntilEpochMs=" + availableUntilEpochMs + ")";
    }
}

/*
 * A parsed and checked update manifest (update.json). versionName is also read as d and details,
 * and as version by the update screen (ReleaseInfo); sizeBytes as downloadSize. It is the UpdateInfo a
 * download starts from.
 */
package unnamed;

import java.util.Objects;

/**
 * Immutable value built by one constructor call. versionName, releaseNotes and sizeBytes also go
 * to ReleaseInfo, and d simply mirrors versionName. equals and hashCode cover the ten constructor
 * values, so two manifests match only when all ten, release notes included, are equal.
 */
public final class PolicyResponse extends ReleaseInfo implements UpdateInfo {
    public final int schemaVersion;
    public final String applicationId;
    public final int versionCode;
    public final String versionName;
    public final String apkUrl;
    public final String sha256;
    public final long sizeBytes;
    public final String publishedAt;
    public final String signingCertSha256;
    public final String d;

    public PolicyResponse(int schemaVersion, String applicationId, int versionCode, String versionName, String apkUrl, String sha256,
            long sizeBytes, String publishedAt, String releaseNotes, String signingCertSha256) {
        // The superclass call must come first. releaseNotes is kept only there, and equals and
        // hashCode read it back through that inherited field.
        super(versionName, releaseNotes, sizeBytes);
        this.schemaVersion = schemaVersion;
        this.applicationId = applicationId;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.apkUrl = apkUrl;
        this.sha256 = sha256;
        this.sizeBytes = sizeBytes;
        this.publishedAt = publishedAt;
        this.signingCertSha256 = signingCertSha256;
        this.d = versionName;
    }

    public String getDetails() {
        return versionName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PolicyResponse)) {
            return false;
        }
        PolicyResponse that = (PolicyResponse) other;
        // d is left out because it always equals versionName. Objects.equals lets any string field
        // be null on both sides.
        return schemaVersion == that.schemaVersion && versionCode == that.versionCode && sizeBytes == that.sizeBytes
                && Objects.equals(applicationId, that.applicationId) && Objects.equals(versionName, that.versionName)
                && Objects.equals(apkUrl, that.apkUrl) && Objects.equals(sha256, that.sha256) && Objects.equals(publishedAt, that.publishedAt)
                && Objects.equals(releaseNotes, that.releaseNotes) && Objects.equals(signingCertSha256, that.signingCertSha256);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten values that equals compares, so equal objects always share a hash
        // code.
        return Objects.hash(schemaVersion, applicationId, versionCode, versionName, apkUrl, sha256, sizeBytes, publishedAt, releaseNotes, signingCertSha256);
    }

    @Override
    public String toString() {
        // Release notes are not printed, so two instances can print the same text yet still differ
        // under equals.
        return "PolicyResponse(schemaVersion=" + schemaVersion + ", applicationId=" + applicationId + ", versionCode=" + versionCode
                + ", versionName=" + versionName + ", apkUrl=" + apkUrl + ", sha256=" + sha256 + ", sizeBytes=" + sizeBytes
                + ", publishedAt=" + publishedAt + ", signingCertSha256=" + signingCertSha256 + ")";
    }
}

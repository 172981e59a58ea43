/*
 * Drive access was granted: the OAuth access token for the account (fileId is the name the
 * restore path reads it under) and the account e-mail.
 */
package unnamed;

public final class UploadSuccess implements DownloadResult {
    public final String accessToken;
    public final String fileId;
    public final String email;

    public UploadSuccess(String accessToken, String email) {
        this.accessToken = accessToken;
        this.fileId = accessToken;
        this.email = email;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UploadSuccess && Equality.areEqual(accessToken, ((UploadSuccess) other).accessToken)
                && Equality.areEqual(email, ((UploadSuccess) other).email);
    }

    @Override
    public int hashCode() {
        return (accessToken == null ? 0 : accessToken.hashCode()) * 31 + (email == null ? 0 : email.hashCode());
    }

    @Override
    public String toString() {
        return "UploadSuccess(email=" + email + ")";
    }
}

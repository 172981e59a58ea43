/*
 * The policy holds an update back: a title and message, with the release's channel and version
 * when one is concerned.
 */
package unnamed;

import java.util.Objects;

/**
 * The policy check's counterpart of UpdateAvailableState, carrying the same four fields.
 */
public final class UpdateNotice extends UpdateSource {
    public final String title;
    public final String message;
    public final ReleaseChannel channel;
    /**
     * May be null when no release is concerned; equals and hashCode accept null here.
     */
    public final String versionName;

    public UpdateNotice(String title, String message, ReleaseChannel channel, String versionName) {
        this.title = title;
        this.message = message;
        this.channel = channel;
        this.versionName = versionName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateNotice)) {
            return false;
        }
        UpdateNotice that = (UpdateNotice) other;
        // Unlike versionName, title and message are compared with their own equals, so they must
        // not be null; channel compares by identity.
        return title.equals(that.title) && message.equals(that.message) && channel == that.channel && Objects.equals(versionName, that.versionName);
    }

    @Override
    public int hashCode() {
        // Objects.hash covers the same four fields that equals compares, so equal notices hash
        // alike.
        return Objects.hash(title, message, channel, versionName);
    }

    @Override
    public String toString() {
        return "UpdateNotice(title=" + title + ", message=" + message + ", channel=" + channel + ", versionName=" + versionName + ")";
    }
}

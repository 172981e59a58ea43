/*
 * A notice about an update that is not offered now (unavailable, withdrawn, rolling out, scheduled,
 * maintenance or not verifiable): a title and message, with the release's channel and version when
 * known.
 */
package unnamed;

import java.util.Objects;

public final class UpdateAvailableState implements ViewState {
    public final String title;
    public final String message;
    public final ReleaseChannel channel;
    public final String versionName;

    public UpdateAvailableState(String title, String message, ReleaseChannel channel, String versionName) {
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
        if (!(other instanceof UpdateAvailableState)) {
            return false;
        }
        UpdateAvailableState that = (UpdateAvailableState) other;
        return Objects.equals(title, that.title) && Objects.equals(message, that.message) && channel == that.channel
                && Objects.equals(versionName, that.versionName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, message, channel, versionName);
    }

    @Override
    public String toString() {
        return "UpdateAvailableState(title=" + title + ", message=" + message + ", channel=" + channel + ", versionName=" + versionName + ")";
    }
}

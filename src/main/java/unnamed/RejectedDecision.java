/*
 * The policy does not allow the release now (maintenance, rollout, release window, missing entry):
 * a title and message, with the entry when there is one.
 */
package unnamed;

import java.util.Objects;

public final class RejectedDecision extends PolicyDecision {
    public final String title;
    public final String message;
    public final ReleaseEntry release;

    public RejectedDecision(String title, String message, ReleaseEntry release) {
        this.title = title;
        this.message = message;
        this.release = release;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RejectedDecision)) {
            return false;
        }
        RejectedDecision that = (RejectedDecision) other;
        return title.equals(that.title) && message.equals(that.message) && Objects.equals(release, that.release);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, message, release);
    }

    @Override
    public String toString() {
        return "RejectedDecision(title=" + title + ", message=" + message + ", release=" + release + ")";
    }
}

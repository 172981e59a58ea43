/*
 * A newer release was found: its manifest (also read as release), whether to notify the user, and
 * the release's channel and priority (also read as variant).
 */
package unnamed;

import java.util.Objects;

public final class UpdateDecisionState implements ViewState {
    public final PolicyResponse manifest;
    /**
     * Holds the same reference as manifest, so the two names always agree.
     */
    public final PolicyResponse release;
    public final boolean shouldNotify;
    public final ReleaseChannel channel;
    public final ReleasePriority priority;
    /**
     * Copied from priority after the cast, so it always equals priority.
     */
    public final ReleasePriority variant;

    public UpdateDecisionState(PolicyResponse manifest, boolean shouldNotify, ReleaseChannel channel, UpdatePriority priority) {
        this.manifest = manifest;
        this.release = manifest;
        this.shouldNotify = shouldNotify;
        this.channel = channel;
        // The UpdatePriority argument is cast to ReleasePriority, so it must be one of
        // ReleasePriority's values, such as UpdatePriority.CRITICAL, or construction throws
        // ClassCastException.
        this.priority = (ReleasePriority) priority;
        this.variant = this.priority;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateDecisionState)) {
            return false;
        }
        UpdateDecisionState that = (UpdateDecisionState) other;
        // Only the four constructor inputs are compared, because release and variant repeat
        // manifest and priority. Channel and priority compare by identity, and hashCode hashes the
        // same four.
        return shouldNotify == that.shouldNotify && Objects.equals(manifest, that.manifest) && channel == that.channel && priority == that.priority;
    }

    @Override
    public int hashCode() {
        return Objects.hash(manifest, shouldNotify, channel, priority);
    }

    @Override
    public String toString() {
        return "UpdateDecisionState(manifest=" + manifest + ", shouldNotify=" + shouldNotify + ", channel=" + channel + ", priority=" + priority + ")";
    }
}

/*
 * The release was withdrawn; reason is the text shown to the user.
 */
package unnamed;

/**
 * Policy decision that a release was withdrawn, holding the release entry and its reason text; two
 * decisions are equal only when both fields are equal, and hashCode combines the same two fields,
 * so equal decisions hash alike.
 */
public final class WithdrawnDecision extends PolicyDecision {
    public final ReleaseEntry release;
    public final String reason;

    public WithdrawnDecision(ReleaseEntry release, String reason) {
        this.release = release;
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WithdrawnDecision)) {
            return false;
        }
        WithdrawnDecision that = (WithdrawnDecision) other;
        // Both fields are dereferenced here and in hashCode, so a null release or reason throws
        // NullPointerException.
        return release.equals(that.release) && reason.equals(that.reason);
    }

    @Override
    public int hashCode() {
        return release.hashCode() * 31 + reason.hashCode();
    }

    @Override
    public String toString() {
        return "WithdrawnDecision(release=" + release + ", reason=" + reason + ")";
    }
}

/*
 * The release is paused in the policy for now.
 */
package unnamed;

/**
 * Equality and hashing rest on the release field alone, so release must not be null: equals and
 * hashCode both dereference it.
 */
public final class UnavailableDecision extends PolicyDecision {
    public final ReleaseEntry release;

    public UnavailableDecision(ReleaseEntry release) {
        this.release = release;
    }

    @Override
    public boolean equals(Object other) {
        // Two decisions are equal exactly when their releases are equal.
        return this == other || (other instanceof UnavailableDecision && release.equals(((UnavailableDecision) other).release));
    }

    @Override
    public int hashCode() {
        return release.hashCode();
    }

    @Override
    public String toString() {
        return "UnavailableDecision(release=" + release + ")";
    }
}

/*
 * The release is still approved; release (also read as data) is the fresh policy entry.
 */
package unnamed;

public final class AuthorizedDecision extends PolicyDecision {
    public final ReleaseEntry release;

    public AuthorizedDecision(ReleaseEntry release) {
        this.release = release;
    }

    public ReleaseEntry getData() {
        return release;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AuthorizedDecision && release.equals(((AuthorizedDecision) other).release));
    }

    @Override
    public int hashCode() {
        return release.hashCode();
    }

    @Override
    public String toString() {
        return "AuthorizedDecision(release=" + release + ")";
    }
}

/*
 * The policy approves a newer release: its entry and the policy snapshot it came from.
 */
package unnamed;

public final class ManifestState extends UpdateSource {
    public final ReleaseEntry release;
    public final PolicySnapshot snapshot;

    /**
     * Both values must be non-null, since equals and hashCode call methods on them directly.
     */
    public ManifestState(ReleaseEntry release, PolicySnapshot snapshot) {
        this.release = release;
        this.snapshot = snapshot;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so instanceof here only accepts other ManifestState objects.
        if (!(other instanceof ManifestState)) {
            return false;
        }
        ManifestState that = (ManifestState) other;
        return release.equals(that.release) && snapshot.equals(that.snapshot);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with 31, for example release hash 2 and snapshot hash 5 give 67.
        return release.hashCode() * 31 + snapshot.hashCode();
    }

    @Override
    public String toString() {
        return "ManifestState(release=" + release + ", snapshot=" + snapshot + ")";
    }
}

/*
 * Pairs a snapshot list with a flag telling whether the listing is complete, as an immutable
 * value; equality, hashing and the text form all use both fields.
 */
package unnamed;

import java.util.List;

public final class CloudBackupListing {
    public final boolean isComplete;
    public final List snapshots;

    public CloudBackupListing(List snapshots, boolean isComplete) {
        this.snapshots = snapshots;
        this.isComplete = isComplete;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloudBackupListing)) {
            return false;
        }
        CloudBackupListing cloudBackupListing = (CloudBackupListing) other;
        return this.snapshots.equals(cloudBackupListing.snapshots) && this.isComplete == cloudBackupListing.isComplete;
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash (31 × list hash + flag hash), matching equals; a null list
        // would throw here and in equals.
        return Boolean.hashCode(this.isComplete) + (this.snapshots.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CloudBackupListing(snapshots=" + this.snapshots + ", isComplete=" + this.isComplete + ")";
    }
}

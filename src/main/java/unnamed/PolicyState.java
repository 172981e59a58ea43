/*
 * The policy tables' singleton row: its revision and last update time.
 */
package unnamed;

import java.util.Objects;

/**
 * Plain value holder for the singleton row. The update time is a boxed Long, so an absent time
 * stays null.
 */
public final class PolicyState {
    public final boolean singleton;
    public final long revision;
    public final Long updatedAtEpochMs;

    public PolicyState(boolean singleton, long revision, Long updatedAtEpochMs) {
        this.singleton = singleton;
        this.revision = revision;
        this.updatedAtEpochMs = updatedAtEpochMs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PolicyState)) {
            return false;
        }
        PolicyState that = (PolicyState) other;
        // Objects.equals treats two missing update times as equal, while a missing time and a
        // present one differ.
        return singleton == that.singleton && revision == that.revision && Objects.equals(updatedAtEpochMs, that.updatedAtEpochMs);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts the null time, which keeps hashCode consistent with equals.
        return Objects.hash(singleton, revision, updatedAtEpochMs);
    }

    @Override
    public String toString() {
        return "PolicyState(singleton=" + singleton + ", revision=" + revision + ", updatedAtEpochMs=" + updatedAtEpochMs + ")";
    }
}

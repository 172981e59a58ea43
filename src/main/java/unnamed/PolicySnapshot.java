/*
 * A fetched (or cached) copy of the policy tables: releases, announcements and feature flags, with
 * the time it was fetched and the service origin. Other names for the same values: status
 * (schemaVersion), fetchedAtMs/fetchedAt (fetchedAtEpochMs), flags (featureFlags), entries
 * (announcements).
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Immutable value whose alias fields status, fetchedAtMs and flags are copied from the same
 * constructor arguments. The getters getFetchedAt and getEntries return the primary fields, so
 * every name for a value reads the same thing.
 */
public final class PolicySnapshot {
    public final int schemaVersion;
    public final long fetchedAtEpochMs;
    public final String sourceOrigin;
    public final PolicyState policyState;
    public final List<ReleaseEntry> releases;
    public final List<AnnouncementEntry> announcements;
    public final FeatureFlags featureFlags;
    public final int status;
    public final long fetchedAtMs;
    public final FeatureFlags flags;

    /**
     * The lists arrive untyped and are stored as they are, so their element types are not checked
     * here. PolicyCacheReader passes lists of ReleaseEntry and AnnouncementEntry.
     */
    @SuppressWarnings("unchecked")
    public PolicySnapshot(int schemaVersion, long fetchedAtEpochMs, String sourceOrigin, PolicyState policyState, List releases,
            List announcements, FeatureFlags featureFlags) {
        this.schemaVersion = schemaVersion;
        this.fetchedAtEpochMs = fetchedAtEpochMs;
        this.sourceOrigin = sourceOrigin;
        this.policyState = policyState;
        this.releases = releases;
        this.announcements = announcements;
        this.featureFlags = featureFlags;
        // The aliases are final and set from the same arguments as the primaries, so the two can
        // never drift apart.
        this.status = schemaVersion;
        this.fetchedAtMs = fetchedAtEpochMs;
        this.flags = featureFlags;
    }

    public long getFetchedAt() {
        return fetchedAtEpochMs;
    }

    public List<AnnouncementEntry> getEntries() {
        return announcements;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PolicySnapshot)) {
            return false;
        }
        PolicySnapshot that = (PolicySnapshot) other;
        // Only the seven constructor values are compared, since the aliases add nothing. The lists
        // compare element by element through List.equals, so order matters.
        return schemaVersion == that.schemaVersion && fetchedAtEpochMs == that.fetchedAtEpochMs && Objects.equals(sourceOrigin, that.sourceOrigin)
                && Objects.equals(policyState, that.policyState) && Objects.equals(releases, that.releases)
                && Objects.equals(announcements, that.announcements) && Objects.equals(featureFlags, that.featureFlags);
    }

    @Override
    public int hashCode() {
        // Matches equals field for field, aliases excluded.
        return Objects.hash(schemaVersion, fetchedAtEpochMs, sourceOrigin, policyState, releases, announcements, featureFlags);
    }

    @Override
    public String toString() {
        // The aliases are left out of the text.
        return "PolicySnapshot(schemaVersion=" + schemaVersion + ", fetchedAtEpochMs=" + fetchedAtEpochMs + ", sourceOrigin=" + sourceOrigin
                + ", policyState=" + policyState + ", releases=" + releases + ", announcements=" + announcements + ", featureFlags=" + featureFlags + ")";
    }
}

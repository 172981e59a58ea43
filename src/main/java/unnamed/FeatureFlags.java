/*
 * The published feature flags of the policy service. The same values go by other names in some
 * callers: primaryEnabled is betaEnrollmentEnabled, secondaryEnabled feedbackEnabled and
 * tertiaryEnabled onlineMaintenance.
 */
package unnamed;

import java.util.Objects;

public final class FeatureFlags {
    /**
     * Used when no flags are published: 12-hour check interval and every flag off.
     */
    public static final FeatureFlags DEFAULT = new FeatureFlags(12, false, false, false);

    public final int updateCheckIntervalHours;
    /**
     * Always equal to updateCheckIntervalHours, since the constructor sets both from the same
     * argument.
     */
    public final int intervalHours;
    public final boolean betaEnrollmentEnabled;
    public final boolean feedbackEnabled;
    public final boolean onlineMaintenance;
    /**
     * The three alias fields are set from the same arguments as betaEnrollmentEnabled,
     * feedbackEnabled and onlineMaintenance, so each pair always agrees.
     */
    public final boolean primaryEnabled;
    public final boolean secondaryEnabled;
    public final boolean tertiaryEnabled;

    /**
     * Four inputs fill all eight fields; two FeatureFlags built from the same four arguments match
     * in every field.
     */
    public FeatureFlags(int updateCheckIntervalHours, boolean betaEnrollmentEnabled, boolean feedbackEnabled, boolean onlineMaintenance) {
        this.updateCheckIntervalHours = updateCheckIntervalHours;
        this.intervalHours = updateCheckIntervalHours;
        this.betaEnrollmentEnabled = betaEnrollmentEnabled;
        this.feedbackEnabled = feedbackEnabled;
        this.onlineMaintenance = onlineMaintenance;
        this.primaryEnabled = betaEnrollmentEnabled;
        this.secondaryEnabled = feedbackEnabled;
        this.tertiaryEnabled = onlineMaintenance;
    }

    public int getCheckIntervalHours() {
        return updateCheckIntervalHours;
    }

    public boolean getBetaAllowed() {
        return betaEnrollmentEnabled;
    }

    public boolean getMaintenance() {
        return onlineMaintenance;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeatureFlags)) {
            return false;
        }
        FeatureFlags that = (FeatureFlags) other;
        // Only the four constructor inputs are compared; the alias fields follow from them, so
        // leaving them out loses nothing.
        return updateCheckIntervalHours == that.updateCheckIntervalHours && betaEnrollmentEnabled == that.betaEnrollmentEnabled
                && feedbackEnabled == that.feedbackEnabled && onlineMaintenance == that.onlineMaintenance;
    }

    @Override
    public int hashCode() {
        // Hashes the same four values equals compares, so equal flags give equal hashes.
        return Objects.hash(updateCheckIntervalHours, betaEnrollmentEnabled, feedbackEnabled, onlineMaintenance);
    }

    @Override
    public String toString() {
        // Lists only the four inputs; the aliases would repeat them.
        return "FeatureFlags(updateCheckIntervalHours=" + updateCheckIntervalHours + ", betaEnrollmentEnabled=" + betaEnrollmentEnabled
                + ", feedbackEnabled=" + feedbackEnabled + ", onlineMaintenance=" + onlineMaintenance + ")";
    }
}

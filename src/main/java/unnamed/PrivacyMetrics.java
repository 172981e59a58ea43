/*
 * Holds a fixed snapshot of vault health figures, all set once in the constructor. Every field is
 * public and final, so screens read the values directly and the object never changes after it is
 * built.
 */
package unnamed;

/** The vault health figures the security and settings screens show: item and weak/reused password counts, health score and backup times. */
public class PrivacyMetrics {
    public final int storedItemCount;
    public final int healthScore;
    public final int score;
    public final int weakCount;
    public final int reusedCount;
    public final long lastBackupTime;
    public final long createdAtMillis;
    public final long uploadedAtMillis;
    public final boolean autoBackupEnabled;
    public final boolean updateAvailable;

    public PrivacyMetrics(int storedItemCount, int healthScore, int weakCount, int reusedCount, long lastBackupTime, long createdAtMillis,
                          long uploadedAtMillis, boolean autoBackupEnabled, boolean updateAvailable) {
        this.storedItemCount = storedItemCount;
        this.healthScore = healthScore;
        // score takes the same argument as healthScore, so both fields always hold the same value;
        // the constructor has no separate score parameter.
        this.score = healthScore;
        this.weakCount = weakCount;
        this.reusedCount = reusedCount;
        this.lastBackupTime = lastBackupTime;
        this.createdAtMillis = createdAtMillis;
        this.uploadedAtMillis = uploadedAtMillis;
        this.autoBackupEnabled = autoBackupEnabled;
        this.updateAvailable = updateAvailable;
    }
}

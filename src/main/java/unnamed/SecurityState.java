/* The security summary of the UI state under the name the unlock bodies give it: a BackupStatus. */
package unnamed;

/**
 * Adds no fields or behaviour of its own. Each instance is a BackupStatus built from the same
 * eleven values, in the same order.
 */
public class SecurityState extends BackupStatus {
    public SecurityState(int storedItemCount, int healthScore, int weakCount, int reusedCount, long lastLocalBackupEpochMs,
                         long lastCloudBackupEpochMs, boolean autoBackupEnabled, boolean biometricEnabled,
                         boolean screenshotProtectionEnabled, int autoLockTimeoutSeconds, boolean updateAvailable) {
        super(storedItemCount, healthScore, weakCount, reusedCount, lastLocalBackupEpochMs, lastCloudBackupEpochMs,
                autoBackupEnabled, biometricEnabled, screenshotProtectionEnabled, autoLockTimeoutSeconds, updateAvailable);
    }

    /**
     * Takes none of the four counts. Those come from source through BackupStatus.copy, which gets
     * the seven given values as they are.
     */
    public static BackupStatus copyWith(BackupStatus source, long lastLocalBackupEpochMs, long lastCloudBackupEpochMs,
                                        boolean autoBackupEnabled, boolean biometricEnabled, boolean screenshotProtectionEnabled,
                                        int autoLockTimeoutSeconds, boolean updateAvailable, int mask) {
        // mask goes on to BackupStatus.copy unchanged, and the result is declared as a
        // BackupStatus, not a SecurityState.
        return BackupStatus.copy(source, lastLocalBackupEpochMs, lastCloudBackupEpochMs, autoBackupEnabled, biometricEnabled,
                screenshotProtectionEnabled, autoLockTimeoutSeconds, updateAvailable, mask);
    }
}

/*
 * The vault summary the settings and security screens show (item and password-health counts, backup
 * times, the security switches and whether an update is waiting), as the statistics job and the
 * settings writers build it. The screens read it as PrivacyMetrics.
 */
package unnamed;

public class BackupStatus extends PrivacyMetrics {
    /**
     * The starting summary has no items, a score of 0 and no backups recorded. Auto backup and
     * biometric unlock are off, screenshot protection is on, auto-lock is 30 seconds and no update
     * is waiting.
     */
    public static final BackupStatus EMPTY = new BackupStatus(0, 0, 0, 0, 0L, 0L, false, false, true, 30, false);

    public final long lastLocalBackupEpochMs;
    public final long lastCloudBackupEpochMs;
    public final boolean biometricEnabled;
    public final boolean screenshotProtectionEnabled;
    public final int autoLockTimeoutSeconds;

    public BackupStatus(int storedItemCount, int healthScore, int weakCount, int reusedCount, long lastLocalBackupEpochMs,
                        long lastCloudBackupEpochMs, boolean autoBackupEnabled, boolean biometricEnabled,
                        boolean screenshotProtectionEnabled, int autoLockTimeoutSeconds, boolean updateAvailable) {
        // The superclass receives the four counts, the local backup time in two adjacent
        // parameters, the cloud backup time and the auto-backup and update flags. The biometric,
        // screenshot and auto-lock values are kept only in this class.
        super(storedItemCount, healthScore, weakCount, reusedCount, lastLocalBackupEpochMs, lastLocalBackupEpochMs,
                lastCloudBackupEpochMs, autoBackupEnabled, updateAvailable);
        this.lastLocalBackupEpochMs = lastLocalBackupEpochMs;
        this.lastCloudBackupEpochMs = lastCloudBackupEpochMs;
        this.biometricEnabled = biometricEnabled;
        this.screenshotProtectionEnabled = screenshotProtectionEnabled;
        this.autoLockTimeoutSeconds = autoLockTimeoutSeconds;
    }

    /** Each set bit of mask (bit 0 = storedItemCount ... bit 10 = updateAvailable) keeps the source's value. */
    public static BackupStatus copy(BackupStatus source, long lastLocalBackupEpochMs, long lastCloudBackupEpochMs,
                                    boolean autoBackupEnabled, boolean biometricEnabled, boolean screenshotProtectionEnabled,
                                    int autoLockTimeoutSeconds, boolean updateAvailable, int mask) {
        // A clear bit takes the matching argument, except bits 0 to 3. The counts have no
        // argument, so a clear bit there resets them to 0. For example, mask 0x40F keeps the
        // counts and the update flag from source and takes every other value from the arguments.
        // Mask 0 yields zero counts plus the given values.
        return new BackupStatus(
                (mask & 1) != 0 ? source.storedItemCount : 0,
                (mask & 2) != 0 ? source.healthScore : 0,
                (mask & 4) != 0 ? source.weakCount : 0,
                (mask & 8) != 0 ? source.reusedCount : 0,
                (mask & 0x10) != 0 ? source.lastLocalBackupEpochMs : lastLocalBackupEpochMs,
                (mask & 0x20) != 0 ? source.lastCloudBackupEpochMs : lastCloudBackupEpochMs,
                (mask & 0x40) != 0 ? source.autoBackupEnabled : autoBackupEnabled,
                (mask & 0x80) != 0 ? source.biometricEnabled : biometricEnabled,
                (mask & 0x100) != 0 ? source.screenshotProtectionEnabled : screenshotProtectionEnabled,
                (mask & 0x200) != 0 ? source.autoLockTimeoutSeconds : autoLockTimeoutSeconds,
                (mask & 0x400) != 0 ? source.updateAvailable : updateAvailable);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test admits subclasses of BackupStatus but rejects a plain
        // PrivacyMetrics, even one with the same values.
        if (!(other instanceof BackupStatus)) {
            return false;
        }
        BackupStatus o = (BackupStatus) other;
        // All eleven constructor values take part, the superclass ones included, matching what
        // hashCode mixes.
        return storedItemCount == o.storedItemCount && healthScore == o.healthScore && weakCount == o.weakCount
                && reusedCount == o.reusedCount && lastLocalBackupEpochMs == o.lastLocalBackupEpochMs
                && lastCloudBackupEpochMs == o.lastCloudBackupEpochMs && autoBackupEnabled == o.autoBackupEnabled
                && biometricEnabled == o.biometricEnabled && screenshotProtectionEnabled == o.screenshotProtectionEnabled
                && autoLockTimeoutSeconds == o.autoLockTimeoutSeconds && updateAvailable == o.updateAvailable;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next value, in the order equals compares them,
        // and lets the int wrap on overflow. So equal objects always hash alike.
        int h = storedItemCount;
        h = h * 31 + healthScore;
        h = h * 31 + weakCount;
        h = h * 31 + reusedCount;
        // Long.hashCode folds the upper and lower 32 bits together with exclusive or, so epoch
        // times that differ only in their high bits still change the hash.
        h = h * 31 + Long.hashCode(lastLocalBackupEpochMs);
        h = h * 31 + Long.hashCode(lastCloudBackupEpochMs);
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        h = h * 31 + Boolean.hashCode(autoBackupEnabled);
        h = h * 31 + Boolean.hashCode(biometricEnabled);
        h = h * 31 + Boolean.hashCode(screenshotProtectionEnabled);
        h = h * 31 + autoLockTimeoutSeconds;
        return h * 31 + Boolean.hashCode(updateAvailable);
    }
}

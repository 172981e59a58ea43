/*
 * How often the automatic cloud backup runs: about every 24 hours, every week or every 30 days.
 */
package unnamed;

public enum BackupFrequency implements AutoLockInterval {
    DAILY,
    WEEKLY,
    MONTHLY;

    public static final EnumEntriesList ENTRIES = new EnumEntriesList(values());
}

/*
 * The cloud backup frequency under the name VaultSessionState and ContextBlock give it; BackupFrequency
 * is the enum.
 */
package unnamed;

public interface AutoLockInterval {
    String name();

    int ordinal();
}

package unnamed;

/** A backup to import (view model importBackup); the first commit keeps none of its members. */
public interface BackupSource {
}

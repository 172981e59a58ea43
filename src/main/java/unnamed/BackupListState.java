/* The saved-cloud-backups list's state as the backup screen hands it to its list parts; the first commit passes it along without reading it. */
package unnamed;

public interface BackupListState {
}

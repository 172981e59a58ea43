/* The cloud sync status shown by MainActivity's sync dialogs. */
package unnamed;

public interface SyncStatus {
}

/*
 * Marker for the states the update check publishes. The content root hands this flow to
 * MainActivity's dialogs as their SyncStatus (VaultActionHandler kind 17's secondaryState).
 */
package unnamed;

public interface UpdateState extends SyncStatus {
}

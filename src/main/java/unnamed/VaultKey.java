/*
 * Where a restore from Google Drive reports: onResult(outcome) takes the download's outcome
 * (CloudRestoreResult, or the NoUploadNeeded of a refused Drive access); onResult(staged, message)
 * takes a staged restore, or null and a message for the user (ContextBlock stages 21 and 22).
 */
package unnamed;

public interface VaultKey {
    void onResult(Object outcome);

    void onResult(Object staged, String message);
}

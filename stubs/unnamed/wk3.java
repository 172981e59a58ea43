/* Stands in for androidx.work's WorkInfo.State under its obfuscated name. */
package unnamed;

public enum wk3 {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED
}

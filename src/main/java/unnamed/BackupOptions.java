/*
 * Receives legacy restore progress as (bytes written, bytes to write).
 */
package unnamed;

public interface BackupOptions {
    void report(long done, long total);
}

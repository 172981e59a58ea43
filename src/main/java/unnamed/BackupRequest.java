package unnamed;

import java.util.List;

/** Where a listing of the cloud backups reports: the snapshots found (empty on failure) and a message (ContextBlock stages 28 and 29). */
public interface BackupRequest {
    void onResult(List snapshots, String message);
}

/*
 * The result of staging a backup container: a BackupInspection under the codec's name.
 */
package unnamed;

import java.io.File;

public class RestoreResult extends BackupInspection {
    public RestoreResult(BackupPayload manifest, File directory) {
        super(manifest, directory);
    }
}

/*
 * A read and verified backup waiting to be restored: its parsed manifest and the staging
 * directory holding the verified media, thumbs and docs files.
 */
package unnamed;

import java.io.File;

public class BackupInspection {
    public final BackupPayload manifest;
    public final File directory;

    public BackupInspection(BackupPayload manifest, File directory) {
        this.manifest = manifest;
        this.directory = directory;
    }

    public final BackupPayload getManifest() {
        return manifest;
    }

    public final File getDirectory() {
        return directory;
    }
}

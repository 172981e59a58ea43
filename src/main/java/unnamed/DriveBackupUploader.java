/*
 * Several of the app's file and network helpers merged into one class, chosen by kind: kind 17 is
 * the policy cache store over targetFile, kind 12 the cleanup task built at start.
 */
package unnamed;

import java.io.File;

public final class DriveBackupUploader {
    public final int kind;
    public final File targetFile;

    public DriveBackupUploader(int kind, File targetFile) {
        this.kind = kind;
        this.targetFile = targetFile;
    }

    public DriveBackupUploader(int kind) {
        this(kind, null);
    }
}

/*
 * A verified update download waiting for the user to allow installs from this app.
 */
package unnamed;

import java.io.File;

public final class DownloadedState extends InstallableState {
    public DownloadedState(PolicyResponse manifest, File apkFile, String signerFingerprint) {
        super(manifest, apkFile, signerFingerprint);
    }
}

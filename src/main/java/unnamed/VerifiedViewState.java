/*
 * A verified update download that the installer can open now.
 */
package unnamed;

import java.io.File;

public final class VerifiedViewState extends InstallableState {
    public VerifiedViewState(PolicyResponse manifest, File apkFile, String signerFingerprint) {
        super(manifest, apkFile, signerFingerprint);
    }
}

/*
 * A verified update download: its manifest, APK file and signer fingerprint. VerifiedViewState can
 * go to the installer now; DownloadedState waits for the user to allow installs from this app.
 */
package unnamed;

import java.io.File;
import java.util.Objects;

/**
 * Base of the two verified-download states; equality and hashing depend on the concrete class as
 * well as the fields.
 */
public abstract class InstallableState implements ViewState {
    public final PolicyResponse manifest;
    public final File apkFile;
    public final String signerFingerprint;

    protected InstallableState(PolicyResponse manifest, File apkFile, String signerFingerprint) {
        this.manifest = manifest;
        this.apkFile = apkFile;
        this.signerFingerprint = signerFingerprint;
    }

    /**
     * canInstall picks the state: true gives VerifiedViewState, false gives DownloadedState, with
     * the same three values either way.
     */
    public static InstallableState of(PolicyResponse manifest, File apkFile, String signerFingerprint, boolean canInstall) {
        return canInstall ? new VerifiedViewState(manifest, apkFile, signerFingerprint) : new DownloadedState(manifest, apkFile, signerFingerprint);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Comparing exact classes keeps a VerifiedViewState and a DownloadedState of the same
        // download unequal.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        InstallableState that = (InstallableState) other;
        // manifest and apkFile must not be null here; only the fingerprint may be.
        return manifest.equals(that.manifest) && apkFile.equals(that.apkFile) && Objects.equals(signerFingerprint, that.signerFingerprint);
    }

    @Override
    public int hashCode() {
        // The simple class name keeps hashes in line with the class check in equals.
        return Objects.hash(getClass().getSimpleName(), manifest, apkFile, signerFingerprint);
    }

    @Override
    public String toString() {
        // The signer fingerprint is left out of the text.
        return getClass().getSimpleName() + "(manifest=" + manifest + ", apkFile=" + apkFile + ")";
    }
}

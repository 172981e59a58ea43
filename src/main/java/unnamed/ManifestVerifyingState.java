/*
 * Immutable ViewState wrapping a PolicyResponse; equality and hash come only from manifest, and
 * toString renders Verifying(manifest=...).
 */
package unnamed;

public final class ManifestVerifyingState implements ViewState {
    public final PolicyResponse manifest;

    public ManifestVerifyingState(PolicyResponse manifest) {
        this.manifest = manifest;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null and for any other type, so those return false.
        if (!(other instanceof ManifestVerifyingState)) {
            return false;
        }
        ManifestVerifyingState manifestVerifyingState = (ManifestVerifyingState) other;
        if (!t71.d(this.manifest, manifestVerifyingState.manifest)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.manifest.hashCode();
    }

    @Override
    public String toString() {
        return "Verifying(manifest=" + this.manifest + ")";
    }
}

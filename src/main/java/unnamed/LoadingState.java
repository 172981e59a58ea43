/*
 * An update download in progress: the manifest, the bytes received and the expected total.
 */
package unnamed;

import java.util.Objects;

public final class LoadingState implements ViewState {
    public final PolicyResponse manifest;
    public final long downloadedBytes;
    /**
     * Nothing here checks that the counts are non-negative or that downloadedBytes stays within
     * totalBytes; readers get what the producer passed.
     */
    public final long totalBytes;

    public LoadingState(PolicyResponse manifest, long downloadedBytes, long totalBytes) {
        this.manifest = manifest;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState)) {
            return false;
        }
        LoadingState that = (LoadingState) other;
        // Compares the cheap byte counts first; the manifest goes through Objects.equals, so a
        // null manifest is allowed and equals another null.
        return downloadedBytes == that.downloadedBytes && totalBytes == that.totalBytes && Objects.equals(manifest, that.manifest);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, so equal states always share a hash.
        return Objects.hash(manifest, downloadedBytes, totalBytes);
    }

    @Override
    public String toString() {
        return "LoadingState(manifest=" + manifest + ", downloadedBytes=" + downloadedBytes + ", totalBytes=" + totalBytes + ")";
    }
}

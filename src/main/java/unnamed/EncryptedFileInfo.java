/*
 * What a pass over a chunked media file measured: its header, its length on disk and the
 * SHA-256 of its bytes as lowercase hex.
 */
package unnamed;

public final class EncryptedFileInfo {
    public final AssetHeader header;
    public final long length;
    public final String digest;
    public final long sizeBytes;
    public final String sha256Hex;

    public EncryptedFileInfo(final AssetHeader header, final long length, final String digest) {
        this.header = header;
        this.length = length;
        this.digest = digest;
        this.sizeBytes = length;
        this.sha256Hex = digest;
    }

    public final long getSize() {
        return length;
    }

    public final String getSha256() {
        return digest;
    }
}

/*
 * The parsed 32-byte header of a chunked "PVM1" media file.
 */
package unnamed;

public final class AssetHeader {
    public final int version;
    public final int flags;
    public final int chunkSize;
    public final int chunkCount;
    public final long plainLength;
    public final long plaintextSize;

    public AssetHeader(final int version, final int flags, final int chunkSize, final int chunkCount, final long plainLength) {
        this.version = version;
        this.flags = flags;
        this.chunkSize = chunkSize;
        this.chunkCount = chunkCount;
        this.plainLength = plainLength;
        // plaintextSize always holds the same value as plainLength, copied here, so reading either
        // field gives one number.
        this.plaintextSize = plainLength;
    }

    /**
     * getKeyVersion and getFormat both return the version field; neither has a field of its own.
     */
    public final int getKeyVersion() {
        return version;
    }

    public final int getFormat() {
        return version;
    }
}

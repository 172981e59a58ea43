/*
 * A media payload descriptor of a backup manifest: sizes of the media and thumbnail files, chunk
 * count, digests and the vault slot the files are encrypted for.
 */
package unnamed;

public final class MediaEntry {
    public final String mediaId;
    public final String id;
    public final long mediaSizeBytes;
    public final long thumbSizeBytes;
    public final int chunkCount;
    public final String ciphertextSha256;
    public final String thumbSha256;
    public final Integer sourceSlot;

    public MediaEntry(String mediaId, long mediaSizeBytes, long thumbSizeBytes, int chunkCount, String ciphertextSha256, String thumbSha256, Integer sourceSlot) {
        this.mediaId = mediaId;
        this.id = mediaId;
        this.mediaSizeBytes = mediaSizeBytes;
        this.thumbSizeBytes = thumbSizeBytes;
        this.chunkCount = chunkCount;
        this.ciphertextSha256 = ciphertextSha256;
        this.thumbSha256 = thumbSha256;
        this.sourceSlot = sourceSlot;
    }
}

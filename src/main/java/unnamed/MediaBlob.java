/*
 * One media item of a legacy PVAULTB1 backup: the media and thumbnail ciphertexts carried inline.
 */
package unnamed;

public final class MediaBlob {
    public final String mediaId;
    public final int formatVersion;
    public final int chunkCount;
    public final String ciphertextSha256;
    public final byte[] mediaCiphertext;
    public final byte[] thumbCiphertext;

    public MediaBlob(String mediaId, int formatVersion, int chunkCount, String ciphertextSha256, byte[] mediaCiphertext, byte[] thumbCiphertext) {
        this.mediaId = mediaId;
        this.formatVersion = formatVersion;
        this.chunkCount = chunkCount;
        this.ciphertextSha256 = ciphertextSha256;
        this.mediaCiphertext = mediaCiphertext;
        this.thumbCiphertext = thumbCiphertext;
    }
}

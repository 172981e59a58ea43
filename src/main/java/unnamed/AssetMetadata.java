/*
 * What the database knows about one media or document file when a backup is exported: its
 * relative paths, size, chunk count, digest and the vault slot it is encrypted for. Null fields
 * are unknown and skip their check.
 */
package unnamed;

public final class AssetMetadata {
    public final String fileName;
    public final String thumbFileName;
    public final Long createdAtEpochMs;
    public final String sha256;
    public final Integer formatVersion;
    public final Long sizeBytes;
    public final Integer chunkCount;
    public final Integer sourceSlot;
    public final boolean requiresVerification;

    public AssetMetadata(String fileName, String thumbFileName, Long createdAtEpochMs, String sha256, Integer formatVersion, Long sizeBytes, Integer chunkCount, Integer sourceSlot, boolean requiresVerification) {
        this.fileName = fileName;
        this.thumbFileName = thumbFileName;
        this.createdAtEpochMs = createdAtEpochMs;
        this.sha256 = sha256;
        this.formatVersion = formatVersion;
        this.sizeBytes = sizeBytes;
        this.chunkCount = chunkCount;
        this.sourceSlot = sourceSlot;
        this.requiresVerification = requiresVerification;
    }
}

/*
 * Immutable record describing one encrypted media file: where it sits (vault slot, relative media
 * and thumbnail paths), how it was encrypted (format version, chunk count, ciphertext hash,
 * encrypted size) and its import status and creation time. Every field is set once in the
 * constructor and only read afterwards. equals, hashCode and toString all cover the same ten
 * fields, so two instances built from identical arguments are equal and hash alike.
 */
package unnamed;

public final class EncryptedMediaFileEntity {
    private final int chunkCount;
    private final String ciphertextSha256;
    private final long createdAtEpochMs;
    private final long encryptedSizeBytes;
    private final int formatVersion;

    private final String mediaId;

    private final String relativeMediaPath;

    private final String relativeThumbPath;
    private final int vaultSlot;

    /**
     * Stores every argument as given; nothing is checked, so null strings, negative sizes or
     * counts and any status value are kept unchanged.
     */
    public EncryptedMediaFileEntity(int vaultSlot, String mediaId, int formatVersion, String relativeMediaPath, String relativeThumbPath, long encryptedSizeBytes, int chunkCount, String ciphertextSha256, int importStatus, long createdAtEpochMs) {
        this.vaultSlot = vaultSlot;
        this.mediaId = mediaId;
        this.formatVersion = formatVersion;
        this.relativeMediaPath = relativeMediaPath;
        this.relativeThumbPath = relativeThumbPath;
        this.encryptedSizeBytes = encryptedSizeBytes;
        this.chunkCount = chunkCount;
        this.ciphertextSha256 = ciphertextSha256;
        this.importStatus = importStatus;
        this.createdAtEpochMs = createdAtEpochMs;
    }

    private final int importStatus;

    public final int getChunkCount() {
        return this.chunkCount;
    }

    public final String getCiphertextSha256() {
        return this.ciphertextSha256;
    }

    public final long getCreatedAtEpochMs() {
        return this.createdAtEpochMs;
    }

    public final long getEncryptedSizeBytes() {
        return this.encryptedSizeBytes;
    }

    public final int getFormatVersion() {
        return this.formatVersion;
    }

    public final int getImportStatus() {
        return this.importStatus;
    }

    public final String getMediaId() {
        return this.mediaId;
    }

    public final String getRelativeMediaPath() {
        return this.relativeMediaPath;
    }

    public final String getRelativeThumbPath() {
        return this.relativeThumbPath;
    }

    public final int getVaultSlot() {
        return this.vaultSlot;
    }

    /**
     * Compares fields in declaration order and stops at the first difference; the string fields go
     * through t71.d, the numeric ones through plain equality.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EncryptedMediaFileEntity)) {
            return false;
        }
        EncryptedMediaFileEntity other = (EncryptedMediaFileEntity) o;
        if (this.vaultSlot != other.vaultSlot) {
            return false;
        }
        if (!t71.d(this.mediaId, other.mediaId)) {
            return false;
        }
        if (this.formatVersion != other.formatVersion) {
            return false;
        }
        if (!t71.d(this.relativeMediaPath, other.relativeMediaPath)) {
            return false;
        }
        if (!t71.d(this.relativeThumbPath, other.relativeThumbPath)) {
            return false;
        }
        if (this.encryptedSizeBytes != other.encryptedSizeBytes) {
            return false;
        }
        if (this.chunkCount != other.chunkCount) {
            return false;
        }
        if (!t71.d(this.ciphertextSha256, other.ciphertextSha256)) {
            return false;
        }
        if (this.importStatus != other.importStatus) {
            return false;
        }
        // The creation time is the last field checked, so its comparison alone decides the result
        // once everything else matches.
        return this.createdAtEpochMs == other.createdAtEpochMs;
    }

    /**
     * Folds the fields in the same order equals compares them, passing 31 as the multiplier at
     * each step, so objects that are equal by equals get the same hash.
     */
    @Override
    public final int hashCode() {
        // Starts from the slot's hash times 31; Integer.hashCode returns the value itself, so slot
        // 2 gives 62 before mediaId is folded in.
        int withMediaId = StringHash.combine(Integer.hashCode(this.vaultSlot) * 31, 31, this.mediaId);
        int withSize = HashHelper.combineLong(StringHash.combine(StringHash.combine(HashHelper.combineInt(this.formatVersion, withMediaId, 31), 31, this.relativeMediaPath), 31, this.relativeThumbPath), 31,
                this.encryptedSizeBytes);
        int withChecksum = StringHash.combine(HashHelper.combineInt(this.chunkCount, withSize, 31), 31, this.ciphertextSha256);
        int withStatus = HashHelper.combineInt(this.importStatus, withChecksum, 31);
        // The creation time is added without a further multiply; Long.hashCode xors the high and
        // low halves, so a timestamp of 5 adds exactly 5.
        return Long.hashCode(this.createdAtEpochMs) + withStatus;
    }

    /**
     * Prints every field, including both paths and the ciphertext hash, so anything that logs this
     * string exposes them.
     */
    @Override
    public final String toString() {
        return "EncryptedMediaFileEntity(vaultSlot=" + this.vaultSlot + ", mediaId=" + this.mediaId + ", formatVersion="
                + this.formatVersion + ", relativeMediaPath=" + this.relativeMediaPath + ", relativeThumbPath="
                + this.relativeThumbPath + ", encryptedSizeBytes=" + this.encryptedSizeBytes + ", chunkCount=" + this.chunkCount
                + ", ciphertextSha256=" + this.ciphertextSha256 + ", importStatus=" + this.importStatus + ", createdAtEpochMs="
                + this.createdAtEpochMs + ")";
    }
}

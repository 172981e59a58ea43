/*
 * Holds one immutable record of an encrypted document file: the vault slot and document id it
 * belongs to, a format version, the file's relative path, its encrypted size in bytes, a chunk
 * count, a ciphertext SHA-256 string, an import status code and a creation time in epoch
 * milliseconds. The constructor fixes all nine values, and the getters only read them back.
 * equals, hashCode and toString each cover the same nine fields, so two records match only when
 * every field matches.
 */
package unnamed;

public final class EncryptedDocumentFileEntity {

    private final int vaultSlot;

    private final String documentId;

    private final int formatVersion;

    private final String relativeFilePath;

    private final long encryptedSizeBytes;

    private final int chunkCount;

    private final String ciphertextSha256;

    private final int importStatus;

    private final long createdAtEpochMs;

    /**
     * Stores each argument as given with no checks, so null strings, negative sizes or counts, and
     * any status value pass through unchanged.
     */
    public EncryptedDocumentFileEntity(int vaultSlot, String documentId, int formatVersion,
            String relativeFilePath, long encryptedSizeBytes, int chunkCount, String ciphertextSha256,
            int importStatus, long createdAtEpochMs) {
        this.vaultSlot = vaultSlot;
        this.documentId = documentId;
        this.formatVersion = formatVersion;
        this.relativeFilePath = relativeFilePath;
        this.encryptedSizeBytes = encryptedSizeBytes;
        this.chunkCount = chunkCount;
        this.ciphertextSha256 = ciphertextSha256;
        this.importStatus = importStatus;
        this.createdAtEpochMs = createdAtEpochMs;
    }

    public final int getChunkCount() {
        return this.chunkCount;
    }

    public final String getCiphertextSha256() {
        return this.ciphertextSha256;
    }

    public final long getCreatedAtEpochMs() {
        return this.createdAtEpochMs;
    }

    public final String getDocumentId() {
        return this.documentId;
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

    public final String getRelativeFilePath() {
        return this.relativeFilePath;
    }

    public final int getVaultSlot() {
        return this.vaultSlot;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, so the relative path and the ciphertext hash
        // also appear in the output.
        StringBuilder sb = new StringBuilder("EncryptedDocumentFileEntity(vaultSlot=");
        sb.append(this.vaultSlot);
        sb.append(", documentId=");
        sb.append(this.documentId);
        sb.append(", formatVersion=");
        sb.append(this.formatVersion);
        sb.append(", relativeFilePath=");
        sb.append(this.relativeFilePath);
        sb.append(", encryptedSizeBytes=");
        sb.append(this.encryptedSizeBytes);
        sb.append(", chunkCount=");
        sb.append(this.chunkCount);
        sb.append(", ciphertextSha256=");
        sb.append(this.ciphertextSha256);
        sb.append(", importStatus=");
        sb.append(this.importStatus);
        sb.append(", createdAtEpochMs=");
        sb.append(this.createdAtEpochMs);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // The fields are folded from the innermost call outward in declaration order: vaultSlot
        // times 31 first, then documentId, formatVersion, relativeFilePath, encryptedSizeBytes,
        // chunkCount, ciphertextSha256 and importStatus, with each helper taking the running value
        // and the multiplier 31. createdAtEpochMs is added last without a multiplier. Any change
        // to the field set here must be matched in equals.
        return Long.hashCode(this.createdAtEpochMs) + HashHelpers.mixInt(this.importStatus, Formats.hashString(HashHelpers.mixInt(this.chunkCount, HashHelpers.mixLong(Formats.hashString(HashHelpers.mixInt(this.formatVersion, Formats.hashString(Integer.hashCode(this.vaultSlot) * 31, 31, this.documentId), 31), 31, this.relativeFilePath), 31, this.encryptedSizeBytes), 31), 31, this.ciphertextSha256), 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Because the class is final, this instanceof check rejects null and every other type, and
        // no subclass can break symmetry.
        if (!(other instanceof EncryptedDocumentFileEntity)) {
            return false;
        }
        EncryptedDocumentFileEntity encryptedDocumentFileEntity = (EncryptedDocumentFileEntity) other;
        // Primitive fields are compared with ==, while the three strings go through t71.d; the
        // first mismatch returns false.
        if (this.vaultSlot != encryptedDocumentFileEntity.vaultSlot) {
            return false;
        }
        if (!t71.d(this.documentId, encryptedDocumentFileEntity.documentId)) {
            return false;
        }
        if (this.formatVersion != encryptedDocumentFileEntity.formatVersion) {
            return false;
        }
        if (!t71.d(this.relativeFilePath, encryptedDocumentFileEntity.relativeFilePath)) {
            return false;
        }
        if (this.encryptedSizeBytes != encryptedDocumentFileEntity.encryptedSizeBytes) {
            return false;
        }
        if (this.chunkCount != encryptedDocumentFileEntity.chunkCount) {
            return false;
        }
        if (!t71.d(this.ciphertextSha256, encryptedDocumentFileEntity.ciphertextSha256)) {
            return false;
        }
        if (this.importStatus != encryptedDocumentFileEntity.importStatus) {
            return false;
        }
        return this.createdAtEpochMs == encryptedDocumentFileEntity.createdAtEpochMs;
    }
}

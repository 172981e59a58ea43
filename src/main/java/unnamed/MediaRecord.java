/*
 * Immutable media entry holding file names and type, plain and encrypted sizes, chunk and format
 * details, pixel size, duration, Base64 key strings, a ciphertext SHA-256 hex digest, album, tags,
 * notes, two flags and two epoch-millisecond times. withEncryption builds a copy that replaces
 * only the encryption-related values. equals, hashCode and toString cover all twenty-two fields,
 * so two records match only when every field matches. getId and getTimestamp serve the Timestamped
 * interface.
 */
package unnamed;

import java.util.List;

public final class MediaRecord implements IdentityItem {
    public final String id;
    public final String title;
    public final String originalFileName;
    public final String mimeType;
    public final MediaType mediaKind;
    /**
     * Size before encryption, kept apart from encryptedSizeBytes so both can be compared or shown.
     */
    public final long originalSizeBytes;
    public final long encryptedSizeBytes;
    /**
     * chunkCount and formatVersion describe the encrypted layout and change only through
     * withEncryption.
     */
    public final int chunkCount;
    public final int formatVersion;
    public final int widthPx;
    public final int heightPx;
    public final long durationMs;
    /**
     * Key material travels as Base64 text, so it compares and hashes as an ordinary string.
     */
    public final String fileMediaKeyBase64;
    public final String thumbnailKeyBase64;
    public final String ciphertextSha256Hex;
    public final String albumId;
    /**
     * Raw List, so nothing here fixes its element type, and the reference is stored as given.
     */
    public final List tags;
    public final String notes;
    public final boolean isFavorite;
    public final boolean isTrashed;
    public final long createdAtEpochMs;
    public final long updatedAtEpochMs;

    public MediaRecord(String id, String title, String originalFileName, String mimeType, MediaType mediaKind,
            long originalSizeBytes, long encryptedSizeBytes, int chunkCount, int formatVersion, int widthPx,
            int heightPx, long durationMs, String fileMediaKeyBase64, String thumbnailKeyBase64,
            String ciphertextSha256Hex, String albumId, List tags, String notes, boolean isFavorite,
            boolean isTrashed, long createdAtEpochMs, long updatedAtEpochMs) {
        // Only title, originalFileName, mediaKind and ciphertextSha256Hex are null-checked here.
        // The others, including id, may arrive null from this constructor.
        title.getClass();
        originalFileName.getClass();
        mediaKind.getClass();
        ciphertextSha256Hex.getClass();
        this.id = id;
        this.title = title;
        this.originalFileName = originalFileName;
        this.mimeType = mimeType;
        this.mediaKind = mediaKind;
        this.originalSizeBytes = originalSizeBytes;
        this.encryptedSizeBytes = encryptedSizeBytes;
        this.chunkCount = chunkCount;
        this.formatVersion = formatVersion;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.durationMs = durationMs;
        this.fileMediaKeyBase64 = fileMediaKeyBase64;
        this.thumbnailKeyBase64 = thumbnailKeyBase64;
        this.ciphertextSha256Hex = ciphertextSha256Hex;
        this.albumId = albumId;
        this.tags = tags;
        this.notes = notes;
        this.isFavorite = isFavorite;
        this.isTrashed = isTrashed;
        this.createdAtEpochMs = createdAtEpochMs;
        this.updatedAtEpochMs = updatedAtEpochMs;
    }

    // Copies the record with new encryption details.
    public static MediaRecord withEncryption(MediaRecord record, long encryptedSizeBytes, int chunkCount,
            int formatVersion, String ciphertextSha256Hex) {
        // Every field except the four encryption values is taken from the source record, and
        // updatedAtEpochMs is carried over unchanged, so the copy keeps the same timestamp.
        String id = record.id;
        String title = record.title;
        String originalFileName = record.originalFileName;
        String mimeType = record.mimeType;
        MediaType mediaKind = record.mediaKind;
        long originalSizeBytes = record.originalSizeBytes;
        int widthPx = record.widthPx;
        int heightPx = record.heightPx;
        long durationMs = record.durationMs;
        String fileMediaKeyBase64 = record.fileMediaKeyBase64;
        String thumbnailKeyBase64 = record.thumbnailKeyBase64;
        String albumId = record.albumId;
        List tags = record.tags;
        String notes = record.notes;
        boolean isFavorite = record.isFavorite;
        boolean isTrashed = record.isTrashed;
        long createdAtEpochMs = record.createdAtEpochMs;
        long updatedAtEpochMs = record.updatedAtEpochMs;
        // Unlike the constructor, this copy path also throws if id, mimeType, either key, albumId,
        // tags or notes is null. A record built with any of those null cannot be passed through
        // here.
        id.getClass();
        title.getClass();
        originalFileName.getClass();
        mimeType.getClass();
        mediaKind.getClass();
        fileMediaKeyBase64.getClass();
        thumbnailKeyBase64.getClass();
        albumId.getClass();
        tags.getClass();
        notes.getClass();
        return new MediaRecord(id, title, originalFileName, mimeType, mediaKind, originalSizeBytes,
                encryptedSizeBytes, chunkCount, formatVersion, widthPx, heightPx, durationMs, fileMediaKeyBase64,
                thumbnailKeyBase64, ciphertextSha256Hex, albumId, tags, notes, isFavorite, isTrashed,
                createdAtEpochMs, updatedAtEpochMs);
    }

    public final String getTitle() { return title; }
    public final String getOriginalFileName() { return originalFileName; }
    public final String getMimeType() { return mimeType; }
    public final MediaType getMediaKind() { return mediaKind; }
    public final long getOriginalSizeBytes() { return originalSizeBytes; }
    public final long getEncryptedSizeBytes() { return encryptedSizeBytes; }
    public final int getChunkCount() { return chunkCount; }
    public final int getFormatVersion() { return formatVersion; }
    public final int getWidthPx() { return widthPx; }
    public final int getHeightPx() { return heightPx; }
    public final long getDurationMs() { return durationMs; }
    public final String getFileMediaKeyBase64() { return fileMediaKeyBase64; }
    public final String getThumbnailKeyBase64() { return thumbnailKeyBase64; }
    public final String getCiphertextSha256Hex() { return ciphertextSha256Hex; }
    public final String getAlbumId() { return albumId; }
    public final List<String> getTags() { return tags; }
    public final String getNotes() { return notes; }
    public final boolean isFavorite() { return isFavorite; }
    public final boolean isTrashed() { return isTrashed; }
    public final long getCreatedAtEpochMs() { return createdAtEpochMs; }
    public final long getUpdatedAtEpochMs() { return updatedAtEpochMs; }

    /**
     * Records are ordered by last update, not by creation time.
     */
    @Override
    public final long getTimestamp() {
        return updatedAtEpochMs;
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false. Reference
     * fields go through Equality.equal, while mediaKind, numbers and flags use ==.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaRecord)) {
            return false;
        }
        MediaRecord that = (MediaRecord) other;
        if (!Equality.equal(id, that.id)) {
            return false;
        }
        if (!Equality.equal(title, that.title)) {
            return false;
        }
        if (!Equality.equal(originalFileName, that.originalFileName)) {
            return false;
        }
        if (!Equality.equal(mimeType, that.mimeType)) {
            return false;
        }
        // Compared by reference, so two distinct MediaType objects with equal content would not
        // match.
        if (mediaKind != that.mediaKind) {
            return false;
        }
        if (originalSizeBytes != that.originalSizeBytes) {
            return false;
        }
        if (encryptedSizeBytes != that.encryptedSizeBytes) {
            return false;
        }
        if (chunkCount != that.chunkCount) {
            return false;
        }
        if (formatVersion != that.formatVersion) {
            return false;
        }
        if (widthPx != that.widthPx) {
            return false;
        }
        if (heightPx != that.heightPx) {
            return false;
        }
        if (durationMs != that.durationMs) {
            return false;
        }
        if (!Equality.equal(fileMediaKeyBase64, that.fileMediaKeyBase64)) {
            return false;
        }
        if (!Equality.equal(thumbnailKeyBase64, that.thumbnailKeyBase64)) {
            return false;
        }
        if (!Equality.equal(ciphertextSha256Hex, that.ciphertextSha256Hex)) {
            return false;
        }
        if (!Equality.equal(albumId, that.albumId)) {
            return false;
        }
        if (!Equality.equal(tags, that.tags)) {
            return false;
        }
        if (!Equality.equal(notes, that.notes)) {
            return false;
        }
        if (isFavorite != that.isFavorite) {
            return false;
        }
        if (isTrashed != that.isTrashed) {
            return false;
        }
        if (createdAtEpochMs != that.createdAtEpochMs) {
            return false;
        }
        return updatedAtEpochMs == that.updatedAtEpochMs;
    }

    /**
     * id is returned as stored and may be null if the constructor received null.
     */
    @Override
    public final String getId() {
        return id;
    }

    /**
     * Each helper folds one more field into the running hash with multiplier 31, in the same order
     * that equals checks them. Keep both in step when adding a field. id is hashed first, and a
     * null id counts as 0.
     */
    @Override
    public final int hashCode() {
        int hash = RecordHelpers.mixString(RecordHelpers.mixString(
                RecordHelpers.mixString((this.id == null ? 0 : this.id.hashCode()) * 31, 31, title), 31,
                originalFileName), 31, mimeType);
        int withSizes = ValueHelpers.mixLong(
                ValueHelpers.mixLong((mediaKind.hashCode() + hash) * 31, 31, originalSizeBytes), 31,
                encryptedSizeBytes);
        int withChunks = ValueHelpers.mixInt(chunkCount, withSizes, 31);
        int withFormat = ValueHelpers.mixInt(formatVersion, withChunks, 31);
        int withWidth = ValueHelpers.mixInt(widthPx, withFormat, 31);
        int withKeys = RecordHelpers.mixString(RecordHelpers.mixString(RecordHelpers.mixString(
                RecordHelpers.mixString(ValueHelpers.mixLong(ValueHelpers.mixInt(heightPx, withWidth, 31), 31,
                        durationMs), 31, fileMediaKeyBase64), 31, thumbnailKeyBase64), 31, ciphertextSha256Hex),
                31, albumId);
        int withFlags = ValueHelpers.mixLong(ValueHelpers.mixBoolean(ValueHelpers.mixBoolean(
                RecordHelpers.mixString(RecordHelpers.mixList(tags, withKeys, 31), 31, notes), 31, isFavorite),
                31, isTrashed), 31, createdAtEpochMs);
        // The final field is added without another multiply, ending the chain as in the two-field
        // example: h * 31 + last.
        return Long.hashCode(updatedAtEpochMs) + withFlags;
    }

    /**
     * Prints every field by name, key strings masked, in declaration order.
     */
    @Override
    public final String toString() {
        StringBuilder builder = RecordHelpers.startBuilder("MediaRecord(id=", id, ", title=", title,
                ", originalFileName=");
        RecordHelpers.appendAll(builder, originalFileName, ", mimeType=", mimeType, ", mediaKind=");
        builder.append(mediaKind);
        builder.append(", originalSizeBytes=");
        builder.append(originalSizeBytes);
        builder.append(", encryptedSizeBytes=");
        builder.append(encryptedSizeBytes);
        builder.append(", chunkCount=");
        builder.append(chunkCount);
        builder.append(", formatVersion=");
        builder.append(formatVersion);
        builder.append(", widthPx=");
        builder.append(widthPx);
        builder.append(", heightPx=");
        builder.append(heightPx);
        builder.append(", durationMs=");
        builder.append(durationMs);
        builder.append(", fileMediaKeyBase64=");
        builder.append("***");
        RecordHelpers.appendAll(builder, ", thumbnailKeyBase64=", "***", ", ciphertextSha256Hex=",
                ciphertextSha256Hex);
        return builder.append(", albumId=").append(albumId).append(", tags=").append(tags).append(", notes=")
                .append(notes).append(", isFavorite=").append(isFavorite).append(", isTrashed=").append(isTrashed)
                .append(", createdAtEpochMs=").append(createdAtEpochMs).append(", updatedAtEpochMs=")
                .append(updatedAtEpochMs).append(")").toString();
    }
}

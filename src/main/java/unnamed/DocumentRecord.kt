/*
 * DocumentRecord describes one stored file: its original name, type and size, its encrypted size
 * and chunk count, the format version, the file key in Base64 and a hex digest of the ciphertext.
 * As a DocumentItem it supplies its id and update time, and its text form hides the key.
 */
package unnamed

/**
 * Adds nothing to VaultItem. FileAccessLambda checks for this type to tell a document apart from
 * other items.
 */
interface DocumentItem : VaultItem

data class DocumentRecord(
    @JvmField val id: String,
    val title: String,
    val originalFileName: String,
    val mimeType: String,
    val originalSizeBytes: Long,
    val encryptedSizeBytes: Long,
    val chunkCount: Int,
    val formatVersion: Int,
    val fileKeyBase64: String,
    val ciphertextSha256Hex: String,
    val category: String,
    val folderId: String,
    val tags: List<String>,
    val notes: String,
    val isFavorite: Boolean,
    val isTrashed: Boolean,
    val createdAtEpochMs: Long,
    val updatedAtEpochMs: Long,
) : DocumentItem {
    override fun getId(): String = id

    /**
     * Ordering by timestamp follows the last update time, so renaming or moving a document changes
     * where it sorts.
     */
    override fun getTimestamp(): Long = updatedAtEpochMs

    /** Prints every field by name, the file key masked, in declaration order. */
    override fun toString(): String =
        "DocumentRecord(id=$id, title=$title, originalFileName=$originalFileName, mimeType=$mimeType, originalSizeBytes=$originalSizeBytes, " +
            "encryptedSizeBytes=$encryptedSizeBytes, chunkCount=$chunkCount, formatVersion=$formatVersion, fileKeyBase64=***, " +
            "ciphertextSha256Hex=$ciphertextSha256Hex, category=$category, folderId=$folderId, tags=$tags, notes=$notes, " +
            "isFavorite=$isFavorite, isTrashed=$isTrashed, createdAtEpochMs=$createdAtEpochMs, updatedAtEpochMs=$updatedAtEpochMs)"
}

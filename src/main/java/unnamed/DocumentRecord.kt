package unnamed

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

    override fun getTimestamp(): Long = updatedAtEpochMs
}

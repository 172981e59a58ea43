/*
 * Runs one BatchProcessor call chosen by variant: 0 stores a document, 1 stores media, and any
 * other value merges two media lists, with first and second cast to the types that call expects.
 */
package unnamed

class DualDispatch(
    val variant: Int,
    val merger: BatchProcessor,
    val first: Any,
    val second: Any,
) {
    suspend fun invoke() {
        when (variant) {
            0 -> merger.storeDocument(first as EncryptedRecordEntity, second as EncryptedDocumentFileEntity)
            1 -> merger.storeMedia(first as EncryptedRecordEntity, second as EncryptedMediaFileEntity)
            else -> merger.mergeMedia(first as List<EncryptedMediaFileEntity>, second as List<EncryptedMediaFileEntity>)
        }
    }
}

/*
 * The repository's name for the media file store's re-encryption to another slot and the checks
 * of the files it writes.
 */
package unnamed

import java.io.File

object SlotReencryptor {
    /**
     * All four members adapt shouldCancel into a yw0 lambda that calls it on each invocation, and
     * otherwise pass their arguments through in order.
     */
    fun reencryptMedia(source: File, target: File, id: String, sourceSlot: Int, targetSlot: Int, key: ByteArray, shouldCancel: () -> Boolean): EncryptedFileInfo =
        MediaFileStore.rebindEncryptedFile(source, target, id, sourceSlot, targetSlot, key, yw0 { shouldCancel() })

    /**
     * The return type is whatever rebindThumbnail returns; the thumbnail calls go through
     * MediaFileStore.INSTANCE, while the media calls do not.
     */
    fun reencryptThumbnail(source: File, target: File, id: String, sourceSlot: Int, targetSlot: Int, key: ByteArray, shouldCancel: () -> Boolean) =
        MediaFileStore.INSTANCE.rebindThumbnail(source, target, id, sourceSlot, targetSlot, key, yw0 { shouldCancel() })

    /**
     * Takes one slot, with no source or target, and returns an EncryptedFileInfo like
     * reencryptMedia.
     */
    fun verifyMedia(file: File, id: String, slot: Int, key: ByteArray, shouldCancel: () -> Boolean): EncryptedFileInfo =
        MediaFileStore.fingerprintEncrypted(file, id, slot, key, yw0 { shouldCancel() })

    fun verifyThumbnail(file: File, id: String, slot: Int, key: ByteArray, shouldCancel: () -> Boolean): m12 =
        MediaFileStore.INSTANCE.fingerprintThumbnail(file, id, slot, key, yw0 { shouldCancel() })
}

/*
 * The name the backup, export and playback code give the chunked media file store: an interface
 * MediaFileStore implements, with its static operations forwarded.
 */
package unnamed;

import java.io.File;
import java.io.OutputStream;

public interface EncryptedMedia {
    /**
     * MediaFileStore's singleton, seen through this interface.
     */
    EncryptedMedia INSTANCE = MediaFileStore.INSTANCE;

    m12 fingerprintThumbnail(File file, String mediaId, int slot, byte[] mediaKey, yw0 cancellationSignal);

    /**
     * These static methods pass their arguments to MediaFileStore's methods of the same name
     * unchanged.
     */
    static EncryptedFileInfo fingerprintEncrypted(File file, String mediaId, int slot, byte[] mediaKey, yw0 cancellationSignal) {
        return MediaFileStore.fingerprintEncrypted(file, mediaId, slot, mediaKey, cancellationSignal);
    }

    static AssetHeader parseHeader(byte[] headerBytes) {
        return MediaFileStore.parseHeader(headerBytes);
    }

    static void validateLength(AssetHeader header, long actualLen) {
        MediaFileStore.validateLength(header, actualLen);
    }

    static int chunkLength(AssetHeader header, int index) {
        return MediaFileStore.chunkLength(header, index);
    }

    static byte[] buildChunkAad(String mediaId, int slot, int version, int index, int total, boolean isLast, int plainLen, long plainLength) {
        return MediaFileStore.buildChunkAad(mediaId, slot, version, index, total, isLast, plainLen, plainLength);
    }

    /**
     * Passes the caller's limit together with 0 as the last argument.
     */
    static long decryptTo(File file, OutputStream destination, String mediaId, int slot, byte[] mediaKey, long limit, yw0 cancellationSignal) {
        return MediaFileStore.decryptTo(MediaFileStore.INSTANCE, file, destination, mediaId, slot, mediaKey, limit, cancellationSignal, 0);
    }

    static long decryptTo(File file, OutputStream destination, String mediaId, int slot, byte[] mediaKey, yw0 cancellationSignal) {
        // The overload without a limit passes 0L as the limit and 0x20 where the limited overload
        // passes 0.
        return MediaFileStore.decryptTo(MediaFileStore.INSTANCE, file, destination, mediaId, slot, mediaKey, 0L, cancellationSignal, 0x20);
    }
}

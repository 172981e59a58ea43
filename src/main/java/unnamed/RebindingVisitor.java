/*
 * Chunk visitor of MediaFileStore.rebindEncryptedFile: encrypts each decrypted chunk again under
 * a fresh nonce and the target slot's AAD, writes the chunk header and ciphertext to the output
 * and feeds both into the digest.
 */
package unnamed;

import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Each call handles one chunk. The output and the digest receive exactly the same bytes in the
 * same order, so the digest covers what was written, and buffer is reused for every chunk's
 * header.
 */
public final class RebindingVisitor implements hx0 {
    public final String mediaId;
    public final int targetSlot;
    public final byte[] mediaKey;
    public final byte[] buffer;
    public final FileOutputStream output;
    public final MessageDigest digest;

    public RebindingVisitor(final String mediaId, final int targetSlot, final byte[] mediaKey, final byte[] buffer, final FileOutputStream output, final MessageDigest digest) {
        this.mediaId = mediaId;
        this.targetSlot = targetSlot;
        this.mediaKey = mediaKey;
        this.buffer = buffer;
        this.output = output;
        this.digest = digest;
    }

    @Override
    public final Object a(final Object index, final Object headerArg, final Object isLast, final Object plainLen, final Object chunkHeader, final Object ciphertextWithTag, final Object plaintext) {
        try {
            final AssetHeader header = (AssetHeader) headerArg;
            final int length = (Integer) plainLen;
            // A new 12-byte nonce for each chunk keeps any two chunks from sharing a nonce under
            // mediaKey.
            final byte[] nonce = MediaCipher.randomBytes(12);
            // The AAD uses targetSlot rather than the chunk's old slot, along with the header's
            // version, chunk count and plain length, so the new ciphertext is bound to its new
            // slot and position.
            final byte[] aad = MediaFileStore.buildChunkAad(mediaId, targetSlot, header.version, (Integer) index, header.chunkCount, (Boolean) isLast, length, header.plainLength);
            final byte[] ciphertext = MediaCipher.encrypt(mediaKey, nonce, (byte[]) plaintext, aad);
            // The length goes in as a big-endian int, then the nonce; all of buffer is written, so
            // a 16-byte buffer holds exactly the 4 + 12 header bytes.
            ByteBuffer.wrap(buffer).putInt(length).put(nonce);
            output.write(buffer);
            output.write(ciphertext);
            digest.update(buffer);
            digest.update(ciphertext);
            return kotlin.Unit.INSTANCE;
        }
        catch (final Throwable t) {
            // Rethrows the original exception unwrapped, including checked ones such as an
            // IOException from a write.
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}

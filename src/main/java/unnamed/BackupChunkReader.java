/*
 * Decrypts a chunked GCM backup stream on demand and hands out its plaintext. The constructor
 * derives the key. readExact and readInto take bytes from the current decrypted chunk, and
 * loadChunk reads, checks and decrypts the next chunk whenever that buffer runs dry. The key, the
 * current chunk and its read window, the chunk index and the final flag are shared across calls.
 * verifyEnd checks the tail of the stream after the last read.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.CancellationException;

import javax.crypto.AEADBadTagException;

public final class BackupChunkReader {

    public final BufferedInputStream source;

    public final char[] password;

    public final byte[] salt;

    public final KdfParams keyParams;

    public final CancelSignal cancelSignal;

    /**
     * Zeroed and then replaced at most once, on chunk 0, when only the key derived with the flag
     * set to false opens it.
     */
    public byte[] key;

    /**
     * Holds the current decrypted chunk. It starts empty, so the first read finds no data and
     * calls loadChunk, and it is zeroed before each replacement.
     */
    public byte[] chunkBuffer;

    /**
     * Together with bufferEnd, marks the unread part of chunkBuffer, from bufferPos up to
     * bufferEnd.
     */
    public int bufferPos;

    public int bufferEnd;

    /**
     * Counts chunks that decrypted successfully; it feeds each chunk's associated data and limits
     * the fallback key to chunk 0.
     */
    public int chunkIndex;

    public boolean finalSeen;

    public long bytesRead;

    public BackupChunkReader(
            BufferedInputStream source,
            char[] password,
            byte[] salt,
            KdfParams keyParams,
            CancelSignal cancelSignal
    ) {
        this.chunkBuffer = new byte[0];

        this.source = source;
        this.password = password;
        this.salt = salt;
        this.keyParams = keyParams;
        this.cancelSignal = cancelSignal;

        key = EnvelopeCrypto.deriveKey(password, salt, keyParams, true);

        // The count starts at 40. Each chunk then adds 17 header bytes plus its payload length,
        // which is plainLength plus 16.
        bytesRead = 40L;
    }

    /**
     * Only logs problems and returns normally unless loadChunk throws. When the final marker is
     * still unseen on entry, it loads one more chunk, and every outcome of that attempt ends in
     * the missing-marker warning.
     */
    public final void verifyEnd() throws IOException, AEADBadTagException {
        if (bufferPos != bufferEnd) {
            Logger2.warn("Corrupted V3 backup: unread bytes remain in final chunk.");
            return;
        }

        if (!finalSeen && (loadChunk() || !finalSeen)) {
            Logger2.warn("Truncated V3 backup: missing final chunk marker.");
            return;
        }

        // Reading one more byte shows whether anything follows the final chunk.
        if (finalSeen && source.read() != -1) {
            Logger2.warn("Corrupted V3 backup: unexpected trailing bytes at end of stream.");
            return;
        }

        if (!finalSeen) {
            Logger2.warn("Truncated V3 backup: missing final chunk.");
        }
    }

    /**
     * Returns 0 for a zero length without touching the stream and -1 once loadChunk reports no
     * more chunks. Otherwise it copies up to length bytes from the current chunk only, so a single
     * call never spans two chunks.
     */
    public final int readInto(byte[] dest, int offset, int length) throws IOException, AEADBadTagException {
        if (length == 0) return 0;

        while (bufferPos >= bufferEnd) {
            if (!loadChunk()) return -1;
        }

        int n = Math.min(bufferEnd - bufferPos, length);

        System.arraycopy(chunkBuffer, bufferPos, dest, offset, n);

        bufferPos += n;
        return n;
    }

    /**
     * Calls readInto repeatedly until totalLength bytes are filled, checking cancellation before
     * each pass. Running out of data first raises EOFException, and a length of 0 returns an empty
     * array without reading.
     */
    public final byte[] readExact(int totalLength) throws IOException, AEADBadTagException {
        byte[] dest = new byte[totalLength];

        int offset = 0;

        while (offset < totalLength) {
            if (((Boolean) cancelSignal.isCancelled())) {
                throw new CancellationException("Backup staging cancelled by user.");
            }

            int read = readInto(dest, offset, totalLength - offset);

            if (read <= 0) {
                throw new EOFException("Unexpected end of encrypted V3 backup stream.");
            }

            offset += read;
        }

        return dest;
    }

    /**
     * Returns false after the final chunk, or when the flag or length is invalid. In the invalid
     * case finalSeen stays false, so readInto returns -1 and readExact then raises EOFException.
     */
    public final boolean loadChunk() throws IOException, AEADBadTagException {
        if (finalSeen) return false;

        if (((Boolean) cancelSignal.isCancelled())) {
            throw new CancellationException("Backup staging cancelled by user.");
        }

        // Chunk header: 4-byte plaintext length, 1-byte final flag, 12-byte nonce.
        byte[] header = BackupArchive.readFullyCancellable(
                source,
                17,
                "Truncated V3 backup chunk header.",
                cancelSignal
        );

        bytesRead += 17L;

        ByteBuffer buffer = ByteBuffer.wrap(header);

        int plainLength = buffer.getInt();

        int rawFlag = buffer.get();

        if (rawFlag != 0x00 && rawFlag != 0x01) {
            Logger2.warn("Invalid V3 chunk finality flag.");
            return false;
        }

        boolean isFinal = rawFlag == 0x01;

        // A final chunk holds 1 to 262144 bytes and every other chunk exactly 262144. An
        // intermediate chunk therefore consumes 17 header bytes plus 262160 payload bytes.
        if (isFinal) {
            if (plainLength < 1 || plainLength >= 262145) {
                Logger2.error(TextFormat.surround(plainLength, "Invalid final V3 chunk length (", ")."));
                return false;
            }
        } else if (plainLength != 262144) {
            Logger2.error(TextFormat.surround(plainLength, "Invalid intermediate V3 chunk length (", ")."));
            return false;
        }

        byte[] nonce = new byte[12];

        buffer.get(nonce);

        byte[] payload = BackupArchive.readFullyCancellable(
                source,
                plainLength + 16,
                "Truncated V3 backup chunk payload.",
                cancelSignal
        );

        bytesRead += payload.length;

        // The associated data is built from the key parameters, chunk index, final flag and
        // length, so GCM authentication of this chunk also covers those values.
        byte[] aad = BackupArchive.chunkAssociatedData(keyParams, chunkIndex, isFinal, plainLength);

        try {
            payload = MediaCipher.gcmDecryptChecked(key, nonce, payload, aad);
        } catch (AEADBadTagException tagEx) {
            // The key derived without normalization is only tried on the first chunk.
            if (chunkIndex != 0) throw tagEx;

            if (!EnvelopeCrypto.needsNormalization(password)) throw tagEx;

            // payload still holds the ciphertext here, because the failed call never assigned it.
            byte[] legacyKey = EnvelopeCrypto.deriveKey(password, salt, keyParams, false);

            try {
                payload = EnvelopeCrypto.gcmDecrypt(legacyKey, nonce, payload, aad);

                // After this, later chunks decrypt with the key that opened chunk 0. The copy
                // keeps key separate from legacyKey, which the finally block zeroes whether
                // decryption succeeds or fails.
                Arrays.fill(key, (byte) 0);

                key = Arrays.copyOf(legacyKey, 32);
            } finally {
                Arrays.fill(legacyKey, (byte) 0);
            }
        }

        // Wipes the previous chunk's plaintext before dropping the reference.
        Arrays.fill(chunkBuffer, (byte) 0);

        chunkBuffer = payload;
        bufferPos = 0;
        bufferEnd = payload.length;

        // Advanced only after a successful decryption, so a chunk that fails never shifts the
        // indices of later chunks.
        chunkIndex++;

        if (isFinal) {
            finalSeen = true;
        }

        return true;
    }
}

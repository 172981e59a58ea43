/*
 * Serves decrypted bytes of an encrypted media file to the Android media framework one chunk at a
 * time. The constructor reads and checks a 32-byte header. readAt turns a plaintext position into
 * a chunk index and offset. loadChunk returns one of two cached decrypted chunks or calls
 * decryptChunk, which seeks to that chunk's record and runs GCM decryption through EnvelopeCrypto.
 * The key copy, open file and chunk caches are shared state that close wipes, and every public
 * entry point holds the object lock.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class VaultMediaDataSource extends MediaDataSource {
    public final String password;
    public final int version;
    public final ActiveTokenCheck session;
    public final byte[] keyBytes;
    public final RandomAccessFile file;
    public final AssetHeader header;

    public byte[] cachedChunk;
    public int cachedIndex;
    public byte[] previousChunk;
    public int previousIndex;
    public volatile boolean closed;

    public VaultMediaDataSource(File file, String password, int version, byte[] keyBytes,
                                ActiveTokenCheck session) throws IOException {
        this.password = password;
        this.version = version;
        this.session = session;
        // Works on its own copy of the key so that zeroing it on close or on a failed construction
        // leaves the caller's array untouched.
        this.keyBytes = Arrays.copyOf(keyBytes, keyBytes.length);
        this.file = new RandomAccessFile(file, "r");
        // -1 marks an empty cache slot; loadChunk also checks the slot's array for null before
        // treating it as a hit.
        this.cachedIndex = -1;
        this.previousIndex = -1;
        byte[] headerBytes = new byte[32];
        // If reading or validating the header fails, the object never reaches a caller who could
        // close it, so the file is closed and the key copy zeroed here before rethrowing.
        try {
            this.file.readFully(headerBytes);
            this.header = EncryptedMedia.parseHeader(headerBytes);
            EncryptedMedia.validateLength(header, this.file.length());
        } catch (Throwable t) {
            this.closed = true;
            try {
                this.file.close();
            } catch (Throwable ignored) {
            }
            Arrays.fill(this.keyBytes, (byte) 0);
            throw t;
        }
    }

    @Override
    public synchronized long getSize() {
        return this.header.plainLength;
    }

    @Override
    public synchronized int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        int i;
        // The requested range must fit inside buffer starting at offset; breaking this throws
        // rather than returning -1.
        if (position < 0 || offset < 0 || size < 0 || offset > buffer.length || size > buffer.length - offset) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // After close, reads report end of stream instead of failing.
        if (this.closed) {
            return -1;
        }
        // The session is checked on every read. Once it reports false, the source closes itself,
        // wiping the key and caches, so any later read returns -1.
        if (!((Boolean) this.session.getValue()).booleanValue()) {
            close();
            throw new IOException("Vault session locked or invalidated.");
        } else if (size == 0) {
            return 0;
        } else {
            if (position >= this.header.plainLength) {
                return -1;
            }
            // Clamps the request to the remaining plaintext, so a read near the end returns fewer
            // bytes than asked.
            int requested = (int) Math.min((long) size, header.plainLength - position);
            int copied = 0;
            // Example: position 300000 with 262144-byte chunks gives chunk 1 and innerOffset
            // 37856; a copy that reaches the chunk end continues on the next pass at offset 0 of
            // chunk 2.
            while (copied < requested) {
                long current = ((long) copied) + position;
                int chunkIndex = (int) (current / 262144L);
                int innerOffset = (int) (current % 262144L);
                byte[] chunk = loadChunk(chunkIndex);
                int toCopy = requested - copied;
                // The last chunk can be shorter than 262144 bytes, so each copy is capped by the
                // real length of the loaded chunk.
                if (toCopy > chunk.length - innerOffset) {
                    i = chunk.length - innerOffset;
                } else {
                    i = toCopy;
                }
                System.arraycopy(chunk, innerOffset, buffer, offset + copied, i);
                copied += i;
            }
            return copied;
        }
    }

    @Override
    public synchronized void close() {
        // A second call does nothing; the first zeroes both cached plaintext chunks and the key
        // before closing the file.
        if (!this.closed) {
            this.closed = true;
            if (this.cachedChunk != null) {
                Arrays.fill(this.cachedChunk, (byte) 0);
            }
            if (this.previousChunk != null) {
                Arrays.fill(this.previousChunk, (byte) 0);
            }
            this.cachedChunk = null;
            this.previousChunk = null;
            this.cachedIndex = -1;
            this.previousIndex = -1;
            Arrays.fill(this.keyBytes, (byte) 0);
            try {
                this.file.close();
            } catch (Throwable ignored) {
            }
        }
    }

    // Keeps the two most recently decrypted chunks; the evicted one is wiped.
    public synchronized byte[] loadChunk(int chunkIndex) throws IOException {
        byte[] loaded;
        if (!(chunkIndex != this.cachedIndex || this.cachedChunk == null)) {
            return this.cachedChunk;
        }
        // A hit in the older slot returns it without reordering the slots.
        if (!(chunkIndex != this.previousIndex || this.previousChunk == null)) {
            loaded = this.previousChunk;
        } else {
            // On a miss the older chunk is zeroed and dropped, the current one moves into the
            // older slot, and the new chunk becomes current.
            loaded = decryptChunk(chunkIndex);
            if (this.previousChunk != null) {
                Arrays.fill(this.previousChunk, (byte) 0);
            }
            this.previousIndex = this.cachedIndex;
            this.previousChunk = this.cachedChunk;
            this.cachedIndex = chunkIndex;
            this.cachedChunk = loaded;
        }
        return loaded;
    }

    /**
     * Each chunk record is 262176 bytes on disk: 262144 of ciphertext plus 32 of length, IV and
     * tag. Index 2 therefore starts at 2*262176+32 = 524384. It moves the shared file pointer and
     * is reached through loadChunk, which holds the lock.
     */
    public byte[] decryptChunk(int index) throws IOException {
        int segmentSize = EncryptedMedia.chunkLength(header, index);
        // 32-byte file header, then per chunk: 4-byte length, 12-byte IV, ciphertext with a 16-byte tag
        file.seek(((long) index * 262176L) + 32L);
        byte[] meta = new byte[16];
        file.readFully(meta);
        ByteBuffer wrap = ByteBuffer.wrap(meta);
        int len = wrap.getInt();
        // The stored length must match the length the header gives for this index.
        if (len != segmentSize) {
            Logger2.error("Invalid encrypted chunk length.");
            throw new IOException("Invalid encrypted chunk length.");
        }
        byte[] iv = new byte[12];
        wrap.get(iv);
        byte[] ciphertext = new byte[(len + 16)];
        file.readFully(ciphertext);
        // The AAD binds password, version, format id, index, chunk count, a last-chunk flag,
        // length and total plaintext length, so a chunk that is moved or swapped fails the GCM tag
        // check.
        byte[] aad = EncryptedMedia.buildChunkAad(
                this.password,
                this.version,
                this.header.version,
                index,
                this.header.chunkCount,
                index == this.header.chunkCount - 1,
                len,
                this.header.plainLength
        );
        return EnvelopeCrypto.gcmDecrypt(this.keyBytes, iv, ciphertext, aad);
    }
}

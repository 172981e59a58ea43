/*
 * Encrypts media into a chunked file format and reads it back, and handles small thumbnails stored
 * as one encrypted blob. The chunked file is a 32-byte header followed by, for each 262144-byte
 * slice of plaintext, a 16-byte chunk header and the ciphertext with its 16-byte tag.
 * encryptStream writes this layout. readChunks and decryptTo walk it, rebuilding each chunk's AAD
 * with buildChunkAad and checking every length against the header. fingerprintEncrypted and
 * rebindEncryptedFile drive readChunks with callbacks that share one SHA-256 digest. The thumbnail
 * methods use isEncrypted on the leading bytes to choose between the chunked path and the
 * nonce-plus-ciphertext blob path.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.concurrent.CancellationException;

public final class MediaFileStore implements EncryptedMedia {
    public static final MediaFileStore INSTANCE;
    /**
     * The ASCII bytes of "PVM1", set in the static block; isEncrypted and parseHeader accept a
     * file only when its first four bytes equal these.
     */
    public static final byte[] MAGIC;

    /**
     * Joins every field in a fixed order with '|' and encodes the text as UTF-8. Writers and
     * readers must pass identical values, so a chunk read with another mediaId, slot, index, count
     * or length yields different AAD bytes. encryptStream passes version 1; readers pass the
     * header's version.
     */
    public static byte[] buildChunkAad(final String mediaId, final int slot, final int version, final int index, final int total, final boolean isLast, final int plainLen, final long plainLength) {
        mediaId.getClass();
        final String input = "PVM1-CHK|mediaId=" + mediaId + "|slot=" + slot + "|ver=" + version + "|idx=" + index + "|total=" + total + "|last=" + isLast + "|len=" + plainLen + "|totalPlain=" + plainLength;
        final Charset utf_8 = StandardCharsets.UTF_8;
        final byte[] bytes = input.getBytes(utf_8);
        bytes.getClass();
        return bytes;
    }

    /**
     * Reads plainLen bytes from source and writes the header and then one record per chunk to
     * target, calling onProgress after each chunk. The key must be 32 bytes and plainLen positive.
     * Any failure deletes target and zeroes the plaintext buffer before the exception propagates.
     */
    public static void encryptStream(final InputStream source, final long plainLen, final File target, final String mediaId, final int slot, final byte[] mediaKey, final cx0 onProgress) throws IOException {
        try {
            onProgress.getClass();
            if (mediaKey.length != 32) {
                Logger2.fail("Media key must be 32 bytes.");
                return;
            }
            if (plainLen <= 0L) {
                Logger2.fail("Cannot import an empty (0-byte) file.");
                return;
            }
            final long chunkSize = 262144L;
            // Ceiling division without overflow: 262144 bytes gives 1 chunk, 262145 gives 2, and
            // 600000 gives 3.
            final long chunkCountLong = (plainLen - 1L) / chunkSize + 1L;
            // The count must fit a positive int because the header stores it in four bytes and
            // chunkIndex is an int.
            if (!(1L <= chunkCountLong && chunkCountLong < 2147483648L)) {
                Logger2.fail("Invalid chunk count.");
                return;
            }
            final int chunkCount = (int) chunkCountLong;
            // Header: magic, version, flags, chunk size, chunk count, plaintext length, reserved.
            final byte[] headerBytes = new byte[32];
            // 4 magic + 2 + 2 + 4 + 4 + 8 + 8 reserved bytes fill exactly the 32 allocated.
            final ByteBuffer header = ByteBuffer.wrap(headerBytes);
            header.put(MAGIC);
            header.putShort((short)1);
            header.putShort((short)0);
            header.putInt((int)chunkSize);
            header.putInt(chunkCount);
            header.putLong(plainLen);
            header.putLong(0L);
            // One buffer is reused for every chunk, so each chunk overwrites the previous
            // plaintext.
            final byte[] plainBuf = new byte[(int)chunkSize];
            try {
                final FileOutputStream fos = new FileOutputStream(target);
                long totalRead = 0L;
                int chunkIndex = 0;
                try {
                    fos.write(headerBytes);
                    while (true) {
                        // Cancellation check; the condition is always false here.
                        if (Boolean.FALSE) {
                            throw new CancellationException("Media encryption cancelled.");
                        }
                        int read = 0;
                        // A single read may return fewer bytes, so this loops until the buffer is
                        // full or the stream ends; only the last chunk may come back short.
                        while (read < plainBuf.length) {
                            final int count = source.read(plainBuf, read, plainBuf.length - read);
                            if (count < 0) {
                                break;
                            }
                            read += count;
                        }
                        // Nothing was left to read, so the file is flushed and synced to disk
                        // before the stream is closed below.
                        if (read <= 0) {
                            fos.flush();
                            fos.getFD().sync();
                            break;
                        }
                        // Bytes arrived after the expected number of chunks, so the source is
                        // longer than plainLen.
                        if (chunkIndex >= chunkCount) {
                            throw new IllegalArgumentException("Source stream exceeded expected byte length.");
                        }
                        totalRead += read;
                        final boolean isLast = chunkIndex == chunkCount - 1;
                        // Only the final chunk may be short. A source that ends early fails here,
                        // or at the totalRead check after the loop.
                        if (!isLast && read != (int)chunkSize) {
                            throw new IllegalArgumentException("Non-final chunk had unexpected length (" + read + ").");
                        }
                        // Each chunk gets a fresh 12-byte nonce, which is stored in its chunk
                        // header so it can be decrypted on its own.
                        final byte[] chunkNonce = MediaCipher.randomBytes(12);
                        final byte[] aad = buildChunkAad(mediaId, slot, 1, chunkIndex, chunkCount, isLast, read, plainLen);
                        byte[] chunk;
                        // A full chunk encrypts plainBuf directly. A short final chunk is copied
                        // so the ciphertext covers only read bytes.
                        if (read == plainBuf.length) {
                            chunk = plainBuf;
                        }
                        else {
                            chunk = Arrays.copyOf(plainBuf, read);
                        }
                        final byte[] ciphertext = MediaCipher.encrypt(mediaKey, chunkNonce, chunk, aad);
                        // The short copy is zeroed here. plainBuf itself is zeroed in the finally
                        // block.
                        if (chunk != plainBuf) {
                            Arrays.fill(chunk, (byte)0);
                        }
                        // 4-byte big-endian plaintext length followed by the 12-byte nonce. The
                        // ciphertext follows with its tag, so each record is 32 bytes larger than
                        // its plaintext.
                        final byte[] chunkHeaderBytes = new byte[16];
                        final ByteBuffer chunkHeader = ByteBuffer.wrap(chunkHeaderBytes);
                        chunkHeader.putInt(read);
                        chunkHeader.put(chunkNonce);
                        fos.write(chunkHeaderBytes);
                        fos.write(ciphertext);
                        ++chunkIndex;
                        // Reports the cumulative bytes read against the total, for example 262144
                        // of 600000 after the first chunk.
                        onProgress.g(totalRead, plainLen);
                    }
                }
                catch (final Throwable t) {
                    c8.q(fos, t);
                    throw t;
                }
                fos.close();
                // Covers a source that ended exactly on a chunk boundary before all chunks were
                // written, e.g. 262144 of 600000 bytes.
                if (totalRead != plainLen || chunkIndex != chunkCount) {
                    throw new IllegalArgumentException("Stream terminated prematurely (" + totalRead + " of " + plainLen + " bytes read).");
                }
            }
            catch (final Throwable t) {
                // Removes the partial or invalid output so no truncated file is left behind.
                target.delete();
                throw t;
            }
            finally {
                Arrays.fill(plainBuf, (byte)0);
            }
        }
        catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns true only when at least four bytes could be read and they equal MAGIC, so shorter
     * files report false.
     */
    public static boolean isEncrypted(final File file) throws IOException {
        final byte[] magic = new byte[4];
        final FileInputStream stream = new FileInputStream(file);
        boolean result = false;
        int offset = 0;
        try {
            while (offset < 4) {
                final int read = stream.read(magic, offset, 4 - offset);
                if (read < 0) {
                    break;
                }
                offset += read;
            }
            if (offset == 4 && Arrays.equals(magic, MAGIC)) {
                result = true;
            }
        }
        catch (final Throwable t) {
            c8.q(stream, t);
            throw t;
        }
        stream.close();
        return result;
    }

    /**
     * Authenticates every chunk of a chunked file through readChunks and returns the header, the
     * file length and a string built by ak.y0 from the digest.
     */
    public static EncryptedFileInfo fingerprintEncrypted(final File file, final String mediaId, final int slot, final byte[] mediaKey, final yw0 cancellationSignal) {
        try {
            file.getClass();
            mediaId.getClass();
            mediaKey.getClass();
            cancellationSignal.getClass();
            final MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // The header callback and the chunk visitor share one MessageDigest, so the final
            // digest reflects whatever both feed it, in file order.
            final AssetHeader header = readChunks(file, mediaId, slot, mediaKey, cancellationSignal, "Encrypted asset verification cancelled.", new DigestFunction(7, digest), new DigestVisitor(digest));
            return new EncryptedFileInfo(header, file.length(), ak.y0(digest.digest(), "", new VaultQueryFunction(10), 30));
        }
        catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Mask 96 sets both 0x20 and 0x40, so the limit of 0 and the null signal are replaced by an
     * unlimited length and a ChunkSink signal. The whole plaintext is collected in memory.
     */
    public final byte[] decryptToBytes(final File file, final String mediaId, final int slot, final byte[] mediaKey) {
        mediaId.getClass();
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        decryptTo(this, file, buffer, mediaId, slot, mediaKey, 0L, null, 96);
        final byte[] byteArray = buffer.toByteArray();
        byteArray.getClass();
        return byteArray;
    }

    /**
     * Output layout: 12-byte nonce followed by the ciphertext and tag. decryptThumbnail splits it
     * at offset 12.
     */
    public final byte[] encryptThumbnail(final byte[] serialized, final String mediaId, final int slot, final byte[] mediaKey) {
        mediaId.getClass();
        if (mediaKey.length != 32) {
            Logger2.fail("Thumb key must be 32 bytes.");
            return null;
        }
        final byte[] thumbNonce = MediaCipher.randomBytes(12);
        final byte[] aad = buildThumbAad(this, mediaId, slot);
        final byte[] ciphertextWithTag = MediaCipher.encrypt(mediaKey, thumbNonce, serialized, aad);
        final byte[] result = new byte[ciphertextWithTag.length + 12];
        System.arraycopy(thumbNonce, 0, result, 0, 12);
        System.arraycopy(ciphertextWithTag, 0, result, 12, ciphertextWithTag.length);
        return result;
    }

    public final byte[] decryptThumbnail(final byte[] nonceConcatCiphertextTag, final String mediaId, final int slot, final byte[] mediaKey) {
        mediaId.getClass();
        mediaKey.getClass();
        if (mediaKey.length != 32) {
            Logger2.fail("Thumb key must be 32 bytes.");
            return null;
        }
        // 28 is the 12-byte nonce plus the 16-byte tag, so at least one ciphertext byte must
        // remain.
        if (nonceConcatCiphertextTag.length > 28) {
            final byte[] thumbNonce = ak.p0(nonceConcatCiphertextTag, 0, 12);
            final byte[] ciphertextWithTag = ak.p0(nonceConcatCiphertextTag, 12, nonceConcatCiphertextTag.length);
            final byte[] aad = buildThumbAad(this, mediaId, slot);
            return MediaCipher.decrypt(mediaKey, thumbNonce, ciphertextWithTag, aad);
        }
        Logger2.fail("Thumbnail payload is truncated.");
        return null;
    }

    /**
     * Uses a "PVT1" prefix and a fixed version, so thumbnail AAD bytes never equal chunk AAD,
     * which starts with "PVM1-CHK".
     */
    public static byte[] buildThumbAad(final MediaFileStore mediaFileStore, final String mediaId, final int slot) {
        mediaId.getClass();
        final String input = "PVT1|mediaId=" + mediaId + "|slot=" + slot + "|ver=1";
        final Charset utf_8 = StandardCharsets.UTF_8;
        final byte[] bytes = input.getBytes(utf_8);
        bytes.getClass();
        return bytes;
    }

    /**
     * Each chunk adds 32 bytes of overhead: a 16-byte chunk header and a 16-byte tag. For
     * plainLength 600000 and 3 chunks, the file must be 32 + 96 + 600000 = 600128 bytes long.
     */
    public static void validateLength(final AssetHeader header, final long actualLen) {
        if (!(actualLen >= 32L + header.chunkCount * 32L) || actualLen - (32L + header.chunkCount * 32L) != header.plainLength) {
            Logger2.fail("Encrypted media length is invalid.");
        }
    }

    // Bit 0x20 of defaultMask selects an unlimited output length, bit 0x40 the default cancellation signal.
    public static long decryptTo(final MediaFileStore mediaFileStore, final File file, final OutputStream destination, final String mediaId, final int slot, final byte[] mediaKey, final long limit, final yw0 cancellationSignal, final int defaultMask) {
        try {
            final long effectiveLimit = ((defaultMask & 0x20) != 0x0) ? Long.MAX_VALUE : limit;
            final yw0 signal = ((defaultMask & 0x40) != 0x0) ? new ChunkSink(2) : cancellationSignal;
            destination.getClass();
            mediaId.getClass();
            // Reads the file directly, so the header's claims are checked against the real file
            // length before any chunk is read.
            final RandomAccessFile raf = new RandomAccessFile(file, "r");
            long written = 0L;
            try {
                final byte[] headerBytes = new byte[32];
                raf.readFully(headerBytes);
                final AssetHeader header = parseHeader(headerBytes);
                final int chunkCount = header.chunkCount;
                validateLength(header, raf.length());
                final byte[] chunkHeaderRaw = new byte[16];
                final byte[] chunkNonce = new byte[12];
                for (int i = 0; i < chunkCount; ++i) {
                    // Cancellation is checked only between chunks, so a chunk that has started is
                    // always decrypted in full.
                    if ((Boolean) signal.b()) {
                        throw new CancellationException("Decryption cancelled.");
                    }
                    raf.readFully(chunkHeaderRaw);
                    final ByteBuffer chunkHeader = ByteBuffer.wrap(chunkHeaderRaw);
                    final int plainLen = chunkHeader.getInt();
                    chunkHeader.get(chunkNonce);
                    final boolean isLast = i == chunkCount - 1;
                    // The stored length must equal the length derived from the header for this
                    // index, so a record cannot claim a different size.
                    if (plainLen != chunkLength(header, i)) {
                        throw new IllegalArgumentException("Invalid encrypted chunk length.");
                    }
                    // The tag adds 16 bytes beyond the plaintext length.
                    final byte[] ciphertextPlusTag = new byte[plainLen + 16];
                    raf.readFully(ciphertextPlusTag);
                    final byte[] aad = buildChunkAad(mediaId, slot, header.version, i, header.chunkCount, isLast, plainLen, header.plainLength);
                    final byte[] plaintext = MediaCipher.decrypt(mediaKey, chunkNonce, ciphertextPlusTag, aad);
                    // Each chunk is decrypted in full before the limit is applied. With a limit of
                    // 100000, the first 262144-byte chunk is decrypted, 100000 bytes are written
                    // and the loop stops.
                    final long remaining = effectiveLimit - written;
                    if (remaining <= 0L) {
                        Arrays.fill(plaintext, (byte)0);
                        break;
                    }
                    final int count;
                    try {
                        count = (int)Math.min(plaintext.length, remaining);
                        destination.write(plaintext, 0, count);
                    }
                    catch (final Throwable t) {
                        Arrays.fill(plaintext, (byte)0);
                        throw t;
                    }
                    written += count;
                    if (written >= effectiveLimit) {
                        Arrays.fill(plaintext, (byte)0);
                        break;
                    }
                    // Every exit path from the loop body zeroes the plaintext after use.
                    Arrays.fill(plaintext, (byte)0);
                }
            }
            catch (final Throwable t) {
                c8.q(raf, t);
                throw t;
            }
            raf.close();
            // The bytes written, which equal plainLength unless a limit cut the output short.
            return written;
        }
        catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Copies a chunked file into targetFile, passing targetSlot to the chunk visitor, and returns
     * the new file's length and digest. The key must be 32 bytes. When t71.d returns true for the
     * two canonical paths, the call is rejected, because opening the target would truncate the
     * source being read.
     */
    public static EncryptedFileInfo rebindEncryptedFile(final File sourceFile, final File targetFile, final String sourceMediaId, final int sourceSlot, final int targetSlot, final byte[] mediaKey, final yw0 cancellationSignal) {
        try {
            sourceFile.getClass();
            sourceMediaId.getClass();
            cancellationSignal.getClass();
            if (mediaKey.length != 32) {
                Logger2.fail("Media key must be 32 bytes.");
                return null;
            }
            if (t71.d(sourceFile.getCanonicalPath(), targetFile.getCanonicalPath())) {
                Logger2.fail("Source and target encrypted media files must be distinct.");
                return null;
            }
            final File parentFile = targetFile.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            final MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // Handed to RebindingVisitor together with the output stream and the digest, so all
            // chunks share this scratch space.
            final byte[] buffer = new byte[16];
            final FileOutputStream fos;
            try {
                fos = new FileOutputStream(targetFile);
            }
            catch (final Throwable t) {
                targetFile.delete();
                throw t;
            }
            final AssetHeader header;
            try {
                // readChunks calls the header lambda once and then the visitor once per chunk, in
                // order, each writing to fos and updating digest. The output stream must therefore
                // already be open.
                header = readChunks(sourceFile, sourceMediaId, sourceSlot, mediaKey, cancellationSignal, "Encrypted asset re-binding cancelled.", new VaultContentLambda(13, fos, digest), new RebindingVisitor(sourceMediaId, targetSlot, mediaKey, buffer, fos, digest));
                // The signal is checked again after the last chunk, so a cancellation that arrives
                // during the final chunk still discards the output.
                if ((Boolean) cancellationSignal.b()) {
                    throw new CancellationException("Encrypted asset re-binding cancelled.");
                }
                fos.flush();
                fos.getFD().sync();
            }
            catch (final Throwable t) {
                c8.q(fos, t);
                // Any failure while copying deletes the partial target.
                targetFile.delete();
                throw t;
            }
            try {
                fos.close();
                return new EncryptedFileInfo(header, targetFile.length(), ak.y0(digest.digest(), "", new VaultQueryFunction(12), 30));
            }
            catch (final Throwable t) {
                targetFile.delete();
                throw t;
            }
        }
        catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * A non-final chunk is always 262144 bytes, and the last chunk holds the remainder. For
     * plainLength 600000, index 2 gives min(262144, 600000 - 524288) = 75712. The index is
     * multiplied as a long, so large indexes do not overflow.
     */
    public static int chunkLength(final AssetHeader header, final int index) {
        if (index < 0 || index >= header.chunkCount) {
            Logger2.fail("Invalid media chunk index.");
            return 0;
        }
        return (int)Math.min(262144L, header.plainLength - index * 262144L);
    }

    /**
     * Checks the magic, version 1, flags 0, the fixed chunk size, positive counts and a consistent
     * chunk count. The final eight reserved bytes are not read.
     */
    public static AssetHeader parseHeader(final byte[] headerBytes) {
        if (headerBytes.length != 32) {
            Logger2.fail("Invalid header buffer length.");
            return null;
        }
        final ByteBuffer buffer = ByteBuffer.wrap(headerBytes);
        final byte[] magic = new byte[4];
        buffer.get(magic);
        if (!Arrays.equals(magic, MAGIC)) {
            Logger2.fail("Invalid magic bytes in encrypted header.");
            return null;
        }
        final short version = buffer.getShort();
        final short flags = buffer.getShort();
        final int chunkSize = buffer.getInt();
        final int chunkCount = buffer.getInt();
        final long plainLength = buffer.getLong();
        if (version != 1 || flags != 0) {
            Logger2.fail("Unsupported encrypted media format.");
            return null;
        }
        if (chunkSize != 262144 || plainLength <= 0L || chunkCount <= 0) {
            Logger2.fail("Invalid encrypted media header.");
            return null;
        }
        // Uses the same ceiling formula as encryptStream, so a header claiming 3 chunks for 262144
        // bytes is rejected.
        if ((plainLength - 1L) / 262144L + 1L != chunkCount) {
            Logger2.fail("Invalid encrypted media chunk count.");
            return null;
        }
        return new AssetHeader(version, flags, chunkSize, chunkCount, plainLength);
    }

    /**
     * Authenticates and decrypts every chunk in order. The raw header goes to onHeader first, then
     * each chunk goes to the visitor, and the header is returned once the whole file is consumed.
     */
    public static AssetHeader readChunks(final File file, final String mediaId, final int slot, final byte[] mediaKey, final yw0 cancellationSignal, final String cancellationReason, final cx0 onHeader, final hx0 visitor) throws IOException {
        if (!file.exists() || !file.isFile()) {
            Logger2.fail("Encrypted file does not exist.");
            return null;
        }
        final long totalLen = file.length();
        // The smallest valid file is 32 + 16 + 1 + 16 = 65 bytes, so anything of 64 bytes or fewer
        // cannot hold one chunk.
        if (totalLen <= 64L) {
            Logger2.fail("Encrypted file is truncated.");
            return null;
        }
        final RandomAccessFile raf = new RandomAccessFile(file, "r");
        final AssetHeader header;
        try {
            final byte[] headerBytes = new byte[32];
            raf.readFully(headerBytes);
            header = parseHeader(headerBytes);
            final long plainLength = header.plainLength;
            final int chunkCount = header.chunkCount;
            final int version = header.version;
            if (version != 1) {
                throw new IllegalArgumentException(("Unsupported media format version: " + version).toString());
            }
            if (chunkCount < 1) {
                throw new IllegalArgumentException(("Invalid chunk count: " + chunkCount).toString());
            }
            long accumulatedPlain = 0L;
            if (plainLength <= 0L) {
                throw new IllegalArgumentException(("Invalid plaintext length: " + plainLength).toString());
            }
            // Called before any chunk is read, so a writer callback can emit the header ahead of
            // the chunk records.
            onHeader.g(headerBytes, header);
            final byte[] chunkHeaderRaw = new byte[16];
            // Reused for every chunk, so a visitor that keeps these arrays sees them overwritten
            // by the next chunk.
            final byte[] chunkNonce = new byte[12];
            for (int i = 0; i < chunkCount; ++i) {
                if ((Boolean) cancellationSignal.b()) {
                    throw new CancellationException(cancellationReason);
                }
                raf.readFully(chunkHeaderRaw);
                final ByteBuffer chunkHeader = ByteBuffer.wrap(chunkHeaderRaw);
                final int plainLen = chunkHeader.getInt();
                chunkHeader.get(chunkNonce);
                final boolean isLast = i == chunkCount - 1;
                // The last chunk must hold exactly the remaining bytes, and the others the nominal
                // size. For 600000 bytes this gives 262144, 262144 and 75712.
                if (isLast) {
                    final long remaining = plainLength - accumulatedPlain;
                    if (plainLen != remaining) {
                        throw new IllegalArgumentException(("Final chunk length (" + plainLen + ") does not match remaining expected bytes (" + remaining + ").").toString());
                    }
                }
                else {
                    final int chunkSize = header.chunkSize;
                    if (plainLen != chunkSize) {
                        throw new IllegalArgumentException(("Intermediate chunk length (" + plainLen + ") does not equal nominal size (" + chunkSize + ").").toString());
                    }
                }
                accumulatedPlain += plainLen;
                final byte[] ciphertextWithTag = new byte[plainLen + 16];
                raf.readFully(ciphertextWithTag);
                final byte[] aad = buildChunkAad(mediaId, slot, header.version, i, header.chunkCount, isLast, plainLen, header.plainLength);
                final byte[] plaintext = MediaCipher.decrypt(mediaKey, chunkNonce, ciphertextWithTag, aad);
                try {
                    // The plaintext is zeroed as soon as the visitor returns or throws, so the
                    // visitor must copy anything it needs to keep.
                    visitor.a(i, header, isLast, plainLen, chunkHeaderRaw, ciphertextWithTag, plaintext);
                }
                finally {
                    Arrays.fill(plaintext, (byte)0);
                }
            }
            // The pointer must land exactly on the end of the file, so extra bytes after the last
            // chunk fail the read.
            if (raf.getFilePointer() != totalLen) {
                throw new IllegalArgumentException("Trailing unauthenticated bytes detected at end of encrypted media file.");
            }
            if (accumulatedPlain != plainLength) {
                throw new IllegalArgumentException(("Accumulated chunk length (" + accumulatedPlain + ") did not match header length (" + plainLength + ").").toString());
            }
        }
        catch (final Throwable t) {
            c8.q(raf, t);
            throw t;
        }
        raf.close();
        return header;
    }

    /**
     * Rewrites a thumbnail under targetSlot. Chunked files are handed to rebindEncryptedFile. Blob
     * files are decrypted with the source slot's AAD, re-encrypted with a new nonce for
     * targetSlot, then written and synced to targetFile.
     */
    public final void rebindThumbnail(final File sourceFile, final File targetFile, final String mediaId, final int slot, final int targetSlot, final byte[] mediaKey, final yw0 cancellationSignal) {
        try {
            sourceFile.getClass();
            mediaId.getClass();
            cancellationSignal.getClass();
            if (mediaKey.length != 32) {
                Logger2.fail("Thumb key must be 32 bytes.");
                return;
            }
            if (!sourceFile.exists() || !sourceFile.isFile()) {
                Logger2.fail("Thumbnail file does not exist.");
                return;
            }
            if (t71.d(sourceFile.getCanonicalPath(), targetFile.getCanonicalPath())) {
                Logger2.fail("Source and target encrypted thumbnail files must be distinct.");
                return;
            }
            final long sourceSize = sourceFile.length();
            // Limits the file to 1 to 16777216 (16 × 1024 × 1024) bytes before it is loaded into
            // memory whole.
            if (!(sourceSize > 0L && sourceSize <= 16777216L)) {
                Logger2.failWithValue("Encrypted thumbnail file size (", sourceSize, " bytes) is invalid.");
                return;
            }
            if ((Boolean) cancellationSignal.b()) {
                throw new CancellationException("Thumbnail re-binding cancelled.");
            }
            // The magic prefix selects the chunked format; any other content is treated as a
            // nonce-plus-ciphertext blob.
            if (isEncrypted(sourceFile)) {
                rebindEncryptedFile(sourceFile, targetFile, mediaId, slot, targetSlot, mediaKey, cancellationSignal);
                return;
            }
            final byte[] source = sp0.J(sourceFile);
            // The bytes returned by sp0.J must match the size checked above, so a file that
            // changed in between is rejected.
            if (source.length != sourceSize) {
                Logger2.fail("Thumbnail file changed while reading.");
                return;
            }
            // Decrypting with the source slot's AAD authenticates the blob before anything is
            // written.
            final byte[] plaintext = this.decryptThumbnail(source, mediaId, slot, mediaKey);
            try {
                if ((Boolean) cancellationSignal.b()) {
                    throw new CancellationException("Thumbnail re-binding cancelled.");
                }
                // encryptThumbnail draws a fresh nonce and binds the AAD to targetSlot, so the
                // output differs from the source even under the same key.
                final byte[] serialized = this.encryptThumbnail(plaintext, mediaId, targetSlot, mediaKey);
                final File parentFile = targetFile.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                try {
                    final FileOutputStream fos = new FileOutputStream(targetFile);
                    try {
                        fos.write(serialized);
                        fos.flush();
                        fos.getFD().sync();
                    }
                    catch (final Throwable t) {
                        c8.q(fos, t);
                        throw t;
                    }
                    fos.close();
                }
                catch (final Throwable t) {
                    // Any write or sync failure deletes the target so no partial thumbnail
                    // remains.
                    targetFile.delete();
                    throw t;
                }
                final byte[] checksum = MessageDigest.getInstance("SHA-256").digest(serialized);
                checksum.getClass();
                ak.y0(checksum, "", new VaultQueryFunction(11), 30);
                targetFile.length();
            }
            finally {
                // The decrypted thumbnail is zeroed even if re-encryption or writing throws.
                Arrays.fill(plaintext, (byte)0);
            }
        }
        catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Because the type parameter is inferred as an unchecked type at each call site, callers
        // can write "throw sneakyThrow(t)" without declaring checked exceptions. The declared
        // return type lets that throw statement compile.
        throw (T) thrown;
    }

    /**
     * Verifies that a thumbnail decrypts under mediaId and slot, then returns its byte length and
     * a digest string. Chunked files go through fingerprintEncrypted; blob files are checked and
     * hashed here.
     */
    public final m12 fingerprintThumbnail(final File file, final String mediaId, final int slot, final byte[] mediaKey, final yw0 cancellationSignal) {
        try {
            file.getClass();
            mediaId.getClass();
            mediaKey.getClass();
            cancellationSignal.getClass();
            if (mediaKey.length != 32) {
                Logger2.fail("Thumb key must be 32 bytes.");
                return null;
            }
            if (!file.exists() || !file.isFile()) {
                Logger2.fail("Thumbnail file does not exist.");
                return null;
            }
            final long fileSize = file.length();
            if (!(fileSize > 0L && fileSize <= 16777216L)) {
                Logger2.failWithValue("Encrypted thumbnail file size (", fileSize, " bytes) is invalid.");
                return null;
            }
            if ((Boolean) cancellationSignal.b()) {
                throw new CancellationException("Thumbnail verification cancelled.");
            }
            if (isEncrypted(file)) {
                final EncryptedFileInfo encryptedFileInfo = fingerprintEncrypted(file, mediaId, slot, mediaKey, cancellationSignal);
                final Long length = encryptedFileInfo.length;
                return new m12(length, encryptedFileInfo.digest);
            }
            final byte[] fileContent = sp0.J(file);
            if (fileContent.length != fileSize) {
                Logger2.fail("Thumbnail file changed while reading.");
                return null;
            }
            // Decryption serves only to authenticate the blob; the plaintext is zeroed at once and
            // discarded.
            Arrays.fill(this.decryptThumbnail(fileContent, mediaId, slot, mediaKey), (byte)0);
            // The digest covers the encrypted file bytes, not the plaintext, and matches what the
            // file holds on disk.
            final String hex = ak.y0(MessageDigest.getInstance("SHA-256").digest(fileContent), "", new VaultQueryFunction(9), 30);
            final Long length = fileSize;
            return new m12(length, hex);
        }
        catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    static {
        // Shared instance for callers of the instance methods, which keep no state of their own.
        INSTANCE = new MediaFileStore();
        final Charset us_ASCII = StandardCharsets.US_ASCII;
        us_ASCII.getClass();
        final byte[] bytes = "PVM1".getBytes(us_ASCII);
        bytes.getClass();
        MAGIC = bytes;
    }
}

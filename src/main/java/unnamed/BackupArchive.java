/*
 * Writes and reads password-protected backup containers in two layouts and stages restored assets
 * on disk. Export builds a JSON manifest of records and asset files (buildExportManifest). It then
 * either encrypts that manifest as one GCM blob followed by the raw asset bytes (exportV2Backup),
 * or sends the whole stream through fixed-size authenticated chunks (exportV3Backup with
 * writeV3Payload, writeV3File and flushV3Chunk). Import reads the magic, picks the layout, checks
 * the manifest with parseManifest and copies each asset into media, thumbs and docs folders,
 * verifying digests and exact byte totals. Both sides must use the same asset order: each media
 * file then its thumbnail, then every document.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.CancellationException;

import javax.crypto.AEADBadTagException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static and the class keeps no per-call state. Every export and import passes its
 * counters, buffers and key explicitly, and wipes the sensitive ones itself.
 */
public final class BackupArchive {

    /**
     * Eight ASCII bytes open a V2 container. importBackup reads exactly this many bytes before
     * choosing a layout, so both magics must stay the same length.
     */
    public static final byte[] MAGIC_V2;
    public static final byte[] MAGIC_V3;


    static {
        // US-ASCII gives one byte per character, so both arrays are 8 bytes long. This matches the
        // 8-byte read in importBackup and the header sizes used elsewhere (40 = 8 + 32, 56 = 8 +
        // 48).
        Charset charset = StandardCharsets.US_ASCII;
        byte[] bytes = "PVAULTB2".getBytes(charset);
        MAGIC_V2 = bytes;
        byte[] bytes2 = "PVAULTB3".getBytes(charset);
        MAGIC_V3 = bytes2;
    }

    /**
     * Builds the associated data authenticated with each V3 chunk: index, last flag, plaintext
     * length and the three KDF parameters, as UTF-8 text. GCM authenticates these bytes without
     * storing them, so the decrypting side must rebuild the same string. A chunk that is moved,
     * relabelled as last or given another length then fails its tag. For index 2, a full non-final
     * chunk and m=65536, t=3, p=4, the text ends idx=2|last=0|len=262144|m=65536|t=3|p=4.
     */
    public static byte[] chunkAssociatedData(KdfParams kdf, int idx, boolean lastB, int len) {
        int m = kdf.memoryKb;
        int t = kdf.iterations;
        int p = kdf.parallelism;
        StringBuilder sb = Formats.startWithInts("PV3-CHK|ver=3|idx=", idx, "|last=", lastB ? 1 : 0, "|len=");
        sb.append(len);
        sb.append("|m=");
        sb.append(m);
        sb.append("|t=");
        sb.append(t);
        sb.append("|p=");
        sb.append(p);
        String sb2 = sb.toString();
        Charset charset = StandardCharsets.UTF_8;
        byte[] bytes = sb2.getBytes(charset);
        return bytes;
    }

    /**
     * Requires the staging volume to hold the payload plus a 10 MiB margin. A usableSpace of 0 or
     * less is treated as unknown and passes. Example: a 100 MiB payload needs 110 MiB, so 50 MiB
     * free throws, reporting both figures in whole MiB (integer division rounds down). The
     * IOException is rethrown through sneakyThrow, so it reaches callers unchecked although the
     * method declares nothing.
     */
    public static void checkFreeSpace(File stagingDir, long payloadSize) {
        try {
            long usableSpace = stagingDir.getUsableSpace();
            long buffer = 10485760L;
            long min = payloadSize + buffer;

            if (usableSpace <= 0 || usableSpace >= min) {
                return;
            }
            throw new IOException(Formats.startWithLong(
                    usableSpace / 1048576L,
                    "Insufficient device storage to stage backup. Available: ",
                    " MiB, required: ")
                    .append(min / 1048576L).append(" MiB.").toString());
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static String sha256File(File file, ValueProvider shouldCancel) throws IOException, NoSuchAlgorithmException {
        try {
            // Hashes the file in 64 KiB reads and returns the digest formatted by
            // ByteCodec.formatBytes. Every digest comparison in this class uses this formatting
            // and compares case-insensitively.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] chunk = new byte[65536];
            try {
                FileInputStream fis = new FileInputStream(file);
                try {
                    while (true) {
                        int read = fis.read(chunk);
                        if (read == -1) {
                            break;
                        }
                        // Cancellation is polled after each read and before those bytes are
                        // hashed, so a cancelled run never yields a digest. The catch closes the
                        // stream with the cancellation attached through CloseHelper, then rethrows
                        // it.
                        if ((Boolean) shouldCancel.getValue()) {
                            throw new CancellationException("Operation cancelled.");
                        }

                        digest.update(chunk, 0, read);
                    }
                } catch (Throwable e) {
                    CloseHelper.closeWithCause(fis, e);
                    throw e;
                }
                // The success path closes the stream here, and the failure path closed it inside
                // the catch, so it is never closed twice.
                fis.close();
                byte[] bytes = digest.digest();
                return ByteCodec.formatBytes(bytes, "", new IdExtractor(16), 30);
            } finally {
                // The read buffer is wiped whether hashing succeeds, fails or is cancelled.
                java.util.Arrays.fill(chunk, (byte) 0);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Copies exactly length bytes from input into targetFile without verification. It never asks
     * for more than remains, so the next asset's bytes stay in the stream for the following call.
     * onUpdate receives the bytes written to this file so far, not a container offset. A length of
     * 0 still creates an empty file.
     */
    public static void copyStreamToFile(BufferedInputStream input, File targetFile, long length, byte[] buf, CancelSignal shouldCancel, TimestampUpdater onUpdate) throws IOException {
        try {
            try {
                FileOutputStream fos = new FileOutputStream(targetFile);
                try {
                    long written = 0;
                    long remaining = length;

                    while (remaining > 0) {
                        if ((Boolean) shouldCancel.isCancelled()) {
                            throw new CancellationException("Operation cancelled.");
                        }

                        // The int cast is bounded by buf.length. With a 64 KiB buffer and 150000
                        // bytes left, the requests are 65536, 65536, then 18928, and read may
                        // return fewer than asked.
                        int toReadInt = (int) Math.min(remaining, buf.length);
                        int read = input.read(buf, 0, toReadInt);

                        // A read of 0 or -1 while bytes are still owed raises EOFException, and
                        // the message gives how many bytes were missing.
                        if (read <= 0) {
                            throw new EOFException("Unexpected end of stream while reading " + targetFile.getName() + ". Missing " + remaining + " bytes.");
                        }

                        fos.write(buf, 0, read);
                        remaining -= read;
                        written += read;
                        onUpdate.invoke(written);
                    }
                    fos.flush();
                } catch (Throwable e) {
                    CloseHelper.closeWithCause(fos, e);
                    throw e;
                }
                fos.close();
            } catch (Throwable e) {
                // A partially written file is never left behind.
                targetFile.delete();
                throw e;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Does the same copy as copyStreamToFile, but hashes every written byte and compares the
     * digest with expectedSha256 once the file is closed. The comparison runs after the data is on
     * disk, so a mismatching file exists briefly before the catch deletes it. Callers therefore
     * see either a verified file or no file, plus an exception.
     */
    public static void copyVerifiedToFile(BufferedInputStream input, File targetFile, long length, String expectedSha256, byte[] buf, CancelSignal shouldCancel, UnaryCallback onUpdate) throws IOException, NoSuchAlgorithmException {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            try {
                FileOutputStream fos = new FileOutputStream(targetFile);
                try {
                    long written = 0;
                    long remaining = length;
                    while (remaining > 0) {
                        if ((Boolean) shouldCancel.isCancelled()) {
                            throw new CancellationException("Operation cancelled.");
                        }
                        int toRead = (int) Math.min(remaining, buf.length);
                        int read = input.read(buf, 0, toRead);
                        if (read <= 0) {
                            throw new EOFException("Unexpected end of stream while reading " + targetFile.getName() + ". Missing " + remaining + " bytes.");
                        }
                        fos.write(buf, 0, read);
                        digest.update(buf, 0, read);
                        remaining -= read;
                        written += read;
                        onUpdate.invoke(written);
                    }
                    fos.flush();
                } catch (Throwable e) {
                    CloseHelper.closeWithCause(fos, e);
                    throw e;
                }
                fos.close();
                byte[] digestBytes = digest.digest();

                String actualSha256 = ByteCodec.formatBytes(digestBytes, "", new IdExtractor(17), 30);
                // equalsIgnoreCase accepts either letter case in the stored digest. A null
                // expected value never matches, so it always fails here.
                if (!actualSha256.equalsIgnoreCase(expectedSha256)) {
                    throw new IllegalArgumentException("Payload integrity check failed: SHA-256 mismatch for " + targetFile.getName() + ".");
                }
            } catch (Throwable e) {
                targetFile.delete();
                throw e;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Pulls length plaintext bytes from the V3 chunk reader and writes them to targetFile while
     * hashing them. The reads may span several chunks or end part-way through one. onUpdate is
     * called after each block only for its side effect, and its return value is ignored. Any
     * failure raised by the reader, the file or the digest check deletes the file before
     * rethrowing.
     */
    public static void decryptStreamToFile(BackupChunkReader reader, File targetFile, long length, String expectedSha256, byte[] buf, CancelSignal shouldCancel, ValueProvider onUpdate) throws IOException, NoSuchAlgorithmException, AEADBadTagException {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            try {
                FileOutputStream fos = new FileOutputStream(targetFile);
                try {
                    long remaining = length;
                    while (remaining > 0) {
                        if ((Boolean) shouldCancel.isCancelled()) {
                            throw new CancellationException("Operation cancelled.");
                        }
                        int toRead = (int) Math.min(remaining, buf.length);
                        // readInto returns at most toRead bytes. A result of 0 or less while bytes
                        // are still owed means the plaintext stream ended before this asset did.
                        int read = reader.readInto(buf, 0, toRead);
                        if (read <= 0) {
                            throw new EOFException("Unexpected end of stream while reading " + targetFile.getName() + ". Missing " + remaining + " bytes.");
                        }
                        fos.write(buf, 0, read);
                        digest.update(buf, 0, read);
                        remaining -= read;
                        onUpdate.getValue();
                    }
                    fos.flush();
                } catch (Throwable e) {
                    CloseHelper.closeWithCause(fos, e);
                    throw e;
                }
                fos.close();
                // A blank digest means the payload carries no checksum to verify.
                if (!StringChecks.isBlank(expectedSha256)) {
                    byte[] digestBytes = digest.digest();
                    String sb = ByteCodec.formatBytes(digestBytes, "", new IdExtractor(18), 30);
                    if (!sb.equalsIgnoreCase(expectedSha256)) {
                        throw new IllegalArgumentException("Payload integrity check failed: SHA-256 mismatch for " + targetFile.getName() + ".");
                    }
                }
            } catch (Throwable e) {
                targetFile.delete();
                throw e;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Writes a V3 container: a 40-byte clear header, then one plaintext stream of a 4-byte
     * manifest length, the manifest and every asset. The stream is cut into 262144-byte chunks,
     * each sealed by flushV3Chunk. The exact output length is computed from the manifest before
     * writing, and every counter is checked against it at the end. An asset that grows, shrinks or
     * changes its digest mid-export aborts the backup.
     */
    public static void exportV3Backup(List records, char[] password, OutputStream output, File stagingDir, String appVersionName, KdfParams kdf, MapLookupTransform resolveAssetNames, BackupProgressListener shouldCancel, ExportProgressSink onProgress, HashMap assetMetadata, ExportScope exportScope, Integer sourceVaultSlot) {
        try {
            // The export timestamp is taken once here and stored in the manifest as
            // exportedAtEpochMs.
            long registryDir = System.currentTimeMillis();
            ManifestBundle manifestBundle = buildExportManifest(records, password, stagingDir, appVersionName, 3, kdf, registryDir, resolveAssetNames, assetMetadata, exportScope, sourceVaultSlot, shouldCancel);
            byte[] bytes = manifestBundle.manifestBytes;
            ArrayList arrayList3 = manifestBundle.docEntries;
            RegexWrapper regexWrapper = Checksums.pattern;
            ArrayList arrayList = manifestBundle.mediaEntries;
            ArrayList arrayList2 = new ArrayList<>();
            // For each media entry the stream holds the media file, then its thumbnail, so sizes
            // are listed in that pair order, with documents after. Only the total is used here,
            // but it must cover exactly what the write loops below emit.
            for (Object item : arrayList) {
                MediaExportEntry mediaExportEntry = (MediaExportEntry) item;
                ListAppender.appendAll(arrayList2, Equality.asList(new Long[]{mediaExportEntry.mediaSize, mediaExportEntry.thumbSize}));
            }
            ArrayList destination = new ArrayList<>(CollectionUtils2.capacityFor(arrayList3));
            for (Object item2 : arrayList3) {
                destination.add(Long.valueOf(((VerifiedDocSource) item2).docLen));
            }
            Long[] longValues = new Long[3];
            Long[] longValues2 = new Long[3];
            // These sums are later compared with running byte counters, so Checksums.checksum acts
            // here as the total of the listed sizes.
            long payloadContentsLength = Checksums.checksum(ListOps.plus(arrayList2, destination));
            Long fauxDualPathPayloadOffset = 4L;
            longValues2[0] = fauxDualPathPayloadOffset;
            longValues2[1] = (long) bytes.length;
            longValues2[2] = payloadContentsLength;
            // Plaintext stream length = 4 (manifest length prefix) + manifest bytes + all asset
            // bytes. Example: a 1000-byte manifest and 600000 asset bytes give 601004.
            long payloadContentsSum = Checksums.checksum(Equality.asList(longValues2));
            // Ceiling division without floating point: (n - 1) / 262144 + 1 chunks. For 601004
            // bytes, 601003 / 262144 = 2, plus 1, gives 3 chunks; exactly 524288 bytes gives 2.
            // The plaintext is never empty because the prefix alone is 4 bytes.
            long chunkCount = (payloadContentsSum - 1) / 262144;
            long totalSize = chunkCount + 1;
            Long fauxDualPathHeaderOffset = 40L;
            longValues[0] = fauxDualPathHeaderOffset;
            // Each chunk adds 33 bytes. 17 are the frame flushV3Chunk writes (4-byte length,
            // 1-byte flag, 12-byte nonce). The other 16 are the amount by which each ciphertext
            // must exceed its plaintext.
            Long payloadOffset = 33 * totalSize;
            longValues[1] = payloadOffset;
            longValues[2] = payloadContentsSum;
            // Expected file length = 40-byte header + 33 per chunk + plaintext. For the example
            // above that is 40 + 99 + 601004 = 601143. The size check after writing fails if any
            // chunk's ciphertext grows by a different amount.
            long headerTotalSize = Checksums.checksum(Equality.asList(longValues));
            SecureRandom secureRandom = EnvelopeCrypto.secureRandom;
            // A fresh 16-byte salt per backup means the same password yields a different key each
            // time. The salt is stored in the clear header so import can derive the key again.
            byte[] randomBytes = EnvelopeCrypto.randomBytes(16);
            byte[] deriveKey = EnvelopeCrypto.deriveKey(password, randomBytes, kdf, true);
            // This check runs before the try whose finally wipes the key and manifest, so it must
            // wipe them itself.
            if ((Boolean) shouldCancel.getValue()) {
                java.util.Arrays.fill(deriveKey, (byte) 0);
                java.util.Arrays.fill(bytes, (byte) 0);
                throw new CancellationException("Backup export cancelled by user.");
            }
            byte[] buf = new byte[262144];
            // columnIndex is the fill level of buf, chunkIdx the next chunk number, cumulativeLen
            // the plaintext bytes consumed and cumulativeLen2 the container bytes written. All
            // four are passed to the helpers, which update them in place.
            ColumnIndex columnIndex = new ColumnIndex(0);
            ColumnIndex chunkIdx = new ColumnIndex(0);
            ImportSource cumulativeLen = new ImportSource();
            ImportSource cumulativeLen2 = new ImportSource();
            try {
                // Header: magic, version, KDF parameters and salt.
                byte[] headerBytes = new byte[40];
                // ByteBuffer writes big-endian ints. The header is 8 magic + 4 version + 3 x 4 KDF
                // parameters + 16 salt = 40 bytes, which importV3Backup reads back as 8 bytes,
                // then 32.
                ByteBuffer buffer = ByteBuffer.wrap(headerBytes);
                buffer.put(MAGIC_V3);
                buffer.putInt(3);
                buffer.putInt(kdf.memoryKb);
                buffer.putInt(kdf.iterations);
                buffer.putInt(kdf.parallelism);
                buffer.put(randomBytes);
                output.write(headerBytes);
                cumulativeLen2.value += 40;
                // Progress is reported in container bytes against headerTotalSize, starting at 40
                // once the header is out.
                onProgress.invoke(cumulativeLen2.value, headerTotalSize);
                // The manifest length goes into the encrypted stream, not the header, so a reader
                // only learns it by decrypting the first chunk.
                byte[] array = ByteBuffer.allocate(4).putInt(bytes.length).array();
                int tempOffset = 4;
                // tempOffset is passed as the length to copy, so exactly the 4 prefix bytes are
                // sent.
                writeV3Payload(shouldCancel, columnIndex, buf, cumulativeLen, payloadContentsSum, kdf, chunkIdx, deriveKey, output, cumulativeLen2, onProgress, headerTotalSize, array, tempOffset);
                writeV3Payload(shouldCancel, columnIndex, buf, cumulativeLen, payloadContentsSum, kdf, chunkIdx, deriveKey, output, cumulativeLen2, onProgress, headerTotalSize, bytes, bytes.length);
                // Assets go out in the order importV3Backup reads them: media then thumbnail for
                // each entry, then documents. writeV3File rehashes each file as it streams, so a
                // change since the manifest was built aborts the export.
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    MediaExportEntry mediaExportEntry2 = (MediaExportEntry) it.next();
                    File file = mediaExportEntry2.mediaFile;
                    long j = mediaExportEntry2.mediaSize;
                    String str = mediaExportEntry2.mediaSha256;
                    writeV3File(shouldCancel, columnIndex, buf, cumulativeLen, payloadContentsSum, kdf, chunkIdx, deriveKey, output, cumulativeLen2, onProgress, headerTotalSize, file, j, str);
                    File file2 = mediaExportEntry2.thumbFile;
                    long j2 = mediaExportEntry2.thumbSize;
                    String str2 = mediaExportEntry2.thumbSha256;
                    writeV3File(shouldCancel, columnIndex, buf, cumulativeLen, payloadContentsSum, kdf, chunkIdx, deriveKey, output, cumulativeLen2, onProgress, headerTotalSize, file2, j2, str2);
                }
                for (Object item3 : arrayList3) {
                    VerifiedDocSource verifiedDocSource = (VerifiedDocSource) item3;
                    writeV3File(shouldCancel, columnIndex, buf, cumulativeLen, payloadContentsSum, kdf, chunkIdx, deriveKey, output, cumulativeLen2, onProgress, headerTotalSize, verifiedDocSource.docFile, verifiedDocSource.docLen, verifiedDocSource.docSha256);
                }
                // Every plaintext byte must have passed through writeV3Payload. A mismatch means
                // the files no longer have the sizes the manifest announced.
                if (cumulativeLen.value != payloadContentsSum) {
                    throw new IllegalArgumentException("Backup stream length mismatch during export.");
                }
                if ((Boolean) shouldCancel.getValue()) {
                    throw new CancellationException("Backup export cancelled by user.");
                }
                // writeV3Payload never seals the buffer that completes the stream, so the tail of
                // 1 to 262144 bytes is always still buffered here. It is sealed with the last flag
                // set. When the plaintext is an exact multiple of 262144, the held-back full chunk
                // is the one flagged last.
                if (columnIndex.value > 0) {
                    flushV3Chunk(columnIndex, buf, kdf, chunkIdx, deriveKey, output, cumulativeLen2, onProgress, headerTotalSize, true);
                }
                // The chunks written must equal the ceiling computed above, and the container
                // bytes must equal headerTotalSize. Either mismatch throws before the flush.
                if (chunkIdx.value != totalSize) {
                    throw new IllegalArgumentException("Backup chunk framing mismatch.");
                }
                if (cumulativeLen2.value != headerTotalSize) {
                    throw new IllegalArgumentException("Backup output size mismatch.");
                }
                if ((Boolean) shouldCancel.getValue()) {
                    throw new CancellationException("Backup export cancelled by user.");
                }
                output.flush();
            } finally {
                // The key, chunk buffer and manifest bytes are wiped on every exit, including
                // cancellation and integrity failures. The output stream is flushed on success but
                // never closed here.
                java.util.Arrays.fill(deriveKey, (byte) 0);
                java.util.Arrays.fill(buf, (byte) 0);
                java.util.Arrays.fill(bytes, (byte) 0);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Appends len bytes of data to the shared chunk buffer and seals a chunk each time the buffer
     * reaches 262144 bytes. bufferPos carries over between calls, so one chunk can hold the end of
     * one file and the start of the next. Chunk boundaries depend only on position in the
     * plaintext stream. Example: with 262000 bytes buffered and 500 to add, 144 fill the buffer, a
     * chunk is sealed, and the other 356 start the next.
     */
    public static final void writeV3Payload(ValueProvider shouldCancel, ColumnIndex bufferPos, byte[] buf, ImportSource cumulativeLen, long totalExpectedLen, KdfParams kdf, ColumnIndex chunkIdx, byte[] deriveKey, OutputStream output, ImportSource cumulativeLen2, ExportProgressSink onProgress, long headerTotalSize, byte[] data, int len) throws IOException {
        int dataOffset = 0;
        int remLen2 = len;
        while (remLen2 > 0) {
            if ((Boolean) shouldCancel.getValue()) {
                throw new CancellationException("Backup export cancelled by user.");
            }
            int freeSpace = 262144 - bufferPos.value;
            int toCopyLen = Math.min(freeSpace, remLen2);

            System.arraycopy(data, dataOffset, buf, bufferPos.value, toCopyLen);
            bufferPos.value += toCopyLen;
            // cumulativeLen counts plaintext consumed across all calls. Comparing it with
            // totalExpectedLen shows whether a full buffer is the final one.
            cumulativeLen.value += toCopyLen;
            dataOffset += toCopyLen;
            remLen2 -= toCopyLen;

            // The very last full chunk is kept back so it can be written with the final flag.
            if (bufferPos.value == 262144 && cumulativeLen.value != totalExpectedLen) {
                flushV3Chunk(bufferPos, buf, kdf, chunkIdx, deriveKey, output, cumulativeLen2, onProgress, headerTotalSize, false);
            }
        }
    }

    /**
     * Streams one asset file into the V3 plaintext in 64 KiB reads while hashing it. Both its
     * length and its digest must match the values captured when the manifest was built. The bytes
     * are already in the chunk stream before the digest is checked, so a mismatch aborts the whole
     * export rather than skipping this file.
     */
    public static final void writeV3File(ValueProvider shouldCancel, ColumnIndex bufferPos, byte[] buf, ImportSource cumulativeLen, long totalExpectedLen, KdfParams kdf, ColumnIndex chunkIdx, byte[] deriveKey, OutputStream output, ImportSource cumulativeLen2, ExportProgressSink onProgress, long headerTotalSize, File file, long tempSize, String tempSha256) throws IOException, NoSuchAlgorithmException {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] buf2 = new byte[65536];
            try {
                FileInputStream fis = new FileInputStream(file);
                long totalReadLength = 0;
                try {
                    while (true) {
                        int remLen = fis.read(buf2);
                        if (remLen == -1) {
                            break;
                        }
                        if ((Boolean) shouldCancel.getValue()) {
                            throw new CancellationException("Backup export cancelled by user.");
                        }
                        totalReadLength += remLen;
                        // Checked on every read, so a file that grew is rejected before more bytes
                        // than declared reach the stream. A file that shrank is caught after the
                        // loop.
                        if (totalReadLength > tempSize) {
                            throw new IllegalArgumentException("Backup assets changed while exporting. Please retry.");
                        }
                        digest.update(buf2, 0, remLen);
                        writeV3Payload(shouldCancel, bufferPos, buf, cumulativeLen, totalExpectedLen, kdf, chunkIdx, deriveKey, output, cumulativeLen2, onProgress, headerTotalSize, buf2, remLen);
                    }
                } catch (Throwable e) {
                    CloseHelper.closeWithCause(fis, e);
                    throw e;
                }
                fis.close();
                if (totalReadLength != tempSize) {
                    throw new IllegalArgumentException("Backup assets changed while exporting. Please retry.");
                }
                byte[] sha = digest.digest();
                String shaHex = ByteCodec.formatBytes(sha, "", new IdExtractor(14), 30);
                if (!shaHex.equalsIgnoreCase(tempSha256)) {
                    throw new IllegalArgumentException("Backup payload integrity changed while exporting " + file.getName() + ".");
                }
            } finally {
                // Only this local read buffer is wiped here. The shared chunk buffer belongs to
                // exportV3Backup, which wipes it.
                java.util.Arrays.fill(buf2, (byte) 0);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Seals the buffered bytes as one chunk with a random 12-byte nonce and associated data from
     * chunkAssociatedData. It writes a 17-byte frame, then the ciphertext. It then resets
     * bufferPos, advances chunkIdx and adds the frame and ciphertext length to cumulativeLen2.
     * Only a full buffer or the last chunk is accepted. An empty or oversized buffer is logged,
     * nothing is written, and the counters stay unchanged.
     */
    public static final void flushV3Chunk(ColumnIndex bufferPos, byte[] buf, KdfParams kdf, ColumnIndex chunkIdx, byte[] deriveKey, OutputStream output, ImportSource cumulativeLen2, ExportProgressSink onProgress, long headerTotalSize, boolean isLast) throws IOException {
        int bufLen = bufferPos.value;
        if (1 <= bufLen && bufLen < 262145) {
            if (isLast || bufLen == 262144) {
                byte[] plainChunk;
                int i = bufferPos.value;

                // A full buffer is encrypted directly without copying. A partial one is copied to
                // exactly bufferPos bytes, so stale bytes beyond that point are not encrypted.
                if (i == 262144) {
                    plainChunk = buf;
                } else {
                    plainChunk = java.util.Arrays.copyOf(buf, i);
                }
                SecureRandom secureRandom = EnvelopeCrypto.secureRandom;
                // A new random nonce for every chunk keeps nonces distinct under the single key
                // used for the whole container.
                byte[] nonce = EnvelopeCrypto.randomBytes(12);
                byte[] aad = chunkAssociatedData(kdf, chunkIdx.value, isLast, bufferPos.value);
                byte[] encrypted = EnvelopeCrypto.gcmEncrypt(deriveKey, nonce, plainChunk, aad);

                // The partial copy is wiped at once. The full buffer is reused for the next chunk
                // and wiped in exportV3Backup's finally.
                if (plainChunk != buf) {
                    java.util.Arrays.fill(plainChunk, (byte) 0);
                }
                // Chunk frame: plaintext length, last flag and nonce.
                byte[] frame = new byte[17];
                ByteBuffer.wrap(frame).putInt(bufferPos.value).put(isLast ? (byte) 1 : (byte) 0).put(nonce);
                output.write(frame);
                output.write(encrypted);
                // Example: a 5000-byte final chunk adds 17 + 5016 = 5033 bytes, matching the
                // 33-per-chunk allowance in exportV3Backup.
                cumulativeLen2.value = encrypted.length + 17L + cumulativeLen2.value;
                bufferPos.value = 0;
                int previousIdx = chunkIdx.value + 1;
                chunkIdx.value = previousIdx;
                onProgress.invoke(cumulativeLen2.value, headerTotalSize);
            } else {
                Logger2.logWarning("Intermediate V3 chunk size must be full.");
                return;
            }
        } else {
            Logger2.logError(Formats.surround(bufLen, "Invalid V3 chunk size (", ")."));
            return;
        }
    }

    /**
     * Writes a V2 container: a 56-byte clear header, the manifest encrypted as a single GCM blob,
     * then each asset file copied byte for byte. Asset bytes are not encrypted again here; they go
     * out exactly as stored on disk. The total length is computed before copying and checked
     * afterwards, so an asset that changed since the manifest was built aborts the export.
     */
    public static void exportV2Backup(List records, char[] password, OutputStream output, File stagingDir, String appVersionName, KdfParams kdf, MapLookupTransform resolveAssetNames, BackupProgressListener shouldCancel, ExportProgressSink onProgress, HashMap assetMetadata, ExportScope exportScope, Integer sourceVaultSlot) {
        try {
            long registryDir = System.currentTimeMillis();
            ManifestBundle manifestBundle = buildExportManifest(records, password, stagingDir, appVersionName, 2, kdf, registryDir, resolveAssetNames, assetMetadata, exportScope, sourceVaultSlot, shouldCancel);
            ArrayList arrayList3 = manifestBundle.docEntries;
            ArrayList arrayList = manifestBundle.mediaEntries;
            byte[] manifestBytes = manifestBundle.manifestBytes;
            SecureRandom secureRandom = EnvelopeCrypto.secureRandom;
            // The salt and nonce are both fresh per backup and both go into the header, because
            // key derivation and the single manifest decryption need them.
            byte[] randomBytes = EnvelopeCrypto.randomBytes(16);
            byte[] randomBytes2 = EnvelopeCrypto.randomBytes(12);
            byte[] deriveKey = EnvelopeCrypto.deriveKey(password, randomBytes, kdf, true);
            if ((Boolean) shouldCancel.getValue()) {
                java.util.Arrays.fill(deriveKey, (byte) 0);
                java.util.Arrays.fill(manifestBytes, (byte) 0);
                throw new CancellationException("Backup export cancelled by user.");
            }
            try {
                // The associated data is built from version 2 and the KDF parameters, so import
                // must pass the same values and header for the manifest to authenticate.
                byte[] gcmEncrypt = EnvelopeCrypto.gcmEncrypt(deriveKey, randomBytes2, manifestBytes, EnvelopeCrypto.backupAad(2, kdf));
                // The ciphertext must be 1 to 33554432 bytes (32 MiB). buildExportManifest caps
                // the manifest at 33554416 bytes, which leaves 16 bytes for ciphertext growth.
                if (1 > gcmEncrypt.length || gcmEncrypt.length >= 33554433) {
                    throw new IllegalArgumentException("Backup metadata exceeds maximum supported limit (32 MiB).");
                }

                RegexWrapper regexWrapper = Checksums.pattern;
                ArrayList destination2 = new ArrayList<>();
                for (Object item : arrayList) {
                    MediaExportEntry mediaExportEntry = (MediaExportEntry) item;
                    ListAppender.appendAll(destination2, Equality.asList(new Long[]{mediaExportEntry.mediaSize, mediaExportEntry.thumbSize}));
                }
                ArrayList destination3 = new ArrayList<>(CollectionUtils2.capacityFor(arrayList3));
                for (Object item2 : arrayList3) {
                    destination3.add(Long.valueOf(((VerifiedDocSource) item2).docLen));
                }
                Long[] longValues2 = new Long[3];
                long payloadContentsLength = Checksums.checksum(ListOps.plus(destination2, destination3));
                Long fauxDualPathPayloadOffset = 56L;
                longValues2[0] = fauxDualPathPayloadOffset;
                longValues2[1] = (long) gcmEncrypt.length;
                longValues2[2] = payloadContentsLength;
                // Total output = 56 + manifest ciphertext + asset sizes. For example, a 1016-byte
                // ciphertext and 600000 asset bytes give 601072, the figure used for both progress
                // and the final check.
                long payloadContentsSum = Checksums.checksum(Equality.asList(longValues2));
                // Header: magic, version, KDF parameters, salt, nonce and manifest ciphertext length.
                byte[] header = new byte[56];
                ByteBuffer buffer = ByteBuffer.wrap(header);
                buffer.put(MAGIC_V2);
                buffer.putInt(2);
                buffer.putInt(kdf.memoryKb);
                buffer.putInt(kdf.iterations);
                buffer.putInt(kdf.parallelism);
                buffer.put(randomBytes);
                buffer.put(randomBytes2);
                buffer.putInt(gcmEncrypt.length);
                output.write(header);
                output.write(gcmEncrypt);
                ImportSource cumulativeLen = new ImportSource();
                int tempOffset = 56;
                // cumulativeLen now equals the bytes already written, so progress and the final
                // total are both measured in container bytes.
                cumulativeLen.value += tempOffset + gcmEncrypt.length;
                onProgress.invoke(cumulativeLen.value, payloadContentsSum);
                byte[] buf = new byte[65536];
                try {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        MediaExportEntry mediaExportEntry = (MediaExportEntry) it.next();
                        File file = mediaExportEntry.mediaFile;
                        long mediaSizeBytes = mediaExportEntry.mediaSize;
                        String sha256Hex = mediaExportEntry.mediaSha256;
                        // Each asset gets its own progress adapter tied to the shared
                        // cumulativeLen. That counter only advances by the asset's size after
                        // streamAssetToExport returns.
                        ExportProgressUpdater onUpdate = new ExportProgressUpdater(onProgress, cumulativeLen, payloadContentsSum, 2);
                        // streamAssetToExport returns 0 when a file's size or digest no longer
                        // matches. cumulativeLen then falls short, and the comparison after the
                        // loops throws.
                        cumulativeLen.value += streamAssetToExport(file, mediaSizeBytes, sha256Hex, output, buf, shouldCancel, onUpdate);
                        File file2 = mediaExportEntry.thumbFile;
                        long thumbSizeBytes = mediaExportEntry.thumbSize;
                        String thumbSha256 = mediaExportEntry.thumbSha256;
                        ExportProgressUpdater onUpdate2 = new ExportProgressUpdater(onProgress, cumulativeLen, payloadContentsSum, 0);
                        cumulativeLen.value += streamAssetToExport(file2, thumbSizeBytes, thumbSha256, output, buf, shouldCancel, onUpdate2);
                    }
                    for (Object item3 : arrayList3) {
                        VerifiedDocSource verifiedDocSource = (VerifiedDocSource) item3;
                        File file3 = verifiedDocSource.docFile;
                        long docSizeBytes = verifiedDocSource.docLen;
                        String ciphertextSha256 = verifiedDocSource.docSha256;
                        ExportProgressUpdater onUpdate3 = new ExportProgressUpdater(onProgress, cumulativeLen, payloadContentsSum, 1);
                        cumulativeLen.value += streamAssetToExport(file3, docSizeBytes, ciphertextSha256, output, buf, shouldCancel, onUpdate3);
                    }
                } finally {
                    // The copy buffer is wiped even when an asset fails. The key and manifest are
                    // wiped by the outer finally.
                    java.util.Arrays.fill(buf, (byte) 0);
                }
                if (cumulativeLen.value != payloadContentsSum) {
                    throw new IllegalArgumentException("Backup assets changed while exporting. Please retry.");
                }
                if ((Boolean) shouldCancel.getValue()) {
                    throw new CancellationException("Backup export cancelled by user.");
                }
                output.flush();
            } finally {
                java.util.Arrays.fill(deriveKey, (byte) 0);
                java.util.Arrays.fill(manifestBytes, (byte) 0);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Restore entry point: creates the staging directory, reads the 8-byte magic and hands the
     * rest of the stream to the matching importer, which continues from byte 8. Any exception from
     * either importer makes FileCleanup clear the staging directory before the exception is
     * rethrown.
     */
    public static RestoreResult importBackup(BufferedInputStream input, char[] password, File stagingDir, CancelSignal shouldCancel, ImportProgressListener onProgress) throws IOException, NoSuchAlgorithmException, AEADBadTagException {
        stagingDir.mkdirs();
        try {
            if ((Boolean) shouldCancel.isCancelled()) {
                throw new CancellationException("Backup staging cancelled by user.");
            }

            byte[] header = readExactly(input, 8, "Truncated backup header.");
            // Arrays.equals compares content, so the 8 bytes must exactly match one magic.
            // Anything else is rejected before any key derivation.
            if (java.util.Arrays.equals(header, MAGIC_V3)) {
                return importV3Backup(input, password, stagingDir, shouldCancel, onProgress);
            } else if (java.util.Arrays.equals(header, MAGIC_V2)) {
                return importV2Backup(input, password, stagingDir, shouldCancel, onProgress);
            } else {
                throw new IllegalArgumentException("Invalid backup magic header.");
            }
        } catch (Throwable e) {
            FileCleanup.cleanup(stagingDir);
            throw e;
        }
    }

    /**
     * Restores a V2 container whose magic has already been consumed. It reads the remaining 48
     * header bytes, decrypts and parses the manifest, and copies each asset's raw bytes into
     * staging in manifest order. Digests and the exact total length are checked along the way. The
     * derived key and decrypted manifest are wiped before any asset is copied.
     */
    public static RestoreResult importV2Backup(BufferedInputStream input, char[] password, File stagingDir, CancelSignal shouldCancel, ImportProgressListener onProgress) throws IOException, NoSuchAlgorithmException, AEADBadTagException {
        try {
            byte[] header = new byte[48];
            int remaining = 48;
            int readOffset = 0;
            // read may return fewer bytes than asked, so the loop continues until all 48 have
            // arrived or the stream ends.
            while (remaining > 0) {
                int read = input.read(header, readOffset, remaining);
                if (read <= 0) {
                    throw new EOFException("Truncated V2 backup header.");
                }
                readOffset += read;
                remaining -= read;
            }

            ByteBuffer buffer = ByteBuffer.wrap(header);
            int version = buffer.getInt();
            if (version != 2) {
                Logger2.logError(Formats.concatInt("Unsupported backup schema version: ", version));
                return null;
            }

            int m = buffer.getInt();
            int t = buffer.getInt();
            int p = buffer.getInt();
            // The KDF parameters come from the container itself, so validate must reject
            // out-of-range values before they drive key derivation.
            KdfParams tempKdfParams = new KdfParams("ARGON2ID_V13", m, t, p, 16);
            tempKdfParams.validate();

            byte[] salt = new byte[16];
            buffer.get(salt);
            byte[] iv = new byte[12];
            buffer.get(iv);
            int module = buffer.getInt();

            // The declared manifest length is bounded to 1..33554432 before readExactly allocates
            // a buffer of that size. A corrupt length therefore cannot demand more than 32 MiB.
            boolean moduleOutOfBounds = 1 > module || module >= 33554433;
            if (moduleOutOfBounds) {
                Logger2.logError(Formats.surround(module, "Invalid manifest size (", " bytes)."));
                return null;
            }

            byte[] ciphertext = readExactly(input, module, "Truncated manifest ciphertext.");
            SecureRandom secureRandom = EnvelopeCrypto.secureRandom;
            byte[] deriveKey = EnvelopeCrypto.deriveKey(password, salt, tempKdfParams, true);
            byte[] plainbackupAAD = null;
            long manifestLength = module;
            // Asset bytes start right after the 56-byte header and the manifest ciphertext. A
            // 1016-byte manifest puts the first asset at offset 1072.
            long payloadStart = manifestLength + 56L;
            BackupPayload backupPayload;
            List mediaPayloads;
            List docPayloads;

            try {
                byte[] aad = EnvelopeCrypto.backupAad(2, tempKdfParams);
                byte[] result;
                try {
                    result = MediaCipher.gcmDecryptChecked(deriveKey, iv, ciphertext, aad);
                } catch (AEADBadTagException e) {
                    SecureRandom secureRandom2 = EnvelopeCrypto.secureRandom;
                    // This runs only when decryption with the normalized derivation fails. If
                    // needsNormalization reports true, the key is derived again without
                    // normalization and decryption is retried; otherwise the original tag failure
                    // is rethrown.
                    boolean needsNormalization = EnvelopeCrypto.needsNormalization(password);

                    if (!needsNormalization) {
                        throw e;
                    }
                    // Retry with the key derived from the password without normalization.
                    byte[] alt = EnvelopeCrypto.deriveKey(password, salt, tempKdfParams, false);
                    try {
                        result = EnvelopeCrypto.gcmDecrypt(alt, iv, ciphertext, aad);
                    } finally {
                        // The alternative key is wiped whether or not the retry succeeds.
                        java.util.Arrays.fill(alt, (byte) 0);
                    }
                }
                plainbackupAAD = result;

                // parseManifest runs with withHeader false, so its 2 GiB check uses payloadStart
                // plus the asset sizes as the container length.
                ObjectPair parseResult = parseManifest(result, 2, tempKdfParams, payloadStart, false);
                backupPayload = (BackupPayload) parseResult.first;
                PayloadDescriptors payloadDescriptors = (PayloadDescriptors) parseResult.second;

                KdfParams kdfParams = payloadDescriptors.kdf;
                mediaPayloads = payloadDescriptors.mediaPayloads;
                docPayloads = payloadDescriptors.docPayloads;
            } catch (Throwable e) {
                java.util.Arrays.fill(deriveKey, (byte) 0);
                if (plainbackupAAD != null) {
                    java.util.Arrays.fill(plainbackupAAD, (byte) 0);
                }
                throw e;
            }

            java.util.Arrays.fill(deriveKey, (byte) 0);
            java.util.Arrays.fill(plainbackupAAD, (byte) 0);

            if ((Boolean) shouldCancel.isCancelled()) {
                throw new CancellationException("Backup staging cancelled by user.");
            }

            RegexWrapper re = Checksums.pattern;
            ArrayList mediaSizes = new ArrayList<>();
            Iterator it = mediaPayloads.iterator();

            while (it.hasNext()) {
                Long[] sizes = new Long[2];
                MediaEntry mediaEntry = (MediaEntry) it.next();
                sizes[0] = mediaEntry.mediaSizeBytes;
                sizes[1] = mediaEntry.thumbSizeBytes;
                ListAppender.appendAll(mediaSizes, Equality.asList(sizes));
            }

            ArrayList docSizes = new ArrayList<>(CollectionUtils2.capacityFor(docPayloads));
            Iterator it2 = docPayloads.iterator();

            while (it2.hasNext()) {
                docSizes.add(Long.valueOf(((DocPayloadEntry) it2.next()).docSizeBytes));
            }

            Long[] containerSizes = new Long[3];
            // totalContainerLen = 56 + manifest ciphertext + asset sizes, the same figure
            // exportV2Backup wrote.
            long totalPayloadLen = Checksums.checksum(ListOps.plus(mediaSizes, docSizes));
            containerSizes[0] = 56L;
            containerSizes[1] = manifestLength;
            containerSizes[2] = totalPayloadLen;
            long totalContainerLen = Checksums.checksum(Equality.asList(containerSizes));
            // Free space is checked against the asset bytes only, since the header and manifest
            // are not staged.
            checkFreeSpace(stagingDir, totalPayloadLen);

            File mediaDir = new File(stagingDir, "media");
            mediaDir.mkdirs();
            File thumbsDir = new File(stagingDir, "thumbs");
            thumbsDir.mkdirs();
            File docsDir = new File(stagingDir, "docs");
            docsDir.mkdirs();

            byte[] buf = new byte[65536];
            ImportSource importSource = new ImportSource();
            // importSource holds the container offset consumed so far. It starts past the header
            // and manifest, and advances by each asset's full size after its copy succeeds.
            importSource.value = payloadStart;
            onProgress.onProgress(payloadStart, totalContainerLen);

            try {
                Iterator iterator = mediaPayloads.iterator();

                while (iterator.hasNext()) {
                    MediaEntry desc = (MediaEntry) iterator.next();

                    if ((Boolean) shouldCancel.isCancelled()) {
                        throw new CancellationException("Backup staging cancelled by user.");
                    }

                    long relative = desc.mediaSizeBytes;
                    String thumbSha256 = desc.thumbSha256;
                    long parentFolderLen = desc.thumbSizeBytes;
                    String mediaId = desc.mediaId;

                    // An entry with zero size consumes nothing from the stream. The V2 stream has
                    // no per-asset framing, so the order (media, then thumbnail for each entry,
                    // then documents) must match the export exactly.
                    if (relative > 0) {
                        RegexWrapper regexWrapper = Checksums.pattern;
                        File mediaFile = new File(mediaDir, mediaId + ".pvmedia");
                        // The file name comes from a manifest id, so the path is checked against
                        // mediaDir before anything is created.
                        Checksums.requireInside(mediaDir, mediaFile);
                        copyVerifiedToFile(input, mediaFile, desc.mediaSizeBytes, desc.ciphertextSha256, buf, shouldCancel, new TimestampUpdater(onProgress, importSource, totalContainerLen, 0));
                        importSource.value += desc.mediaSizeBytes;
                        onProgress.onProgress(importSource.value, totalContainerLen);
                    }

                    if (parentFolderLen > 0) {
                        if ((Boolean) shouldCancel.isCancelled()) {
                            throw new CancellationException("Backup staging cancelled by user.");
                        }

                        RegexWrapper regexWrapper2 = Checksums.pattern;
                        File thumbFile = new File(thumbsDir, mediaId + ".pvthumb");
                        Checksums.requireInside(thumbsDir, thumbFile);
                        // Thumbnails without a recorded digest are copied unverified.
                        if (!StringChecks.isBlank(thumbSha256)) {
                            TimestampUpdater onUpdateThumbFile = new TimestampUpdater(onProgress, importSource, totalContainerLen, 1);
                            copyVerifiedToFile(input, thumbFile, desc.thumbSizeBytes, thumbSha256, buf, shouldCancel, onUpdateThumbFile);
                        } else {
                            TimestampUpdater siblingThumbsUpdater = new TimestampUpdater(onProgress, importSource, totalContainerLen, 2);
                            copyStreamToFile(input, thumbFile, desc.thumbSizeBytes, buf, shouldCancel, siblingThumbsUpdater);
                        }
                        importSource.value += parentFolderLen;
                        onProgress.onProgress(importSource.value, totalContainerLen);
                    }
                }

                Iterator docIterator = docPayloads.iterator();
                while (docIterator.hasNext()) {
                    DocPayloadEntry descCancel = (DocPayloadEntry) docIterator.next();
                    if ((Boolean) shouldCancel.isCancelled()) {
                        throw new CancellationException("Backup staging cancelled by user.");
                    }

                    if (descCancel.docSizeBytes > 0) {
                        RegexWrapper regexWrapper3 = Checksums.pattern;
                        File docFile = new File(docsDir, descCancel.documentId + ".pvdoc");
                        Checksums.requireInside(docsDir, docFile);
                        TimestampUpdater onUpdateDoc = new TimestampUpdater(onProgress, importSource, totalContainerLen, 3);
                        copyVerifiedToFile(input, docFile, descCancel.docSizeBytes, descCancel.ciphertextSha256, buf, shouldCancel, onUpdateDoc);
                        importSource.value += descCancel.docSizeBytes;
                        onProgress.onProgress(importSource.value, totalContainerLen);
                    }
                }

                // After all declared assets, the stream must be at its end. One extra byte means
                // the manifest and the data disagree.
                int trailingByte = input.read();
                if (trailingByte != -1) {
                    throw new IllegalArgumentException("Corrupted backup: unexpected trailing bytes after declared payloads.");
                }
                long readTotal = importSource.value;
                if (readTotal != totalContainerLen) {
                    throw new IllegalArgumentException("Incomplete backup: read " + readTotal + " of " + totalContainerLen + " bytes.");
                }
                if ((Boolean) shouldCancel.isCancelled()) {
                    throw new CancellationException("Backup staging cancelled by user.");
                }

                // RestoreResult pairs the parsed payload with the staging directory that now holds
                // the verified files.
                return new RestoreResult(backupPayload, stagingDir);

            } finally {
                // The copy buffer is wiped on success and on every failure.
                java.util.Arrays.fill(buf, (byte) 0);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Restores a V3 container whose magic has already been consumed. It reads the 32 remaining
     * header bytes and builds a BackupChunkReader from the password, salt and KDF parameters. The
     * manifest length, the manifest and every asset are then read through that reader. Sizes are
     * recomputed from the manifest with the formula exportV3Backup uses, and after verifyEnd the
     * reader's byte count must equal that total.
     */
    public static RestoreResult importV3Backup(BufferedInputStream input, char[] password, File stagingDir, CancelSignal shouldCancel, ImportProgressListener onProgress) throws IOException, NoSuchAlgorithmException, AEADBadTagException {
        try {
            // version 4 + three KDF ints 12 + salt 16 = 32 bytes. With the magic this makes the
            // 40-byte header.
            ByteBuffer buffer = ByteBuffer.wrap(readExactly(input, 32, "Truncated V3 backup header."));

            int version = buffer.getInt();
            if (version != 3) {
                Logger2.logError(Formats.concatInt("Unsupported backup schema version: ", version));
                return null;
            }

            int memory = buffer.getInt();
            int iterations = buffer.getInt();
            int parallelism = buffer.getInt();
            KdfParams kdf = new KdfParams("ARGON2ID_V13", memory, iterations, parallelism, 16);
            kdf.validate();

            byte[] salt = new byte[16];
            buffer.get(salt);
            // From here on, every byte is obtained through the reader, which holds the
            // password-derived state, rather than from input directly.
            BackupChunkReader reader = new BackupChunkReader(input, password, salt, kdf, shouldCancel);
            byte[] chunk = new byte[65536];

            try {
                int manifestSize = ByteBuffer.wrap(reader.readExact(4)).getInt();
                // The bound 33554416 matches the cap buildExportManifest puts on manifests, so any
                // manifest a normal export produces is accepted.
                if (1 > manifestSize || manifestSize >= 33554417) {
                    String errMsg = "Invalid manifest size (" + manifestSize + " bytes).";
                    throw new IllegalArgumentException(errMsg);
                }

                byte[] manifestBytes = reader.readExact(manifestSize);
                long manifestLength = manifestSize;
                // 40 header bytes plus the 4-byte length prefix. parseManifest receives this, but
                // with withHeader true it recomputes the chunked size itself.
                long bodyStart = manifestLength + 44L;

                ObjectPair result;
                try {
                    result = parseManifest(manifestBytes, 3, kdf, bodyStart, true);
                } catch (Throwable e) {
                    // The decrypted manifest is wiped whether parsing throws or succeeds.
                    java.util.Arrays.fill(manifestBytes, (byte) 0);
                    throw e;
                }
                java.util.Arrays.fill(manifestBytes, (byte) 0);
                BackupPayload payload = (BackupPayload) result.first;
                PayloadDescriptors descriptors = (PayloadDescriptors) result.second;
                RegexWrapper pattern = Checksums.pattern;
                Iterable iterable = descriptors.mediaPayloads;
                List docPayloads = descriptors.docPayloads;
                ArrayList mediaSizes = new ArrayList<>();

                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Long[] sizesArray = new Long[2];
                    MediaEntry entry = (MediaEntry) iterator.next();
                    sizesArray[0] = entry.mediaSizeBytes;
                    sizesArray[1] = entry.thumbSizeBytes;

                    ListAppender.appendAll(mediaSizes, Equality.asList(sizesArray));
                }

                ArrayList docSizes = new ArrayList<>(CollectionUtils2.capacityFor(docPayloads));
                Iterator docSizeIterator = docPayloads.iterator();
                while (docSizeIterator.hasNext()) {
                    docSizes.add(Long.valueOf(((DocPayloadEntry) docSizeIterator.next()).docSizeBytes));
                }

                Long[] plainSizes = new Long[3];
                Long[] containerSizes = new Long[3];
                long payloadContentsLength = Checksums.checksum(ListOps.plus(mediaSizes, docSizes));
                plainSizes[0] = 4L;
                plainSizes[1] = manifestLength;
                plainSizes[2] = payloadContentsLength;
                // Same layout as export: plaintext = 4 + manifest + assets, chunks = ceiling over
                // 262144, container = 40 + 33 per chunk + plaintext.
                long payloadDataInitial = Checksums.checksum(Equality.asList(plainSizes));
                long totalPayloads = (payloadDataInitial - 1L) / 262144L + 1L;
                containerSizes[0] = 40L;
                containerSizes[1] = totalPayloads * 33L;
                containerSizes[2] = payloadDataInitial;
                long totalExpectedLength = Checksums.checksum(Equality.asList(containerSizes));

                // Only asset bytes are staged, so only they are checked against free space.
                checkFreeSpace(stagingDir, payloadContentsLength);
                onProgress.onProgress(reader.bytesRead, totalExpectedLength);

                File mediaStagingDirectory = new File(stagingDir, "media");
                mediaStagingDirectory.mkdirs();
                File thumbnailStagingDirectory = new File(stagingDir, "thumbs");
                thumbnailStagingDirectory.mkdirs();
                File documentStagingDirectory = new File(stagingDir, "docs");
                documentStagingDirectory.mkdirs();

                Iterator mediaIterator = descriptors.mediaPayloads.iterator();
                while (mediaIterator.hasNext()) {
                    MediaEntry entry = (MediaEntry) mediaIterator.next();
                    if ((Boolean) shouldCancel.isCancelled()) throw new CancellationException("Backup staging cancelled by user.");

                    long mediaSize = entry.mediaSizeBytes;
                    String id = entry.mediaId;
                    // Zero-size assets are skipped and consume nothing. Each decryptStreamToFile
                    // call reads exactly the declared size, so the next asset starts where this
                    // one ended, even inside a chunk.
                    if (mediaSize > 0L) {
                        RegexWrapper p2 = Checksums.pattern;
                        File mediaFile = new File(mediaStagingDirectory, id + ".pvmedia");
                        Checksums.requireInside(mediaStagingDirectory, mediaFile);
                        ImportProgressUpdater updater = new ImportProgressUpdater(onProgress, reader, totalExpectedLength, 0);
                        decryptStreamToFile(reader, mediaFile, entry.mediaSizeBytes, entry.ciphertextSha256, chunk, shouldCancel, updater);
                    }
                    if (entry.thumbSizeBytes > 0L) {
                        if ((Boolean) shouldCancel.isCancelled()) throw new CancellationException("Backup staging cancelled by user.");
                        RegexWrapper p3 = Checksums.pattern;
                        File thumbFile = new File(thumbnailStagingDirectory, id + ".pvthumb");
                        Checksums.requireInside(thumbnailStagingDirectory, thumbFile);
                        ImportProgressUpdater updater = new ImportProgressUpdater(onProgress, reader, totalExpectedLength, 1);
                        // Thumbnail bytes pass through the reader like any other asset; only the
                        // digest comparison depends on thumbSha256.
                        decryptStreamToFile(reader, thumbFile, entry.thumbSizeBytes, entry.thumbSha256, chunk, shouldCancel, updater);
                    }
                }

                Iterator docIterator = docPayloads.iterator();
                while (docIterator.hasNext()) {
                    DocPayloadEntry docEntry = (DocPayloadEntry) docIterator.next();
                    if ((Boolean) shouldCancel.isCancelled()) throw new CancellationException("Backup staging cancelled by user.");
                    if (docEntry.docSizeBytes > 0L) {
                        RegexWrapper p4 = Checksums.pattern;
                        File docFile = new File(documentStagingDirectory, docEntry.documentId + ".pvdoc");
                        Checksums.requireInside(documentStagingDirectory, docFile);
                        decryptStreamToFile(reader, docFile, docEntry.docSizeBytes, docEntry.ciphertextSha256, chunk, shouldCancel, new ImportProgressUpdater(onProgress, reader, totalExpectedLength, 2));
                    }
                }

                // Called only once every declared asset has been consumed, so the reader can check
                // that nothing follows them.
                reader.verifyEnd();

                // bytesRead is compared with a total that includes the 40 header bytes and every
                // chunk frame, so the reader must count container bytes, not plaintext.
                long bytesRead = reader.bytesRead;
                if (bytesRead != totalExpectedLength) {
                    throw new IllegalArgumentException("Corrupted V3 backup size (" + bytesRead + " vs expected " + totalExpectedLength + ").");
                }

                onProgress.onProgress(totalExpectedLength, totalExpectedLength);

                if ((Boolean) shouldCancel.isCancelled()) throw new CancellationException("Backup staging cancelled by user.");

                return new RestoreResult(payload, stagingDir);

            } finally {
                java.util.Arrays.fill(chunk, (byte) 0);
                // The reader's key and buffer are wiped and its positions reset directly, so the
                // reader must not be used after this method returns.
                java.util.Arrays.fill(reader.key, (byte) 0);
                java.util.Arrays.fill(reader.chunkBuffer, (byte) 0);
                reader.chunkBuffer = new byte[0];
                reader.bufferPos = 0;
                reader.bufferEnd = 0;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns true when bytes begins with either magic. Arrays shorter than 8 bytes return false
     * without copying. Only the prefix is tested, so this is a quick format probe, not a check of
     * the container.
     */
    public static boolean hasBackupMagic(byte[] bytes) {
        if (bytes.length < MAGIC_V2.length || !java.util.Arrays.equals(ByteCodec.copyRange(bytes, 0, MAGIC_V2.length), MAGIC_V2)) {
            if (bytes.length < MAGIC_V3.length || !java.util.Arrays.equals(ByteCodec.copyRange(bytes, 0, MAGIC_V3.length), MAGIC_V3)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Parses and validates the decrypted manifest JSON and returns a pair of the restorable
     * BackupPayload and the per-asset PayloadDescriptors. Most invalid content is logged and
     * answered with null. Missing required JSON keys make org.json throw JSONException instead.
     * Media record ids must equal the media descriptor ids as sets, and likewise for documents, so
     * each restored record has exactly one payload.
     */
    public static ObjectPair parseManifest(byte[] bytes, int expectedSchemaVersion, KdfParams kdfParams, long payloadStart, boolean withHeader) {
        try {
            Charset charset = StandardCharsets.UTF_8;
            String manifestText = new String(bytes, charset);
            JSONObject manifest = new JSONObject(manifestText);
            // A manifest without backupSchemaVersion is taken to be the container's version. Only
            // an explicit, different value is rejected.
            int idx = manifest.optInt("backupSchemaVersion", expectedSchemaVersion);

            if (idx != expectedSchemaVersion) {
                Logger2.logMismatch("Backup manifest schema version (", idx, ") does not match container header (", expectedSchemaVersion, ").");
                return null;
            }
            long exportedAt = manifest.optLong("exportedAtEpochMs", 0L);
            if (exportedAt < 0L) {
                Logger2.logWarning("Invalid backup export timestamp.");
                return null;
            }
            String appVersionName = manifest.optString("appVersionName", "2.0.0");
            String applicationId = manifest.optString("applicationId", "com.example.privatevault.v2");
            Integer globalSlot = optVaultSlot(manifest, "sourceVaultSlot");
            String scopeName = manifest.optString("exportScope", "");
            // The scope name is trimmed and matched exactly against the enum names. A blank or
            // unknown name falls back to ALL_DATA with scopeExplicit false, so callers can tell a
            // default from a stated scope.
            String s3 = StringChecks.trim(scopeName).toString();
            ExportScope exportScope = null;
            if (!StringChecks.isBlank(s3)) {
                ExportScope[] scopes = ExportScope.values();
                for (int scopeIndex = 0; scopeIndex < scopes.length; scopeIndex++) {
                    ExportScope candidate = scopes[scopeIndex];
                    if (Equality.equal(candidate.name(), s3)) {
                        exportScope = candidate;
                        break;
                    }
                }
            }

            ExportScope scope = exportScope == null ? ExportScope.ALL_DATA : exportScope;
            boolean scopeExplicit = exportScope != null;
            JSONArray recordsArray = manifest.getJSONArray("records");
            // The 50000 cap matches the one buildExportManifest applies on export.
            if (recordsArray.length() > 50000) {
                Logger2.logError(Formats.surround(recordsArray.length(), "Backup record count (", ") exceeds maximum supported (50000)."));
                return null;
            }

            ArrayList destination = new ArrayList<>(recordsArray.length());
            HashSet allRecordIds = new HashSet<>(recordsArray.length());
            HashSet mediaRecordIds = new HashSet<>();
            HashSet docRecordIds = new HashSet<>();
            int recordCount = recordsArray.length();

            for (int recordIndex = 0; recordIndex < recordCount; recordIndex++) {
                JSONObject recordJson = recordsArray.getJSONObject(recordIndex);
                VaultItem parsedEntry = EntrySerializer.deserialize(recordJson);
                if (StringChecks.isBlank(parsedEntry.getId())) {
                    Logger2.logWarning("Backup manifest contains record with blank ID.");
                    return null;
                }

                // HashSet.add returns false on a repeat, so the second record with an already-seen
                // id is rejected.
                if (!allRecordIds.add(parsedEntry.getId())) {
                    Logger2.logError(StringComparer.concat("Backup manifest contains duplicate record ID ", parsedEntry.getId(), "."));
                    return null;
                }

                if (parsedEntry instanceof MediaRecord) {
                    RegexWrapper pattern4 = Checksums.pattern;
                    MediaRecord mediaRecord = (MediaRecord) parsedEntry;
                    String mediaIdLocal = mediaRecord.id;
                    Checksums.requireSafeId(mediaIdLocal);
                    // Media and document records need at least one chunk and an id that passes
                    // requireSafeId. Their ids are collected for the final comparison with the
                    // descriptors.
                    if (mediaRecord.chunkCount < 1) {
                        Logger2.logError(StringComparer.concat("Invalid chunk count on media record ", mediaIdLocal, "."));
                        return null;
                    }

                    mediaRecordIds.add(mediaIdLocal);
                } else if (parsedEntry instanceof DocumentRecord) {
                    RegexWrapper pattern5 = Checksums.pattern;
                    DocumentRecord documentRecord = (DocumentRecord) parsedEntry;
                    String documentIdLocal = documentRecord.id;
                    Checksums.requireSafeId(documentIdLocal);
                    if (documentRecord.getChunkCount() < 1) {
                        Logger2.logError(StringComparer.concat("Invalid chunk count on document record ", documentIdLocal, "."));
                        return null;
                    }

                    docRecordIds.add(documentIdLocal);
                } else if (parsedEntry instanceof AuthenticatorRecord) {
                    AuthenticatorRecord authenticator = (AuthenticatorRecord) parsedEntry;
                    int digits = authenticator.getDigits();
                    // Authenticator records need 6 to 8 digits and a period of 5 to 300 seconds,
                    // both inclusive.
                    if (6 > digits || digits >= 9) {
                        Logger2.logWarning("Invalid authenticator digit count in backup.");
                        return null;
                    }

                    int period = authenticator.getPeriodSeconds();
                    if (5 > period || period >= 301) {
                        Logger2.logWarning("Invalid authenticator period in backup.");
                        return null;
                    }
                }

                destination.add(parsedEntry);
            }

            HashMap assetSlots = new HashMap<>();
            JSONArray mediaArray = manifest.optJSONArray("mediaEntries");
            ArrayList mediaDescriptors = new ArrayList<>();
            HashSet mediaIds = new HashSet<>();

            if (mediaArray != null) {
                int mediaCount = mediaArray.length();
                for (int record = 0; record < mediaCount; record++) {
                    JSONObject entryJson = mediaArray.getJSONObject(record);
                    /**
                     * getString, getLong and getInt throw JSONException when a key is missing, so
                     * an absent id, size or chunk count aborts parsing with an exception.
                     */
                    String id = entryJson.getString("mediaId");
                    RegexWrapper pattern2 = Checksums.pattern;
                    Checksums.requireSafeId(id);
                    if (!mediaIds.add(id)) {
                        Logger2.logError(StringComparer.concat("Duplicate media entry ", id, " in backup manifest."));
                        return null;
                    }

                    long mediaSize = entryJson.getLong("mediaSizeBytes");
                    long thumbSize = entryJson.getLong("thumbSizeBytes");
                    int chunkCount = entryJson.getInt("chunkCount");
                    /**
                     * Media must be non-empty, while a thumbnail may be 0 bytes (import then skips
                     * it). chunkCount must be at least 1. Only the digest's length is checked
                     * here; its value is compared with the data when the file is copied.
                     */
                    if (mediaSize <= 0L || thumbSize < 0L || chunkCount < 1) {
                        Logger2.logError(StringComparer.concat("Invalid media asset descriptor for ", id, "."));
                        return null;
                    }

                    String sha256 = entryJson.getString("ciphertextSha256");
                    if (sha256.length() != 64) {
                        Logger2.logError(StringComparer.concat("Invalid SHA-256 digest in media entry ", id, "."));
                        return null;
                    }

                    /**
                     * A per-entry sourceSlot overrides the manifest-wide sourceVaultSlot. Only
                     * entries that end up with a slot are put into assetSlots, keyed by asset id.
                     */
                    Integer slot = optVaultSlot(entryJson, "sourceSlot");
                    if (slot == null) {
                        slot = globalSlot;
                    }

                    if (slot != null) {
                        assetSlots.put(id, slot);
                    }
                    /**
                     * thumbSha256 is optional and defaults to the empty string.
                     */
                    String thumbSha256 = entryJson.optString("thumbSha256", "");
                    mediaDescriptors.add(new MediaEntry(id, mediaSize, thumbSize, chunkCount, sha256, thumbSha256, slot));
                }
            }

            JSONArray docArray = manifest.optJSONArray("docEntries");
            ArrayList docDescriptors = new ArrayList<>();
            HashSet docIds = new HashSet<>();
            if (docArray != null) {
                int docCount = docArray.length();
                for (int docIndex = 0; docIndex < docCount; docIndex++) {
                    JSONObject docJson = docArray.getJSONObject(docIndex);
                    String documentId = docJson.getString("documentId");
                    RegexWrapper pattern3 = Checksums.pattern;
                    Checksums.requireSafeId(documentId);
                    if (!docIds.add(documentId)) {
                        Logger2.logError(StringComparer.concat("Duplicate document entry ", documentId, " in backup manifest."));
                        return null;
                    }

                    long docSize = docJson.getLong("docSizeBytes");
                    int docChunkCount = docJson.getInt("chunkCount");
                    if (docSize <= 0L || docChunkCount < 1) {
                        Logger2.logError(StringComparer.concat("Invalid document asset descriptor for ", documentId, "."));
                        return null;
                    }

                    String docSha256 = docJson.getString("ciphertextSha256");
                    if (docSha256.length() != 64) {
                        Logger2.logError(StringComparer.concat("Invalid SHA-256 digest in document entry ", documentId, "."));
                        return null;
                    }

                    Integer docSlot = optVaultSlot(docJson, "sourceSlot");
                    if (docSlot == null) {
                        docSlot = globalSlot;
                    }

                    if (docSlot != null) {
                        assetSlots.put(documentId, docSlot);
                    }
                    docDescriptors.add(new DocPayloadEntry(documentId, docSize, docChunkCount, docSha256, docSlot));
                }
            }

            // For V2, the container length is payloadStart plus every asset size. Example:
            // payloadStart 1072 with 600000 asset bytes gives 601072.
            List mediaEndOffsets = Equality.singletonList(payloadStart);
            ArrayList mediaSizes = new ArrayList<>();
            int mediaDescriptorCount = mediaDescriptors.size();
            for (int i = 0; i < mediaDescriptorCount; i++) {
                MediaEntry element = (MediaEntry) mediaDescriptors.get(i);
                ListAppender.appendAll(mediaSizes, Equality.asList(new Long[]{element.mediaSizeBytes, element.thumbSizeBytes}));
            }

            ArrayList offsetsWithMedia = ListOps.plus(mediaEndOffsets, mediaSizes);
            ArrayList docSizes = new ArrayList<>(CollectionUtils2.capacityFor(docDescriptors));
            int docDescriptorCount = docDescriptors.size();
            for (int i = 0; i < docDescriptorCount; i++) {
                docSizes.add(Long.valueOf(((DocPayloadEntry) docDescriptors.get(i)).docSizeBytes));
            }

            long docEndOffset = Checksums.checksum(ListOps.plus(offsetsWithMedia, docSizes));
            // withHeader is true for V3. Its size is recomputed below from the chunked layout, and
            // the docEndOffset total above goes unused.
            if (withHeader) {
                // V3 containers are measured by their chunked, encrypted size.
                List restoredOffset = Equality.asList(new Long[]{4L, (long) bytes.length});
                ArrayList headerMediaSizes = new ArrayList<>();
                for (int i = 0; i < mediaDescriptorCount; i++) {
                    MediaEntry element = (MediaEntry) mediaDescriptors.get(i);
                    ListAppender.appendAll(headerMediaSizes, Equality.asList(new Long[]{element.mediaSizeBytes, element.thumbSizeBytes}));
                }

                ArrayList withMedia = ListOps.plus(restoredOffset, headerMediaSizes);
                ArrayList headerDocSizes = new ArrayList<>(CollectionUtils2.capacityFor(docDescriptors));
                for (int i = 0; i < docDescriptorCount; i++) {
                    headerDocSizes.add(Long.valueOf(((DocPayloadEntry) docDescriptors.get(i)).docSizeBytes));
                }

                Long[] containerSizes = new Long[3];
                // plainLength = 4 + manifest + assets. As in exportV3Backup, 40 plus 33 per chunk
                // is added before comparing with the 2 GiB bound.
                long plainLength = Checksums.checksum(ListOps.plus(withMedia, headerDocSizes));
                long payloadContentsLength = (plainLength - 1L) / 262144L + 1L;
                Long fauxDualPathHeaderOffset = 40L;
                containerSizes[0] = fauxDualPathHeaderOffset;
                containerSizes[1] = payloadContentsLength * 33L;
                containerSizes[2] = plainLength;
                // Exactly 2147483648 bytes (2 GiB) is still accepted; one byte more is rejected.
                if (Checksums.checksum(Equality.asList(containerSizes)) > 2147483648L) {
                    Logger2.logWarning("Backup container exceeds maximum supported size (2 GiB).");
                    return null;
                }
            } else if (docEndOffset > 2147483648L) {
                Logger2.logWarning("Backup container exceeds maximum supported size (2 GiB).");
                return null;
            }

            // Set equality catches both a record without a payload descriptor and a descriptor
            // without a record.
            if (!mediaIds.equals(mediaRecordIds)) {
                Logger2.logWarning("Backup manifest media records and media payload descriptors do not match.");
                return null;
            } else if (!docIds.equals(docRecordIds)) {
                Logger2.logWarning("Backup manifest document records and document payload descriptors do not match.");
                return null;
            } else {
                BackupPayload payload2 = new BackupPayload(exportedAt, appVersionName, applicationId, destination, null, scope, scopeExplicit, globalSlot, assetSlots, 48);
                PayloadDescriptors payloadDescriptors = new PayloadDescriptors(kdfParams, mediaDescriptors, docDescriptors, 0L);
                return new ObjectPair(payload2, payloadDescriptors);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Reads an optional vault slot that must be an integral JSON number equal to 0 or 1. A missing
     * or null key returns null silently. A non-number, Double or Float is logged as invalid and
     * returns null. Other integers are logged as unsupported. longValue is compared with intValue
     * so that, for example, 4294967296, whose int value is 0, is not accepted as slot 0.
     */
    public static Integer optVaultSlot(JSONObject object, String key) {
        if (object.has(key) && !object.isNull(key)) {
            Object value = object.opt(key);
            if (value instanceof Number && !(value instanceof Double) && !(value instanceof Float)) {
                Number number = (Number) value;
                int intValue = number.intValue();
                if (number.longValue() == intValue && (intValue == 0 || intValue == 1)) {
                    return intValue;
                }
                Logger2.logError(Formats.surround(intValue, "Unsupported vault slot (", ") in backup manifest."));
                return null;
            }
            Logger2.logWarning("Invalid vault slot metadata in backup manifest.");
        }
        return null;
    }

    /**
     * Builds the manifest shared by both export layouts, and finds, checks and fingerprints every
     * media and document file it references. It returns the UTF-8 manifest bytes plus the files,
     * sizes and digests the writers then stream and check again. Invalid input is logged and
     * answered with null, while integrity problems found during fingerprinting throw.
     */
    public static ManifestBundle buildExportManifest(List records, char[] backupPasswordChars, File stagingDirPrefix, String appVersionName, int schemaVersion, KdfParams kdfParams, long exportTimestamp, UnaryCallback resolveAssetNames, Map assetMetadata, ExportScope exportScope, Integer sourceVaultSlot, ValueProvider shouldCancel) throws IOException, NoSuchAlgorithmException, JSONException {

        // An empty password is refused before any work, and so are more than 50000 records and a
        // negative timestamp.
        if (backupPasswordChars.length == 0) {
            Logger2.logWarning("Backup password cannot be empty.");
            return null;
        }

        if (records.size() > 50000) {
            Logger2.logWarning("Record count exceeds maximum supported (50000).");
            return null;
        }

        if (exportTimestamp < 0L) {
            Logger2.logWarning("Invalid backup timestamp.");
            return null;
        }

        // sourceVaultSlot is unboxed here, so it must be non-null as well as 0 or 1.
        if (sourceVaultSlot.intValue() != 0 && sourceVaultSlot.intValue() != 1) {
            throw new IllegalArgumentException("Invalid backup source slot: " + sourceVaultSlot);
        }

        Iterable metadataValues = (Iterable) assetMetadata.values();
        ArrayList declaredSlots = new ArrayList<>();

        for (AssetMetadata currentA : (Iterable<AssetMetadata>) metadataValues) {
            Integer itslot = currentA.sourceSlot;
            if (itslot != null) {
                declaredSlots.add(itslot);
            }
        }

        // Every distinct slot declared in assetMetadata must also be 0 or 1. Metadata entries
        // without a slot are ignored.
        List values2 = (List) ListOps.distinct(declaredSlots);

        for (Object s : values2) {
            int bVal = ((Number) s).intValue();
            if (bVal != 0 && bVal != 1) {
                String sSlot1 = Formats.concatInt("Invalid authoritative asset slot: ", bVal);
                Logger2.logError(sSlot1);
                return null;
            }
        }

        kdfParams.validate();

        if ((Boolean) shouldCancel.getValue()) {
            throw new CancellationException("Backup export cancelled by user.");
        }

        HashSet seenIds = new HashSet<>(records.size());
        ArrayList mediaRecs = new ArrayList<>();
        ArrayList docRecs = new ArrayList<>();

        JSONObject manifestJson = new JSONObject();
        manifestJson.put("backupSchemaVersion", schemaVersion);
        manifestJson.put("exportedAtEpochMs", exportTimestamp);
        manifestJson.put("appVersionName", appVersionName);
        manifestJson.put("applicationId", "com.example.privatevault.v2");
        manifestJson.put("exportScope", exportScope.name());
        manifestJson.put("sourceVaultSlot", sourceVaultSlot.intValue());

        JSONArray recordsJsonArray = new JSONArray();
        for (Object recL : records) {
            VaultItem itemA = (VaultItem) recL;
            if ((Boolean) shouldCancel.getValue()) {
                throw new CancellationException("Backup export cancelled by user.");
            }

            if (StringChecks.isBlank(itemA.getId())) {
                Logger2.logWarning("Cannot export vault record with blank ID.");
                return null;
            } else if (!seenIds.add(itemA.getId())) {
                String snippet = StringComparer.concat("Duplicate vault record ID detected: ", itemA.getId(), ".");
                Logger2.logError(snippet);
                return null;
            } else {
                if (itemA instanceof MediaRecord) {
                    RegexWrapper pattern = Checksums.pattern;
                    Checksums.requireSafeId(((MediaRecord) itemA).id);
                    mediaRecs.add(itemA);
                } else if (itemA instanceof DocumentRecord) {
                    RegexWrapper pattern2 = Checksums.pattern;
                    Checksums.requireSafeId(((DocumentRecord) itemA).id);
                    docRecs.add(itemA);
                }

                // Each record is serialized with EntrySerializer and parsed back into a
                // JSONObject, so the manifest holds the serializer's JSON form. The serialized
                // bytes are wiped right after parsing.
                byte[] serialized = EntrySerializer.serialize(itemA);
                Charset charset = StandardCharsets.UTF_8;
                String jsonString2 = new String(serialized, charset);
                JSONObject objKt = new JSONObject(jsonString2);
                java.util.Arrays.fill(serialized, (byte) 0);
                recordsJsonArray.put(objKt);
            }
        }
        manifestJson.put("records", recordsJsonArray);

        // Media Entry
        ArrayList mediaExports = new ArrayList<>(mediaRecs.size());
        JSONArray mediaEntriesJsonArray = new JSONArray();
        for (Object ir : mediaRecs) {
            MediaRecord ckVar = (MediaRecord) ir;

            if ((Boolean) shouldCancel.getValue()) {
                throw new CancellationException("Backup export cancelled by user.");
            }

            String kVal = ckVar.id;
            String sl = ckVar.ciphertextSha256Hex;
            long sl2 = ckVar.originalSizeBytes;
            int ck = ckVar.chunkCount;
            String v11 = ckVar.title;

            String eid = ckVar.id;
            AssetMetadata secCtx = (AssetMetadata) assetMetadata.get(kVal);
            // resolveAssetNames yields a pair of media and thumbnail file names for the id.
            // Non-null names in assetMetadata take precedence over both.
            ObjectPair v6 = (ObjectPair) resolveAssetNames.invoke(eid);
            String v10 = (String) v6.first;
            String v8 = (String) v6.second;

            if (secCtx != null) {
                String fxFN = secCtx.fileName;
                if (fxFN != null) {
                    v10 = fxFN;
                }
            }

            String thumbName;
            if (secCtx == null || (thumbName = secCtx.thumbFileName) == null) {
                thumbName = v8;
            }

            String label = !StringChecks.isBlank(v11) ? v11 : eid;

            // The first existing candidate wins; otherwise the first candidate is checked.
            FileList candidates = Equality.newFileList();
            if (v10 != null && !StringChecks.isBlank(v10)) {
                candidates.add(new File(stagingDirPrefix, v10));
            }
            // Fallback locations after any resolved name: media/<id>.pvmedia, then
            // encrypted_media_<id>.pvm. When none exists, the first candidate is kept, so the
            // check below rejects the entry as missing.
            candidates.add(new File(stagingDirPrefix, StringComparer.concat("media/", eid, ".pvmedia")));
            candidates.add(new File(stagingDirPrefix, StringComparer.concat("encrypted_media_", eid, ".pvm")));

            FileList builtCandidates = Equality.copyOf(candidates);
            ListIterator candidateIterator = builtCandidates.listIterator(0);
            Object found;
            do {
                if (!candidateIterator.hasNext()) {
                    found = null;
                    break;
                }
                found = candidateIterator.next();
            } while (!((File) found).exists());

            File endPath = (File) found;
            if (endPath == null) {
                endPath = (File) ListOps.first(builtCandidates);
            }

            // The chosen path is checked against stagingDirPrefix before it is measured or read,
            // since the name may come from metadata.
            Checksums.requireInside(stagingDirPrefix, endPath);

            // A zero-length file counts as missing, for the thumbnail as well as the media.
            if (!endPath.exists() || endPath.length() <= 0L) {
                ExportErrors.abort(label, ".", "Backup aborted: missing encrypted media payload for ");
                return null;
            }

            FileList cvtTI = Equality.newFileList();
            if (thumbName != null && !StringChecks.isBlank(thumbName)) {
                cvtTI.add(new File(stagingDirPrefix, thumbName));
            }
            // Thumbnail candidates follow the same rule: resolved name, then thumbs/<id>.pvthumb,
            // then encrypted_thumb_<id>.pvt.
            cvtTI.add(new File(stagingDirPrefix, StringComparer.concat("thumbs/", eid, ".pvthumb")));
            cvtTI.add(new File(stagingDirPrefix, StringComparer.concat("encrypted_thumb_", eid, ".pvt")));

            FileList matchesTI = Equality.copyOf(cvtTI);
            ListIterator thumbIterator = matchesTI.listIterator(0);
            Object foundThumb;
            do {
                if (!thumbIterator.hasNext()) {
                    foundThumb = null;
                    break;
                }
                foundThumb = thumbIterator.next();
            } while (!((File) foundThumb).exists());

            File tEndPath = (File) foundThumb;
            if (tEndPath == null) {
                tEndPath = (File) ListOps.first(matchesTI);
            }

            Checksums.requireInside(stagingDirPrefix, tEndPath);

            if (!tEndPath.exists() || tEndPath.length() <= 0L) {
                ExportErrors.abort(label, ".", "Backup aborted: missing encrypted thumbnail payload for ");
                return null;
            }

            long mediaSize = endPath.length();

            long thumbSize = tEndPath.length();

            Long expectedSize = secCtx != null ? secCtx.sizeBytes : null;
            // A metadata size that is null or 0 disables this check.
            if (expectedSize != null && expectedSize > 0L && mediaSize != expectedSize) {
                ExportErrors.abort(label, ".", "Backup aborted: media asset size mismatch for ");
                return null;
            }

            Integer authoritativeSlot = secCtx != null ? secCtx.sourceSlot : null;
            String shaMedia, shaThumb;

            // A non-null slot only comes from a non-null secCtx, so reading secCtx.chunkCount
            // below never dereferences null. With a slot, both files are opened with their own
            // 32-byte keys through EncryptedMedia, which supplies the size, header and digest
            // checked here.
            if (authoritativeSlot != null) {
                Object mediaKeyObj;
                try {
                    // Failure2 turns a decode failure into null, so a malformed key and a
                    // wrong-length key both end in the same abort.
                    mediaKeyObj = Base64Codec.decode(ckVar.fileMediaKeyBase64);
                } catch (Throwable e) {
                    mediaKeyObj = new Failure2(e);
                }

                if (mediaKeyObj instanceof Failure2) {
                    mediaKeyObj = null;
                }

                byte[] mediaKey = (byte[]) mediaKeyObj;
                if (mediaKey == null || mediaKey.length != 32) {
                    ExportErrors.abort(label, ".", "Backup aborted: invalid media encryption key for ");
                    return null;
                }

                Object thumbKeyObj;
                try {
                    thumbKeyObj = Base64Codec.decode(ckVar.thumbnailKeyBase64);
                } catch (Throwable e) {
                    thumbKeyObj = new Failure2(e);
                }

                if (thumbKeyObj instanceof Failure2) {
                    thumbKeyObj = null;
                }

                byte[] thumbKey = (byte[]) thumbKeyObj;
                if (thumbKey == null || thumbKey.length != 32) {
                    ExportErrors.abort(label, ".", "Backup aborted: invalid thumbnail encryption key for ");
                    return null;
                }

                try {
                    EncryptedMedia mediaStore = EncryptedMedia.INSTANCE;
                    EncryptedFileInfo encInfo = EncryptedMedia.fingerprintEncrypted(endPath, eid, authoritativeSlot, mediaKey, shouldCancel);

                    if (encInfo.sizeBytes != mediaSize) {
                        throw new IllegalArgumentException("Backup aborted: media size changed during verification for " + label + ".");
                    }

                    // The expected chunk count prefers the metadata value over the record's, and 0
                    // or less skips the check. A record plaintext size of 0 skips the size check.
                    int expectedChunks = secCtx.chunkCount != null ? secCtx.chunkCount : ck;
                    if (expectedChunks > 0 && encInfo.header.chunkCount != expectedChunks) {
                        throw new IllegalArgumentException("Backup aborted: media chunk count mismatch for " + label + ".");
                    }

                    if (sl2 > 0L && encInfo.header.plaintextSize != sl2) {
                        throw new IllegalArgumentException("Backup aborted: media plaintext size mismatch for " + label + ".");
                    }

                    shaMedia = encInfo.sha256Hex;
                    shaThumb = (String) mediaStore.fingerprintThumbnail(tEndPath, ckVar.id, authoritativeSlot, thumbKey, shouldCancel).second;
                } finally {
                    // Both keys are wiped whether fingerprinting succeeds or throws.
                    java.util.Arrays.fill(mediaKey, (byte) 0);
                    java.util.Arrays.fill(thumbKey, (byte) 0);
                }
            } else {
                // Without a slot, the encrypted header is inspected only when metadata asks for
                // verification. The digest is then a plain SHA-256 of the file bytes.
                if (secCtx != null && secCtx.requiresVerification) {
                    int expectedChunks = secCtx.chunkCount != null ? secCtx.chunkCount : ck;
                    verifyEncryptedAsset(endPath, expectedChunks, sl2);
                }

                shaMedia = sha256File(endPath, shouldCancel);
                shaThumb = sha256File(tEndPath, shouldCancel);
            }

            // The record's digest is enforced only when it has 64 characters; a shorter or empty
            // value is skipped. A non-blank metadata digest is enforced as well.
            if (sl.length() == 64 && !shaMedia.equalsIgnoreCase(sl)) {
                ExportErrors.abort(label, ".", "Backup aborted: SHA-256 verification failed for media ");
                return null;
            }

            String authoritativeSha256 = secCtx != null ? secCtx.sha256 : null;
            if (authoritativeSha256 != null && !StringChecks.isBlank(authoritativeSha256)
                    && !shaMedia.equalsIgnoreCase(secCtx.sha256)) {
                ExportErrors.abort(label, ".", "Backup aborted: authoritative SHA-256 mismatch for media ");
                return null;
            }

            // Every manifest entry carries a sourceSlot: the asset's own slot, or else the
            // export's sourceVaultSlot.
            Integer logSlot = authoritativeSlot != null ? authoritativeSlot : sourceVaultSlot;
            JSONObject mediaJson = new JSONObject();
            mediaJson.put("mediaId", eid);
            mediaJson.put("mediaSizeBytes", mediaSize);
            mediaJson.put("thumbSizeBytes", thumbSize);
            // chunkCount is raised to at least 1, because parseManifest rejects descriptors below
            // 1.
            mediaJson.put("chunkCount", ck < 1 ? 1 : ck);
            mediaJson.put("ciphertextSha256", shaMedia);
            mediaJson.put("thumbSha256", shaThumb);
            mediaJson.put("sourceSlot", logSlot.intValue());
            mediaEntriesJsonArray.put(mediaJson);

            String idCopy = ckVar.id;
            int safeChunkCount = ck < 1 ? 1 : ck;
            // The entry keeps the exact files, sizes and digests that the writers stream, so each
            // file is checked again against these values during export.
            MediaExportEntry safeMediaPayload = new MediaExportEntry(idCopy, endPath, mediaSize, shaMedia, tEndPath, thumbSize, shaThumb, safeChunkCount);
            mediaExports.add(safeMediaPayload);
        }
        manifestJson.put("mediaEntries", mediaEntriesJsonArray);

        // Doc Entry
        ArrayList docExports = new ArrayList<>(docRecs.size());

        JSONArray docEntriesJsonArray = new JSONArray();
        for (Object ir2 : docRecs) {
            DocumentRecord ckVar3 = (DocumentRecord) ir2;

            if ((Boolean) shouldCancel.getValue()) {
                throw new CancellationException("Backup export cancelled by user.");
            }

            String docId = ckVar3.id;
            String sl3 = ckVar3.getCiphertextSha256Hex();
            long docPlainSize = ckVar3.getOriginalSizeBytes();
            int docChunkCount = ckVar3.getChunkCount();
            String docName = ckVar3.getTitle();
            String eid3 = ckVar3.id;
            AssetMetadata secCtx3 = (AssetMetadata) assetMetadata.get(docId);
            // Documents have no thumbnail, so only the first name from resolveAssetNames is used.
            String resolvedName = (String) ((ObjectPair) resolveAssetNames.invoke(eid3)).first;
            String docFileName;
            if (secCtx3 == null || (docFileName = secCtx3.fileName) == null) {
                docFileName = resolvedName;
            }

            String docLabel = !StringChecks.isBlank(docName) ? docName : eid3;

            // Document candidates are the resolved name, documents/<id>.pvdoc, docs/<id>.pvdoc,
            // then encrypted_doc_<id>.pvm, with the same first-existing rule as media.
            FileList candidates3 = Equality.newFileList();
            if (docFileName != null && !StringChecks.isBlank(docFileName)) {
                candidates3.add(new File(stagingDirPrefix, docFileName));
            }
            candidates3.add(new File(stagingDirPrefix, StringComparer.concat("documents/", eid3, ".pvdoc")));
            candidates3.add(new File(stagingDirPrefix, StringComparer.concat("docs/", eid3, ".pvdoc")));
            candidates3.add(new File(stagingDirPrefix, StringComparer.concat("encrypted_doc_", eid3, ".pvm")));
            FileList builtDocCandidates = Equality.copyOf(candidates3);
            ListIterator docCandidateIterator = builtDocCandidates.listIterator(0);

            Object foundDoc;
            do {
                if (!docCandidateIterator.hasNext()) {
                    foundDoc = null;
                    break;
                }
                foundDoc = docCandidateIterator.next();
            } while (!((File) foundDoc).exists());

            File safeEndPath3 = (File) foundDoc;
            if (safeEndPath3 == null) {
                safeEndPath3 = (File) ListOps.first(builtDocCandidates);
            }

            Checksums.requireInside(stagingDirPrefix, safeEndPath3);

            // The missing-payload message uses the display name, or the id when the display name
            // is blank.
            if (!safeEndPath3.exists() || safeEndPath3.length() <= 0L) {
                String displayName = ckVar3.getTitle();
                ExportErrors.abort(StringChecks.isBlank(displayName) ? ckVar3.getId() : displayName, ".",
                        "Backup aborted: missing encrypted document payload for ");
                return null;
            }

            long safeEndPathSize = safeEndPath3.length();
            Long expectedDocSize = secCtx3 != null ? secCtx3.sizeBytes : null;

            if (expectedDocSize != null && expectedDocSize > 0L && safeEndPathSize != expectedDocSize) {
                ExportErrors.abort(docLabel, ".", "Backup aborted: document asset size mismatch for ");
                return null;
            }

            Integer docSlot = secCtx3 != null ? secCtx3.sourceSlot : null;
            String shaDoc;
            if (docSlot != null) {
                Object docKeyObj;
                try {
                    docKeyObj = Base64Codec.decode(ckVar3.getFileKeyBase64());
                } catch (Throwable e) {
                    docKeyObj = new Failure2(e);
                }

                if (docKeyObj instanceof Failure2) {
                    docKeyObj = null;
                }

                byte[] docKey = (byte[]) docKeyObj;
                if (docKey == null || docKey.length != 32) {
                    ExportErrors.abort(docLabel, ".", "Backup aborted: invalid document encryption key for ");
                    return null;
                }
                try {
                    EncryptedMedia mediaFileStore = EncryptedMedia.INSTANCE;
                    EncryptedFileInfo encInfoDoc = EncryptedMedia.fingerprintEncrypted(
                            safeEndPath3, eid3, docSlot, docKey, shouldCancel);

                    if (encInfoDoc.sizeBytes != safeEndPathSize) {
                        throw new IllegalArgumentException("Backup aborted: document size changed during verification for " + docLabel + ".");
                    }
                    // docSlot is only non-null when secCtx3 is non-null, so secCtx3.chunkCount
                    // never dereferences null.
                    int expectedChunks = secCtx3.chunkCount != null ? secCtx3.chunkCount : docChunkCount;
                    if (expectedChunks > 0 && encInfoDoc.header.chunkCount != expectedChunks) {
                        throw new IllegalArgumentException("Backup aborted: document chunk count mismatch for " + docLabel + ".");
                    }
                    if (docPlainSize > 0L && encInfoDoc.header.plaintextSize != docPlainSize) {
                        throw new IllegalArgumentException("Backup aborted: document plaintext size mismatch for " + docLabel + ".");
                    }
                    shaDoc = encInfoDoc.sha256Hex;
                } finally {
                    java.util.Arrays.fill(docKey, (byte) 0);
                }
            } else {
                if (secCtx3 != null && secCtx3.requiresVerification) {
                    int expectedChunks = secCtx3.chunkCount != null ? secCtx3.chunkCount : docChunkCount;
                    verifyEncryptedAsset(safeEndPath3, expectedChunks, docPlainSize);
                }

                shaDoc = sha256File(safeEndPath3, shouldCancel);
            }

            if (sl3.length() == 64 && !shaDoc.equalsIgnoreCase(sl3)) {
                ExportErrors.abort(docLabel, ".", "Backup aborted: SHA-256 verification failed for document ");
                return null;
            }

            String authoritativeDocSha = secCtx3 != null ? secCtx3.sha256 : null;
            if (authoritativeDocSha != null && !StringChecks.isBlank(authoritativeDocSha)) {
                // The authoritative document digest is compared through DigestCompare.sameDigest
                // rather than equalsIgnoreCase.
                if (!DigestCompare.sameDigest(shaDoc, secCtx3.sha256)) {
                    String displayName = ckVar3.getTitle();
                    ExportErrors.abort(StringChecks.isBlank(displayName) ? ckVar3.getId() : displayName, ".",
                            "Backup aborted: authoritative SHA-256 mismatch for document ");
                    return null;
                }
            }

            Integer getEntry = docSlot != null ? docSlot : sourceVaultSlot;
            JSONObject objKt3 = new JSONObject();
            objKt3.put("documentId", ckVar3.getId());
            objKt3.put("docSizeBytes", safeEndPathSize);
            // Equality.atLeast with 1 is used where the media path writes ck < 1 ? 1 : ck, and the
            // same value goes into the export entry below.
            objKt3.put("chunkCount", Equality.atLeast(docChunkCount, 1));
            objKt3.put("ciphertextSha256", shaDoc);
            objKt3.put("sourceSlot", getEntry.intValue());
            docEntriesJsonArray.put(objKt3);

            String documentId = ckVar3.getId();
            int safeChunkCount3 = Equality.atLeast(docChunkCount, 1);
            VerifiedDocSource jVal2 = new VerifiedDocSource(documentId, safeEndPath3, safeEndPathSize, shaDoc, safeChunkCount3);

            docExports.add(jVal2);
        }
        manifestJson.put("docEntries", docEntriesJsonArray);

        String manifestStr = manifestJson.toString();
        Charset charset = StandardCharsets.UTF_8;
        byte[] manifestBytes = manifestStr.getBytes(charset);

        // The manifest must be 1 to 33554416 bytes, 16 under 32 MiB. Its V2 ciphertext then fits
        // the 33554432-byte limit, and the V3 import bound accepts it.
        if (1 <= manifestBytes.length && manifestBytes.length < 33554417) {
            return new ManifestBundle(manifestBytes, mediaExports, docExports);
        } else {
            // The oversized manifest is wiped before null is returned.
            java.util.Arrays.fill(manifestBytes, (byte) 0);
            Logger2.logWarning("Backup metadata exceeds maximum supported limit (32 MiB).");
            return null;
        }
    }

    /**
     * Reads exactly length bytes, polling shouldCancel before every read. A stream that ends early
     * raises EOFException with the caller's message. A length of 0 returns an empty array without
     * reading or polling.
     */
    public static byte[] readFullyCancellable(BufferedInputStream input, int length, String error, ValueProvider shouldCancel) throws IOException {
        byte[] result = new byte[length];
        int readOffset = 0;
        while (readOffset < length) {
            if ((Boolean) shouldCancel.getValue()) {
                throw new CancellationException("Operation cancelled.");
            }

            int got = input.read(result, readOffset, length - readOffset);
            if (got <= 0) {
                throw new EOFException(error);
            }
            readOffset += got;
        }
        return result;
    }

    /**
     * The same read-exactly loop without cancellation, used for headers and the V2 manifest. An
     * IOException from the stream escapes unchecked through sneakyThrow.
     */
    public static byte[] readExactly(BufferedInputStream input, int length, String error) throws EOFException {
        try {
            byte[] result = new byte[length];
            int readOffset = 0;
            while (readOffset < length) {
                int got = input.read(result, readOffset, length - readOffset);
                if (got <= 0) {
                    throw new EOFException(error);
                }
                readOffset += got;
            }
            return result;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Copies one asset file to the V2 output while hashing it, and returns the bytes written. That
     * count is returned only when the file length equals expectedSize and the digest matches.
     * Otherwise it logs and returns 0, although the bytes were already written, and
     * exportV2Backup's total check then fails. Growth past expectedSize throws at once.
     */
    public static long streamAssetToExport(File source, long expectedSize, String expectedSha256, OutputStream output, byte[] buf, ValueProvider shouldCancel, UnaryCallback onUpdate) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        FileInputStream fis = new FileInputStream(source);
        long total = 0L;

        try {
            while (true) {
                int read = fis.read(buf);
                if (read == -1) {
                    break;
                }

                if ((Boolean) shouldCancel.getValue()) {
                    throw new CancellationException("Backup export cancelled by user.");
                }

                total += read;
                if (total > expectedSize) {
                    throw new IllegalArgumentException("Backup assets changed while exporting. Please retry.");
                }

                digest.update(buf, 0, read);
                output.write(buf, 0, read);
                // onUpdate receives the bytes written for this file so far.
                onUpdate.invoke(total);
            }
        } catch (Throwable e) {
            CloseHelper.closeWithCause(fis, e);
            throw e;
        }
        // Only the input is closed; the output stream stays open for the next asset.
        fis.close();

        if (total == expectedSize) {
            byte[] hash = digest.digest();
            if (ByteCodec.formatBytes(hash, "", new IdExtractor(15), 30).equalsIgnoreCase(expectedSha256)) {
                return total;
            }
            Logger2.logError(StringComparer.concat(
                    "Backup payload integrity changed while exporting ", source.getName(), "."
            ));
            return 0L;
        }
        Logger2.logWarning("Backup assets changed while exporting. Please retry.");
        return 0L;
    }

    /**
     * Reads the 32-byte header of an encrypted asset file and parses it with
     * EncryptedMedia.parseHeader. It compares the header's chunk count, plaintext size and implied
     * file length with the expected values. Each mismatch throws IllegalArgumentException, and so
     * does a header shorter than 32 bytes.
     */
    public static void verifyEncryptedAsset(File file, int expectedChunks, long expectedPlainSize) throws IOException {
        String head = "Encrypted asset ";
        byte[] headerBytes = new byte[32];
        FileInputStream fis = new FileInputStream(file);
        int offset = 0;

        while (offset < 32) {
            try {
                int read = fis.read(headerBytes, offset, 32 - offset);
                if (read <= 0) {
                    String headerMessage = head + file.getName() + " header is truncated.";
                    throw new IllegalArgumentException(headerMessage);
                }
                offset += read;
            } catch (Throwable e) {
                CloseHelper.closeWithCause(fis, e);
                throw e;
            }
        }

        fis.close();

        EncryptedMedia instance = EncryptedMedia.INSTANCE;
        AssetHeader header = EncryptedMedia.parseHeader(headerBytes);
        long plaintextSize = header.plaintextSize;
        int chunkCount = header.chunkCount;

        // An expected chunk count of 0 or less, or an expected plaintext size of 0 or less, skips
        // the matching check.
        if (expectedChunks > 0 && chunkCount != expectedChunks) {
            String errorMsg = StringComparer.concat(head, file.getName(), " chunk count mismatch.");
            throw new IllegalArgumentException(errorMsg);
        }
        if (expectedPlainSize > 0L && plaintextSize != expectedPlainSize) {
            String errorMsg = StringComparer.concat(head, file.getName(), " plaintext size mismatch.");
            throw new IllegalArgumentException(errorMsg);
        }
        // Container: 32-byte header, 32 bytes of overhead per chunk, then the payload.
        long expectedLen = chunkCount * 32L + 32L + plaintextSize;
        if (file.length() == expectedLen) {
            return;
        }
        String mismatchMsg = StringComparer.concat(head, file.getName(), " container length does not match PVM1 header.");
        throw new IllegalArgumentException(mismatchMsg);
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping. The compiler infers T as
     * RuntimeException at each call site, so methods can rethrow IOException or
     * NoSuchAlgorithmException without declaring them. Callers write throw sneakyThrow(e) so the
     * compiler sees the path end, though this method always throws first.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

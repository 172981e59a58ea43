/*
 * Reads legacy PVAULTB1 backup containers and restores their media to disk. parseLegacyBackup
 * checks the fixed 52-byte header, derives a key from the password with the Argon2id parameters
 * read from that header, and GCM-decrypts the rest into a JSON payload. It then cross-checks every
 * IdentityItem record against its media blob and rejects blobs that have no matching record.
 * restoreLegacyBackup buffers the stream under the same 32 MiB cap and polls a cancellation
 * callback while it reads. It calls parseLegacyBackup, then writes each blob's ciphertext under
 * targetDir; if anything throws, it deletes the whole targetDir.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import javax.crypto.AEADBadTagException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BackupFormatV2 {
    /**
     * The 8-byte header prefix, compared byte for byte both by parseLegacyBackup and by
     * hasLegacyMagic.
     */
    public static final byte[] MAGIC;

    static {
        Charset charset = StandardCharsets.US_ASCII;
        String key = "PVAULTB1";
        // US-ASCII gives one byte per character, so MAGIC is 8 bytes long; the header offsets read
        // in parseLegacyBackup depend on that length.
        byte[] bytes = key.getBytes(charset);
        MAGIC = bytes;
    }

    /**
     * Rejections before decryption go through Failures.fail. Once the key exists, every failure is
     * an exception raised inside the try, so the finally block always wipes the key and the
     * decrypted bytes. The result carries the records in payload order and a map from media id to
     * blob.
     */
    public static BackupPayload parseLegacyBackup(char[] password, byte[] rawData) throws IOException,
            NoSuchAlgorithmException, AEADBadTagException, JSONException {
        if (password.length == 0) {
            Failures.fail("Backup password is required.");
            return null;
        }
        // The header is 8 magic, 4 version, 4+4+4 KDF ints, a 16-byte salt and a 12-byte IV, which
        // adds up to 52 bytes. A file must therefore hold at least 16 more bytes, the size of a
        // full GCM tag.
        if (rawData.length < 68) {
            Failures.fail("Invalid or truncated legacy .pvault backup file.");
            return null;
        }
        // 33554432 is 32 × 1024 × 1024. restoreLegacyBackup enforces the same cap while it reads
        // the stream.
        if (rawData.length > 33554432) {
            Failures.fail("Legacy backup file exceeds maximum supported V1 container size (32 MiB).");
            return null;
        }
        // A wrapped ByteBuffer reads big-endian, so the version and KDF ints are read
        // most-significant byte first.
        ByteBuffer buf = ByteBuffer.wrap(rawData);
        byte[] facade = MAGIC;
        byte[] array = new byte[facade.length];
        buf.get(array);
        if (!Arrays.equals(array, facade)) {
            Failures.fail("Unrecognized file header. Expected PVAULTB1 legacy format.");
            return null;
        }
        int version = buf.getInt();
        if (version != 1) {
            Failures.failWith(StringConcat.withInt("Unsupported legacy backup schema version: ", version));
            return null;
        }
        int memoryKb = buf.getInt();
        int iterations = buf.getInt();
        int lanes = buf.getInt();
        KdfParams kdf = new KdfParams("ARGON2ID_V13", memoryKb, iterations, lanes, 16);
        // The parameters are validated before they feed the AAD or the key derivation.
        kdf.validate();
        byte[] salt = new byte[16];
        buf.get(salt);
        byte[] iv = new byte[12];
        buf.get(iv);
        // Everything after the 52-byte header is ciphertext plus tag; a 100-byte file yields 48
        // bytes here.
        byte[] encrypted = new byte[rawData.length - 52];
        buf.get(encrypted);
        SecureRandom random = EnvelopeCrypto.secureRandom;
        // The AAD is built from the version and KDF values read from the header, so the tag check
        // covers those header fields as well as the ciphertext.
        byte[] aad = EnvelopeCrypto.backupAad(version, kdf);
        byte[] key = EnvelopeCrypto.deriveKey(password, salt, kdf, true);
        // Starts empty so the finally block can tell whether decryption produced anything to wipe.
        byte[] innerJson = new byte[0];
        try {
            try {
                innerJson = MediaCipher.gcmDecryptChecked(key, iv, encrypted, aad);
            } catch (AEADBadTagException e) {
                SecureRandom secureRandom2 = EnvelopeCrypto.secureRandom;
                // Only when needsNormalization accepts the password is a second derivation tried,
                // with the last argument false; otherwise the original tag failure propagates.
                if (!EnvelopeCrypto.needsNormalization(password)) {
                    throw e;
                }
                // The first key is wiped here because the finally block only clears whatever array
                // key holds at the end.
                Arrays.fill(key, (byte) 0);
                key = EnvelopeCrypto.deriveKey(password, salt, kdf, false);
                innerJson = EnvelopeCrypto.gcmDecrypt(key, iv, encrypted, aad);
            }
            JSONObject payload;
            try {
                // Any parse exception is replaced by an IllegalArgumentException that does not
                // carry the cause.
                payload = new JSONObject(new String(innerJson, StandardCharsets.UTF_8));
            } catch (Exception e2) {
                throw new IllegalArgumentException("Malformed legacy backup payload: invalid JSON structure.");
            }
            // A missing timestamp becomes 0 and is accepted; only negative values are rejected.
            long createdAt = payload.optLong("exportedAtEpochMs", 0);
            if (createdAt < 0) {
                throw new IllegalArgumentException("Invalid legacy backup timestamp.");
            }
            String appVersion = payload.optString("appVersionName", "1.0.x");
            JSONArray recordsJson = payload.optJSONArray("records");
            if (recordsJson == null) {
                throw new IllegalArgumentException("Legacy backup payload is missing \"records\" array.");
            }
            if (recordsJson.length() > 50000) {
                throw new IllegalArgumentException("Legacy backup record count exceeds maximum supported.");
            }
            ArrayList<VaultItem> outRecords = new ArrayList(recordsJson.length());
            // Set.add returns false for an id already seen, which is how duplicates are detected
            // in a single pass.
            HashSet<String> parsedIds = new HashSet(recordsJson.length());
            int i = 0;
            int len;
            for (len = recordsJson.length(); i < len; ++i) {
                JSONObject objUnchecked = recordsJson.optJSONObject(i);
                if (objUnchecked == null) {
                    throw new IllegalArgumentException("Malformed record entry in legacy backup payload.");
                }
                // The id is checked only after conversion, so a record whose id is null or blank
                // is rejected even if the rest of it parses.
                VaultItem rec = FolderSerializer.fromJson(objUnchecked);
                if (StringUtils.isBlank(rec.getId())) {
                    throw new IllegalArgumentException("Legacy backup record is missing required ID.");
                }
                if (!parsedIds.add(rec.getId())) {
                    throw new IllegalArgumentException(("Legacy backup contains duplicate record ID " + rec.getId() + ".").toString());
                }
                outRecords.add(rec);
            }
            // Two payload shapes are accepted: an array of blob objects, or an object keyed by id.
            // Non-object entries are skipped silently. A missing mediaId or ciphertext field
            // throws JSONException from getString. A repeated id overwrites the earlier blob.
            HashMap<String, MediaBlob> blobsMap = new HashMap();
            JSONArray mediaJsonArray = payload.optJSONArray("mediaBlobs");
            if (mediaJsonArray != null) {
                for (int j = 0; j < mediaJsonArray.length(); ++j) {
                    JSONObject objUnchecked2 = mediaJsonArray.optJSONObject(j);
                    if (objUnchecked2 == null) continue;
                    String mediaBlobId = objUnchecked2.getString("mediaId");
                    int formatVer = objUnchecked2.optInt("formatVersion", 1);
                    int chunkCnt = objUnchecked2.optInt("chunkCount", 1);
                    String ciphertextSha = objUnchecked2.optString("ciphertextSha256", "");
                    byte[] mediaB64 = ByteArrays.decodeBase64(objUnchecked2.getString("mediaCiphertextBase64"));
                    byte[] thumbCiphertext = ByteArrays.decodeBase64(objUnchecked2.getString("thumbCiphertextBase64"));
                    blobsMap.put(mediaBlobId, new MediaBlob(mediaBlobId, formatVer, chunkCnt, ciphertextSha, mediaB64, thumbCiphertext));
                }
            } else {
                JSONObject mediaJsonObject = payload.optJSONObject("mediaBlobs");
                if (mediaJsonObject != null) {
                    Iterator<String> blobKeys = mediaJsonObject.keys();
                    while (blobKeys.hasNext()) {
                        String blobKey = blobKeys.next();
                        JSONObject blobObj = mediaJsonObject.optJSONObject(blobKey);
                        if (blobObj == null) continue;
                        // In the keyed form, an explicit mediaId field takes precedence over the
                        // key itself.
                        String mediaIdValue = blobObj.optString("mediaId", blobKey);
                        int formatVer = blobObj.optInt("formatVersion", 1);
                        int chunkCnt = blobObj.optInt("chunkCount", 1);
                        String ciphertextSha = blobObj.optString("ciphertextSha256", "");
                        byte[] mediaBytes = ByteArrays.decodeBase64(blobObj.getString("mediaCiphertextBase64"));
                        byte[] thumbBytes = ByteArrays.decodeBase64(blobObj.getString("thumbCiphertextBase64"));
                        blobsMap.put(mediaIdValue, new MediaBlob(mediaIdValue, formatVer, chunkCnt, ciphertextSha, mediaBytes, thumbBytes));
                    }
                }
            }
            // Only IdentityItem records carry media, so only they are paired with blobs.
            ArrayList<MediaRecord> mediaRecords = new ArrayList<MediaRecord>();
            for (VaultItem r : outRecords) {
                if (!(r instanceof MediaRecord)) continue;
                mediaRecords.add((MediaRecord) r);
            }
            ArrayList<String> authenticMediaIds = new ArrayList(IterableUtils.collectionSizeOrDefault(mediaRecords));
            for (MediaRecord item : mediaRecords) {
                authenticMediaIds.add(item.id);
            }
            // This set of record ids is used after the per-record checks to find blobs that belong
            // to no record.
            Set<String> authenticMediaIdSet = ListOps.toSet(authenticMediaIds);
            Set<String> blobIds = blobsMap.keySet();
            for (MediaRecord mediaRecord : mediaRecords) {
                MediaBlob blob = blobsMap.get(mediaRecord.id);
                if (blob == null) {
                    throw new IllegalArgumentException(("Legacy backup is missing media payload blob for record " + mediaRecord.id + ".").toString());
                }
                if (blob.mediaCiphertext.length == 0) {
                    throw new IllegalArgumentException(("Legacy backup media payload for " + mediaRecord.id + " is empty.").toString());
                }
                // The digest check runs only when the record stores a 64-character value; any
                // other length skips verification. The comparison ignores case.
                if (mediaRecord.ciphertextSha256Hex.length() == 64) {
                    byte[] digest2 = MessageDigest.getInstance("SHA-256").digest(blob.mediaCiphertext);
                    if (!StringUtil.joinToString(digest2, "", new CacheKeyFactory(26), 30).equalsIgnoreCase(mediaRecord.ciphertextSha256Hex)) {
                        throw new IllegalArgumentException(("Legacy backup media payload for " + mediaRecord.id + " failed SHA-256 verification.").toString());
                    }
                }
                if (StringUtils.isBlank(mediaRecord.fileMediaKeyBase64) || StringUtils.isBlank(mediaRecord.thumbnailKeyBase64)) {
                    throw new IllegalArgumentException(("Legacy media record " + mediaRecord.id + " is missing authentic encryption metadata.").toString());
                }
                // A key that fails to decode counts as missing.
                byte[] dekBytes;
                try {
                    dekBytes = ByteArrays.decodeBase64(mediaRecord.fileMediaKeyBase64);
                } catch (Throwable e) {
                    dekBytes = null;
                }
                // A 32-byte key encodes as 44 Base64 characters; any other decoded length, or a
                // decode failure, rejects the backup.
                if (dekBytes == null || dekBytes.length != 32) {
                    throw new IllegalArgumentException(("Legacy media record " + mediaRecord.id + " contains invalid 256-bit media encryption key.").toString());
                }
                byte[] thumbDekBytes;
                try {
                    thumbDekBytes = ByteArrays.decodeBase64(mediaRecord.thumbnailKeyBase64);
                } catch (Throwable e) {
                    thumbDekBytes = null;
                }
                if (thumbDekBytes == null || thumbDekBytes.length != 32) {
                    throw new IllegalArgumentException(("Legacy media record " + mediaRecord.id + " contains invalid 256-bit thumbnail encryption key.").toString());
                }
            }
            // A single blob whose id matches no IdentityItem rejects the whole backup, so the blob
            // map returned holds only blobs whose ids belong to media records.
            for (String blobId : blobIds) {
                if (!authenticMediaIdSet.contains(blobId)) {
                    throw new IllegalArgumentException(("Legacy backup rejected: contains orphaned media blob " + blobId + " without authentic record metadata.").toString());
                }
            }
            return new BackupPayload(createdAt, appVersion, "com.example.privatevault", outRecords, blobsMap, ExportScope.ALL_DATA, false, null, null, 0x320);
        } finally {
            // Runs on success and on every exception. The String and JSON objects built from
            // innerJson are not cleared by this.
            Arrays.fill(key, (byte) 0);
            if (innerJson.length != 0) {
                Arrays.fill(innerJson, (byte) 0);
            }
        }
    }

    /**
     * Cancellation is polled before reading, after every chunk and before each blob. Blob
     * ciphertext is written as-is, one file per non-empty blob. Progress is cumulative over media
     * and thumbnail bytes.
     */
    public static BackupInspection restoreLegacyBackup(BufferedInputStream inStream, char[] password, File targetDir, BackupContext context, BackupOptions onProgress) throws IOException,
            NoSuchAlgorithmException, AEADBadTagException, JSONException {
        try {
            targetDir.mkdirs();
            try {
                if ((Boolean) context.invoke()) {
                    throw new CancellationException("Restore cancelled by user.");
                }
                ByteArrayOutputStream fullBuf = new ByteArrayOutputStream();
                // The stream is read in 64 KiB chunks.
                byte[] chunk = new byte[65536];
                int totalRead = 0;
                while (true) {
                    int read = inStream.read(chunk);
                    if (read == -1) {
                        break;
                    }
                    if ((Boolean) context.invoke()) {
                        throw new CancellationException("Restore cancelled by user.");
                    }
                    totalRead += read;
                    // The cap is checked before a chunk is buffered, so the buffer never exceeds
                    // 32 MiB and the int counter cannot overflow.
                    if (totalRead > 33554432) {
                        throw new IllegalArgumentException("Legacy backup file exceeds maximum supported V1 container size (32 MiB).");
                    }
                    fullBuf.write(chunk, 0, read);
                }
                BackupPayload restoreOptions = BackupFormatV2.parseLegacyBackup(password, fullBuf.toByteArray());
                Map<String, MediaBlob> mediaBlobsMap = restoreOptions.mediaPayloads;
                File mediaDir = new File(targetDir, "media");
                mediaDir.mkdirs();
                File thumbDir = new File(targetDir, "thumbs");
                thumbDir.mkdirs();
                // The sum is kept in a long so that many blobs cannot overflow it.
                long totalBytes = 0L;
                for (MediaBlob mediaBlob2 : mediaBlobsMap.values()) {
                    totalBytes += (long) mediaBlob2.mediaCiphertext.length + mediaBlob2.thumbCiphertext.length;
                }
                Iterator<Map.Entry<String, MediaBlob>> iterator = mediaBlobsMap.entrySet().iterator();
                long bytesWritten = 0L;
                while (iterator.hasNext()) {
                    Map.Entry<String, MediaBlob> entry = iterator.next();
                    String mediaId = entry.getKey();
                    MediaBlob mediaBlob = entry.getValue();
                    if ((Boolean) context.invoke()) {
                        throw new CancellationException("Restore cancelled by user.");
                    }
                    // mediaId comes from the decrypted payload and becomes part of a file name, so
                    // it passes validateId here and requireWithin below before any file is opened.
                    Checksums.validateId(mediaId);
                    byte[] mediaRaw = mediaBlob.mediaCiphertext;
                    byte[] thumbRaw = mediaBlob.thumbCiphertext;
                    // An empty array writes no file. Media blobs for records are already
                    // non-empty, but thumbnails may be empty.
                    if (mediaRaw.length != 0) {
                        File mediaFile = new File(mediaDir, mediaId + ".pvmedia");
                        Checksums.requireWithin(mediaDir, mediaFile);
                        // On a write failure the stream is closed through closeFinally with the
                        // failure and the failure is rethrown. On success it is closed normally
                        // before the byte count is added.
                        FileOutputStream outStream = new FileOutputStream(mediaFile);
                        try {
                            outStream.write(mediaRaw);
                        } catch (Throwable e) {
                            CloseUtil.closeFinally(outStream, e);
                            throw e;
                        }
                        outStream.close();
                        bytesWritten += (long) mediaRaw.length;
                    }
                    if (thumbRaw.length != 0) {
                        File thumbFile = new File(thumbDir, mediaId + ".pvthumb");
                        Checksums.requireWithin(thumbDir, thumbFile);
                        FileOutputStream outStream = new FileOutputStream(thumbFile);
                        try {
                            outStream.write(thumbRaw);
                        } catch (Throwable e) {
                            CloseUtil.closeFinally(outStream, e);
                            throw e;
                        }
                        outStream.close();
                        bytesWritten += (long) thumbRaw.length;
                    }
                    // Reported after each blob. For blobs of 100+20 and 50+0 bytes, the calls are
                    // (120, 170) and then (170, 170). Nothing is reported when the total is 0.
                    if (totalBytes > 0L) {
                        onProgress.report(bytesWritten, totalBytes);
                    }
                }
                return new BackupInspection(restoreOptions, targetDir);
            } catch (Throwable e) {
                // Deletes targetDir recursively, including anything already in it, on any failure,
                // cancellation included.
                FileUtil.deleteRecursively(targetDir);
                throw e;
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns false for arrays shorter than the 8-byte magic instead of throwing.
     */
    public static boolean hasLegacyMagic(byte[] raw) {
        if (raw.length < MAGIC.length) {
            return false;
        }
        byte[] prefix = StringUtil.copyOfRange(raw, 0, MAGIC.length);
        return Arrays.equals(prefix, MAGIC);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown as-is; the method never
        // returns normally.
        throw (T) thrown;
    }
}

/*
 * Packs many small one-argument callbacks into a single Function1, chosen by the opcode fixed at
 * construction. The callbacks are record field getters, two-digit hex formatting of a byte, a
 * random number, a null test, cursor readers, and database calls that empty a table or map a whole
 * table to a list of entities. invoke casts its argument to the type the opcode expects, so a
 * mismatched argument fails with ClassCastException. Throwables caught in the try blocks pass
 * through rethrow, which lets checked exceptions leave invoke undeclared. Every cursor a branch
 * opens with query is closed in a finally block before the branch returns or throws.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class VaultQueryFunction implements Function1 {

    /**
     * Selects the branch in invoke. Values outside 0 to 23 fall to the default, which formats a
     * byte exactly like cases 3, 4 and 9 to 12.
     */
    public final int opcode;

    public VaultQueryFunction(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object holder) {
        // Returned by the DELETE branches, which have no value to give back.
        Unit u = Unit.INSTANCE;
        switch (opcode) {
            case 0: {
                MediaRecord it = (MediaRecord) holder;
                try {
                    // getClass() serves only as a null check: a null argument throws
                    // NullPointerException here, before any field is read, and the same pattern
                    // repeats in the other branches.
                    it.getClass();
                    return it.id;
                } catch (Throwable th) { throw rethrow(th); }
            }
            case 1: {
                VaultItem it = (VaultItem) holder;
                try {
                    it.getClass();
                    return it.getId();
                } catch (Throwable th2) { throw rethrow(th2); }
            }
            case 2: {
                ValueHolder it = (ValueHolder) holder;
                try {
                    it.getClass();
                    return it.getId();
                } catch (Throwable th3) { throw rethrow(th3); }
            }
            case 3: {
                // Gives two lowercase hex digits, e.g. (byte) 10 gives "0a". A negative byte such
                // as -1 gives "ff", because %x on a Byte uses its unsigned value, and a null
                // argument formats as "null".
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) holder}, 1));
            }
            case 4: {
                // Same result as case 3; building the one-element array step by step changes
                // nothing.
                Object[] objArr = new Object[1];
                objArr[0] = (Byte) holder;
                return String.format("%02x", Arrays.copyOf(objArr, 1));
            }
            case 5: {
                PasswordHistoryEntry p = (PasswordHistoryEntry) holder;
                try {
                    p.getClass();
                    return p.id;
                } catch (Throwable th4) { throw rethrow(th4); }
            }
            case 6: {
                Credential it = (Credential) holder;
                try {
                    it.getClass();
                    return it.id;
                } catch (Throwable th5) { throw rethrow(th5); }
            }
            case 7: {
                try {
                    // holder is used only for its null check; the result does not depend on it.
                    holder.getClass();
                    RandomSource rand = RandomHolder.source;
                    // If nextInt(n) yields 0 to n-1 as Random does, the result lies in 65536 to
                    // 2147483647. The largest draw, 2147418111, plus 65536 is exactly
                    // Integer.MAX_VALUE, so the sum never overflows.
                    return RandomHolder.instance.get().nextInt(2147418112) + 65536;
                } catch (Throwable th6) { throw rethrow(th6); }
            }
            case 8: {
                // Returns true only for a null argument; this branch never casts or throws.
                return holder == null;
            }
            case 9: {
                Object[] objArr2 = new Object[1];
                objArr2[0] = (Byte) holder;
                return String.format("%02x", Arrays.copyOf(objArr2, 1));
            }
            case 10: {
                Object[] objArr3 = new Object[1];
                objArr3[0] = (Byte) holder;
                return String.format("%02x", Arrays.copyOf(objArr3, 1));
            }
            case 11: {
                Object[] objArr4 = new Object[1];
                objArr4[0] = (Byte) holder;
                return String.format("%02x", Arrays.copyOf(objArr4, 1));
            }
            case 12: {
                Object[] objArr5 = new Object[1];
                objArr5[0] = (Byte) holder;
                return String.format("%02x", Arrays.copyOf(objArr5, 1));
            }
            case 13: {
                VaultItem it = (VaultItem) holder;
                try {
                    it.getClass();
                    return it.getId();
                } catch (Throwable th7) { throw rethrow(th7); }
            }
            case 14: {
                Credential c = (Credential) holder;
                try {
                    c.getClass();
                    return HashUtils.prefixed("weak_", c.id);
                } catch (Throwable th8) { throw rethrow(th8); }
            }
            case 15: {
                Credential c2 = (Credential) holder;
                try {
                    c2.getClass();
                    return HashUtils.prefixed("reused_", c2.id);
                } catch (Throwable th9) { throw rethrow(th9); }
            }
            case 16: {
                Cursor cur = (Cursor) holder;
                try {
                    cur.getClass();
                    // Advances the cursor one row and reports whether that row exists; the cursor
                    // is left open for the caller.
                    return Boolean.valueOf(cur.moveToNext());
                } catch (Throwable th10) { throw rethrow(th10); }
            }
            case 17: {
                Cursor cusr = (Cursor) holder;
                try {
                    cusr.getClass();
                    IntList intList = new IntList();
                    // Reads column 0 of every remaining row, narrowing each long to int. A value
                    // outside int range keeps only its low 32 bits, e.g. 4294967297 becomes 1.
                    while (cusr.moveToNext()) {
                        intList.add((int) cusr.getLong(0));
                    }
                    return IntListUtil.toArray(intList);
                } catch (Throwable th11) { throw rethrow(th11); }
            }
            case 18: {
                Database db = (Database) holder;
                try {
                    db.getClass();
                    // query is used for the DELETE. The returned cursor is stepped once with the
                    // result ignored, and the finally block still closes it if stepping throws.
                    Cursor c3 = db.query("DELETE FROM encrypted_records");
                    try {
                        c3.moveToNext();
                        return u;
                    } finally {
                        c3.close();
                    }
                } catch (Throwable th12) { throw rethrow(th12); }
            }
            case 19: {
                Database db2 = (Database) holder;
                try {
                    db2.getClass();
                    // Same pattern as case 18, applied to the document table.
                    Cursor c4 = db2.query("DELETE FROM encrypted_document_files");
                    try {
                        c4.moveToNext();
                        return u;
                    } finally {
                        c4.close();
                    }
                } catch (Throwable th13) { throw rethrow(th13); }
            }
            case 20: {
                Database db3 = (Database) holder;
                try {
                    db3.getClass();
                    // The ORDER BY makes the returned list follow ascending slot_id.
                    Cursor cur2 = db3.query("SELECT * FROM vault_envelopes ORDER BY slot_id ASC");
                    try {
                        // Column indices are looked up once by name before the loop rather than
                        // for every row.
                        int idx0 = CursorUtil.getColumnIndexOrThrow(cur2, "slot_id");
                        int idx1 = CursorUtil.getColumnIndexOrThrow(cur2, "envelope_version");
                        int idx2 = CursorUtil.getColumnIndexOrThrow(cur2, "kdf_algorithm");
                        int idx3 = CursorUtil.getColumnIndexOrThrow(cur2, "kdf_salt");
                        int idx4 = CursorUtil.getColumnIndexOrThrow(cur2, "kdf_memory_kb");
                        int idx5 = CursorUtil.getColumnIndexOrThrow(cur2, "kdf_iterations");
                        int idx6 = CursorUtil.getColumnIndexOrThrow(cur2, "kdf_parallelism");
                        int idx7 = CursorUtil.getColumnIndexOrThrow(cur2, "envelope_nonce");
                        int idx8 = CursorUtil.getColumnIndexOrThrow(cur2, "wrapped_payload_ciphertext");
                        int idx9 = CursorUtil.getColumnIndexOrThrow(cur2, "biometric_nonce");
                        int idx10 = CursorUtil.getColumnIndexOrThrow(cur2, "biometric_wrapped_dek");
                        List result = new ArrayList();
                        while (cur2.moveToNext()) {
                            // Integer columns arrive as long and are narrowed to int.
                            int slotId = (int) cur2.getLong(idx0);
                            int envelopeVersion = (int) cur2.getLong(idx1);
                            String kdfAlgorithm = cur2.getString(idx2);
                            byte[] kdfSalt = cur2.getBlob(idx3);
                            int iterations = (int) cur2.getLong(idx5);
                            // The read order differs from the column order; what matters is that
                            // the constructor receives memoryKb before iterations.
                            int memoryKb = (int) cur2.getLong(idx4);
                            int parallelism = (int) cur2.getLong(idx6);
                            byte[] envelopeNonce = cur2.getBlob(idx7);
                            byte[] payloadBlob = cur2.getBlob(idx8);
                            // Only the two biometric columns are checked for SQL NULL, which
                            // becomes a Java null in the entity.
                            byte[] bioNonce = cur2.isNull(idx9) ? null : cur2.getBlob(idx9);
                            byte[] bioWrapped = cur2.isNull(idx10) ? null : cur2.getBlob(idx10);
                            Envelope vaultEnvelopeEntity = new Envelope(slotId, envelopeVersion, kdfAlgorithm, kdfSalt, memoryKb, iterations, parallelism, envelopeNonce, payloadBlob, bioNonce, bioWrapped);
                            result.add(vaultEnvelopeEntity);
                        }
                        return result;
                    } finally {
                        cur2.close();
                    }
                } catch (Throwable th14) { throw rethrow(th14); }
            }
            case 21: {
                Database db4 = (Database) holder;
                try {
                    db4.getClass();
                    // No ORDER BY, so rows come back in whatever order the database returns them.
                    Cursor c5 = db4.query("SELECT * FROM encrypted_media_files");
                    try {
                        int idx02 = CursorUtil.getColumnIndexOrThrow(c5, "vault_slot");
                        int idx12 = CursorUtil.getColumnIndexOrThrow(c5, "media_id");
                        int idx22 = CursorUtil.getColumnIndexOrThrow(c5, "format_version");
                        int idx32 = CursorUtil.getColumnIndexOrThrow(c5, "relative_media_path");
                        int idx42 = CursorUtil.getColumnIndexOrThrow(c5, "relative_thumb_path");
                        int idx52 = CursorUtil.getColumnIndexOrThrow(c5, "encrypted_size_bytes");
                        int idx62 = CursorUtil.getColumnIndexOrThrow(c5, "chunk_count");
                        int idx72 = CursorUtil.getColumnIndexOrThrow(c5, "ciphertext_sha256");
                        int idx82 = CursorUtil.getColumnIndexOrThrow(c5, "import_status");
                        int idx92 = CursorUtil.getColumnIndexOrThrow(c5, "created_at_epoch_ms");
                        List result2 = new ArrayList();
                        while (c5.moveToNext()) {
                            int vaultSlot = (int) c5.getLong(idx02);
                            String mediaId = c5.getString(idx12);
                            int formatVersion = (int) c5.getLong(idx22);
                            String relativeMediaPath = c5.getString(idx32);
                            String relativeThumbPath = c5.getString(idx42);
                            // Size and timestamp columns stay long, while the other numeric
                            // columns are narrowed to int.
                            long encryptedSizeBytes = c5.getLong(idx52);
                            int chunkCount = (int) c5.getLong(idx62);
                            String ciphertextSha256 = c5.getString(idx72);
                            int importStatus = (int) c5.getLong(idx82);
                            long createdAtEpochMs = c5.getLong(idx92);
                            EncryptedMediaFileEntity encryptedMediaFileEntity = new EncryptedMediaFileEntity(vaultSlot, mediaId, formatVersion, relativeMediaPath, relativeThumbPath, encryptedSizeBytes, chunkCount, ciphertextSha256, importStatus, createdAtEpochMs);
                            result2.add(encryptedMediaFileEntity);
                        }
                        return result2;
                    } finally {
                        c5.close();
                    }
                } catch (Throwable th15) { throw rethrow(th15); }
            }
            case 22: {
                Database db5 = (Database) holder;
                try {
                    db5.getClass();
                    // Same pattern as case 18, applied to the media table.
                    Cursor c6 = db5.query("DELETE FROM encrypted_media_files");
                    try {
                        c6.moveToNext();
                        return u;
                    } finally {
                        c6.close();
                    }
                } catch (Throwable th16) { throw rethrow(th16); }
            }
            case 23: {
                Database db6 = (Database) holder;
                try {
                    db6.getClass();
                    Cursor c7 = db6.query("SELECT * FROM encrypted_document_files");
                    try {
                        int idx03 = CursorUtil.getColumnIndexOrThrow(c7, "vault_slot");
                        int idx13 = CursorUtil.getColumnIndexOrThrow(c7, "document_id");
                        int idx23 = CursorUtil.getColumnIndexOrThrow(c7, "format_version");
                        int idx33 = CursorUtil.getColumnIndexOrThrow(c7, "relative_file_path");
                        int idx43 = CursorUtil.getColumnIndexOrThrow(c7, "encrypted_size_bytes");
                        int idx53 = CursorUtil.getColumnIndexOrThrow(c7, "chunk_count");
                        int idx63 = CursorUtil.getColumnIndexOrThrow(c7, "ciphertext_sha256");
                        int idx73 = CursorUtil.getColumnIndexOrThrow(c7, "import_status");
                        int idx83 = CursorUtil.getColumnIndexOrThrow(c7, "created_at_epoch_ms");
                        List result3 = new ArrayList();
                        while (c7.moveToNext()) {
                            int vaultSlot2 = (int) c7.getLong(idx03);
                            String documentId = c7.getString(idx13);
                            int formatVersion2 = (int) c7.getLong(idx23);
                            String relativeFilePath = c7.getString(idx33);
                            long encryptedSizeBytes2 = c7.getLong(idx43);
                            int chunkCount2 = (int) c7.getLong(idx53);
                            String ciphertextSha2562 = c7.getString(idx63);
                            int importStatus2 = (int) c7.getLong(idx73);
                            long createdAtEpochMs2 = c7.getLong(idx83);
                            // Same mapping as the media branch, except there is no thumbnail path
                            // column.
                            EncryptedDocumentFileEntity encryptedDocumentFileEntity = new EncryptedDocumentFileEntity(vaultSlot2, documentId, formatVersion2, relativeFilePath, encryptedSizeBytes2, chunkCount2, ciphertextSha2562, importStatus2, createdAtEpochMs2);
                            result3.add(encryptedDocumentFileEntity);
                        }
                        return result3;
                    } finally {
                        c7.close();
                    }
                } catch (Throwable th17) { throw rethrow(th17); }
            }
            default: {
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) holder}, 1));
            }
        }
    }

    // Rethrows any throwable unchecked, so checked exceptions from the database layer pass through.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(th); no value is ever
        // returned.
        throw (T) thrown;
    }
}

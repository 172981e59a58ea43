/*
 * Runs one of eight fixed statements against a Database2 for one vault slot, chosen by kind. The
 * statements read encrypted records, document files, media files or the slot's envelope, count
 * records, or delete records, media files or document files. Each case prepares its statement,
 * binds the slot, steps through the rows, maps them to entity objects by column name, and closes
 * the statement in a finally block, so it is released on return and when mapping throws. The
 * Database2 comes in as the invoke argument.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;

public final class VaultDatabaseQuery implements Function1 {
        /**
         * Picks the statement: 0 to 6 each have their own case, and every other value runs the
         * document-file delete.
         */
        public final int kind;
        public final int vaultSlot;

        /**
         * The constructor takes the slot first and the kind second, the reverse of the field
         * order, so callers must pass them in that order.
         */
        public VaultDatabaseQuery(int vaultSlot, int kind) {
            this.kind = kind;
            this.vaultSlot = vaultSlot;
        }

        @Override
        public final Object invoke(Object obj) {
            // Every case casts obj to Database2, so any other argument throws ClassCastException
            // before a statement is prepared.
            switch (this.kind) {
                case 0:
                    Database2 database2 = (Database2) obj;
                    SQLiteStatement prepare = database2.prepare("SELECT * FROM encrypted_records WHERE vault_slot = ?");
                    try {
                        prepare.bindLong(this.vaultSlot, 1);
                        // Column indexes are looked up by name once, before stepping, so a missing
                        // column throws before any row is read and the table's column order does
                        // not matter.
                        int columnIndexOrCompute = CursorUtil.getColumnIndexOrThrow(prepare, "record_id");
                        int columnIndexOrCompute2 = CursorUtil.getColumnIndexOrThrow(prepare, "vault_slot");
                        int columnIndexOrCompute3 = CursorUtil.getColumnIndexOrThrow(prepare, "schema_version");
                        int columnIndexOrCompute4 = CursorUtil.getColumnIndexOrThrow(prepare, "nonce");
                        int columnIndexOrCompute5 = CursorUtil.getColumnIndexOrThrow(prepare, "ciphertext");
                        ArrayList arrayList = new ArrayList();
                        // Each step advances one row; a slot with no records gives an empty list,
                        // never null.
                        while (prepare.step()) {
                            // Integer columns are read as long and narrowed to int; nonce and
                            // ciphertext are read as blobs.
                            arrayList.add(new EncryptedRecordEntity(prepare.getText(columnIndexOrCompute), (int) prepare.getLong(columnIndexOrCompute2), (int) prepare.getLong(columnIndexOrCompute3), prepare.getBlob(columnIndexOrCompute4), prepare.getBlob(columnIndexOrCompute5)));
                        }
                        return arrayList;
                    } finally {
                        prepare.close();
                    }
                case 1:
                    Database2 database22 = (Database2) obj;
                    SQLiteStatement prepare2 = database22.prepare("DELETE FROM encrypted_records WHERE vault_slot = ?");
                    try {
                        prepare2.bindLong(this.vaultSlot, 1);
                        // A single step runs the delete, and Unit is returned whether or not any
                        // rows matched.
                        prepare2.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepare2.close();
                    }
                case 2:
                    Database2 database23 = (Database2) obj;
                    SQLiteStatement prepare3 = database23.prepare("SELECT * FROM encrypted_document_files WHERE vault_slot = ?");
                    try {
                        prepare3.bindLong(this.vaultSlot, 1);
                        // Same pattern as the record read; the entity is built from nine columns
                        // in the order the indexes are declared.
                        int columnIndexOrCompute6 = CursorUtil.getColumnIndexOrThrow(prepare3, "vault_slot");
                        int columnIndexOrCompute7 = CursorUtil.getColumnIndexOrThrow(prepare3, "document_id");
                        int columnIndexOrCompute8 = CursorUtil.getColumnIndexOrThrow(prepare3, "format_version");
                        int columnIndexOrCompute9 = CursorUtil.getColumnIndexOrThrow(prepare3, "relative_file_path");
                        int columnIndexOrCompute10 = CursorUtil.getColumnIndexOrThrow(prepare3, "encrypted_size_bytes");
                        int columnIndexOrCompute11 = CursorUtil.getColumnIndexOrThrow(prepare3, "chunk_count");
                        int columnIndexOrCompute12 = CursorUtil.getColumnIndexOrThrow(prepare3, "ciphertext_sha256");
                        int columnIndexOrCompute13 = CursorUtil.getColumnIndexOrThrow(prepare3, "import_status");
                        int columnIndexOrCompute14 = CursorUtil.getColumnIndexOrThrow(prepare3, "created_at_epoch_ms");
                        ArrayList arrayList2 = new ArrayList();
                        while (prepare3.step()) {
                            // encrypted_size_bytes and created_at_epoch_ms stay long, while
                            // format_version, chunk_count and import_status are narrowed to int.
                            arrayList2.add(new EncryptedDocumentFileEntity((int) prepare3.getLong(columnIndexOrCompute6), prepare3.getText(columnIndexOrCompute7), (int) prepare3.getLong(columnIndexOrCompute8), prepare3.getText(columnIndexOrCompute9), prepare3.getLong(columnIndexOrCompute10), (int) prepare3.getLong(columnIndexOrCompute11), prepare3.getText(columnIndexOrCompute12), (int) prepare3.getLong(columnIndexOrCompute13), prepare3.getLong(columnIndexOrCompute14)));
                        }
                        return arrayList2;
                    } finally {
                        prepare3.close();
                    }
                case 3:
                    Database2 database24 = (Database2) obj;
                    // Clears only media-file rows for the slot; records and document files are
                    // deleted by other kinds.
                    SQLiteStatement prepare4 = database24.prepare("DELETE FROM encrypted_media_files WHERE vault_slot = ?");
                    try {
                        prepare4.bindLong(this.vaultSlot, 1);
                        prepare4.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepare4.close();
                    }
                case 4:
                    Database2 database25 = (Database2) obj;
                    SQLiteStatement prepare5 = database25.prepare("SELECT COUNT(*) FROM encrypted_records WHERE vault_slot = ?");
                    try {
                        prepare5.bindLong(this.vaultSlot, 1);
                        // COUNT(*) yields one row, read from column 0 and narrowed to int; 0 is
                        // returned only if step produces no row.
                        return prepare5.step() ? (int) prepare5.getLong(0) : 0;
                    } finally {
                        prepare5.close();
                    }
                case 5:
                    Database2 database26 = (Database2) obj;
                    // LIMIT 1 with a single step means at most one envelope is read, and null is
                    // returned when the slot has none.
                    SQLiteStatement prepare6 = database26.prepare("SELECT * FROM vault_envelopes WHERE slot_id = ? LIMIT 1");
                    try {
                        prepare6.bindLong(this.vaultSlot, 1);
                        int columnIndexOrCompute15 = CursorUtil.getColumnIndexOrThrow(prepare6, "slot_id");
                        int columnIndexOrCompute16 = CursorUtil.getColumnIndexOrThrow(prepare6, "envelope_version");
                        int columnIndexOrCompute17 = CursorUtil.getColumnIndexOrThrow(prepare6, "kdf_algorithm");
                        int columnIndexOrCompute18 = CursorUtil.getColumnIndexOrThrow(prepare6, "kdf_salt");
                        int columnIndexOrCompute19 = CursorUtil.getColumnIndexOrThrow(prepare6, "kdf_memory_kb");
                        int columnIndexOrCompute20 = CursorUtil.getColumnIndexOrThrow(prepare6, "kdf_iterations");
                        int columnIndexOrCompute21 = CursorUtil.getColumnIndexOrThrow(prepare6, "kdf_parallelism");
                        int columnIndexOrCompute22 = CursorUtil.getColumnIndexOrThrow(prepare6, "envelope_nonce");
                        int columnIndexOrCompute23 = CursorUtil.getColumnIndexOrThrow(prepare6, "wrapped_payload_ciphertext");
                        int columnIndexOrCompute24 = CursorUtil.getColumnIndexOrThrow(prepare6, "biometric_nonce");
                        int columnIndexOrCompute25 = CursorUtil.getColumnIndexOrThrow(prepare6, "biometric_wrapped_dek");
                        Envelope vaultEnvelopeEntity = null;
                        if (prepare6.step()) {
                            // Only the two biometric columns are checked with isNull and may come
                            // back null; the other blobs and texts are read directly.
                            vaultEnvelopeEntity = new Envelope((int) prepare6.getLong(columnIndexOrCompute15), (int) prepare6.getLong(columnIndexOrCompute16), prepare6.getText(columnIndexOrCompute17), prepare6.getBlob(columnIndexOrCompute18), (int) prepare6.getLong(columnIndexOrCompute19), (int) prepare6.getLong(columnIndexOrCompute20), (int) prepare6.getLong(columnIndexOrCompute21), prepare6.getBlob(columnIndexOrCompute22), prepare6.getBlob(columnIndexOrCompute23), prepare6.isNull(columnIndexOrCompute24) ? null : prepare6.getBlob(columnIndexOrCompute24), prepare6.isNull(columnIndexOrCompute25) ? null : prepare6.getBlob(columnIndexOrCompute25));
                        }
                        return vaultEnvelopeEntity;
                    } finally {
                        prepare6.close();
                    }
                case 6:
                    Database2 database27 = (Database2) obj;
                    SQLiteStatement prepare7 = database27.prepare("SELECT * FROM encrypted_media_files WHERE vault_slot = ?");
                    try {
                        prepare7.bindLong(this.vaultSlot, 1);
                        // Like the document-file read, but with an extra relative_thumb_path
                        // column between the media path and the size.
                        int columnIndexOrCompute26 = CursorUtil.getColumnIndexOrThrow(prepare7, "vault_slot");
                        int columnIndexOrCompute27 = CursorUtil.getColumnIndexOrThrow(prepare7, "media_id");
                        int columnIndexOrCompute28 = CursorUtil.getColumnIndexOrThrow(prepare7, "format_version");
                        int columnIndexOrCompute29 = CursorUtil.getColumnIndexOrThrow(prepare7, "relative_media_path");
                        int columnIndexOrCompute30 = CursorUtil.getColumnIndexOrThrow(prepare7, "relative_thumb_path");
                        int columnIndexOrCompute31 = CursorUtil.getColumnIndexOrThrow(prepare7, "encrypted_size_bytes");
                        int columnIndexOrCompute32 = CursorUtil.getColumnIndexOrThrow(prepare7, "chunk_count");
                        int columnIndexOrCompute33 = CursorUtil.getColumnIndexOrThrow(prepare7, "ciphertext_sha256");
                        int columnIndexOrCompute34 = CursorUtil.getColumnIndexOrThrow(prepare7, "import_status");
                        int columnIndexOrCompute35 = CursorUtil.getColumnIndexOrThrow(prepare7, "created_at_epoch_ms");
                        ArrayList arrayList3 = new ArrayList();
                        while (prepare7.step()) {
                            // Ten columns are passed positionally, so the argument order must
                            // follow EncryptedMediaFileEntity's constructor.
                            arrayList3.add(new EncryptedMediaFileEntity((int) prepare7.getLong(columnIndexOrCompute26), prepare7.getText(columnIndexOrCompute27), (int) prepare7.getLong(columnIndexOrCompute28), prepare7.getText(columnIndexOrCompute29), prepare7.getText(columnIndexOrCompute30), prepare7.getLong(columnIndexOrCompute31), (int) prepare7.getLong(columnIndexOrCompute32), prepare7.getText(columnIndexOrCompute33), (int) prepare7.getLong(columnIndexOrCompute34), prepare7.getLong(columnIndexOrCompute35)));
                        }
                        return arrayList3;
                    } finally {
                        prepare7.close();
                    }
                // Handles kind 7 and every unlisted value by deleting the slot's document-file
                // rows.
                default:
                    Database2 database28 = (Database2) obj;
                    SQLiteStatement prepare8 = database28.prepare("DELETE FROM encrypted_document_files WHERE vault_slot = ?");
                    try {
                        prepare8.bindLong(this.vaultSlot, 1);
                        prepare8.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepare8.close();
                    }
            }
        }
    }

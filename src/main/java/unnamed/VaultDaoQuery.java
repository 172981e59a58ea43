/*
 * Runs one of six fixed single-row SQL statements against the vault tables. The operation code
 * picks the statement, and the vault slot and item id scope it. An instance holds these three
 * values from construction and is later invoked with the database handle as its only argument.
 * Each branch prepares a statement, binds the slot and the id, steps it once, and closes it in a
 * finally block. Lookups map the first row onto an entity, or return null when no row matches;
 * deletes return Unit. Any exception leaves through sneakyThrow unwrapped.
 */
package unnamed;

import kotlin.Unit;

public final class VaultDaoQuery implements Function1 {
    // 0: find record, 1: delete document file, 2: delete media file,
    // 3: find document file, 4: delete record, otherwise: find media file
    public final int operation;
    /**
     * Bound as a 64-bit integer to the first placeholder of every statement; widening from int
     * never changes the value.
     */
    public final int vaultSlot;
    /**
     * Bound as text to the second placeholder; depending on the operation it is matched against
     * record_id, document_id or media_id.
     */
    public final String itemId;

    /**
     * The parameter order differs from the field order: slot comes first, then operation, then id,
     * and call sites must pass them that way.
     */
    public VaultDaoQuery(int vaultSlot, int operation, String itemId) {
        this.operation = operation;
        this.vaultSlot = vaultSlot;
        this.itemId = itemId;
    }

    /**
     * The input must be a Database2; a failed cast happens inside the try and is rethrown like any
     * other error.
     */
    @Override // unnamed.Function1
    public final Object invoke(Object input) {
        try {
            String itemId;
            int slot;
            long slotValue;
            Cursor2 cursor;
            // Stays null when a lookup step finds no row, so callers of the find operations must
            // handle a null result.
            Object result = null;
            // Any operation value outside 0 to 4, negatives included, falls through to the media
            // lookup in the default branch.
            switch (this.operation) {
                case 0: {
                    itemId = this.itemId;
                    slot = this.vaultSlot;
                    Database2 database = (Database2) input;
                    // LIMIT 1 caps the read at one row, even if several rows share the same slot
                    // and id.
                    cursor = database.prepare("SELECT * FROM encrypted_records WHERE vault_slot = ? AND record_id = ? LIMIT 1");
                    slotValue = slot;
                    try {
                        // Binding takes the value first and then the 1-based placeholder index, so
                        // the slot goes to the first ? and the id to the second.
                        cursor.bindLong(slotValue, 1);
                        cursor.bindText(itemId, 2);
                        // Column indexes are resolved by name before stepping, so the mapping does
                        // not depend on the column order that SELECT * returns.
                        int recordIdColumn = ColumnIndex.indexOf(cursor, "record_id");
                        int vaultSlotColumn = ColumnIndex.indexOf(cursor, "vault_slot");
                        int schemaVersionColumn = ColumnIndex.indexOf(cursor, "schema_version");
                        int nonceColumn = ColumnIndex.indexOf(cursor, "nonce");
                        int ciphertextColumn = ColumnIndex.indexOf(cursor, "ciphertext");
                        // Only one step is taken; if it returns false, result keeps its null.
                        if (cursor.step()) {
                            String recordId = cursor.getText(recordIdColumn);
                            // Integer columns are read as long and narrowed to int, so a stored
                            // value outside int range would wrap.
                            int recordSlot = (int) cursor.getLong(vaultSlotColumn);
                            int schemaVersion = (int) cursor.getLong(schemaVersionColumn);
                            byte[] nonce = cursor.getBlob(nonceColumn);
                            byte[] ciphertext = cursor.getBlob(ciphertextColumn);
                            result = new EncryptedRecordEntity(recordId, recordSlot, schemaVersion, nonce, ciphertext);
                        }
                        return result;
                    } finally {
                        // The finally block releases the statement on both the return path and the
                        // exception path, before any exception reaches the outer catch.
                        cursor.close();
                    }
                }
                case 1: {
                    itemId = this.itemId;
                    slot = this.vaultSlot;
                    Database2 database = (Database2) input;
                    cursor = database.prepare("DELETE FROM encrypted_document_files WHERE vault_slot = ? AND document_id = ?");
                    slotValue = slot;
                    try {
                        cursor.bindLong(slotValue, 1);
                        cursor.bindText(itemId, 2);
                        // One step runs the delete and its return value is ignored, so deleting an
                        // id that has no row still returns Unit.
                        cursor.step();
                        return Unit.INSTANCE;
                    } finally {
                        cursor.close();
                    }
                }
                case 2: {
                    itemId = this.itemId;
                    slot = this.vaultSlot;
                    Database2 database = (Database2) input;
                    cursor = database.prepare("DELETE FROM encrypted_media_files WHERE vault_slot = ? AND media_id = ?");
                    slotValue = slot;
                    try {
                        cursor.bindLong(slotValue, 1);
                        cursor.bindText(itemId, 2);
                        cursor.step();
                        return Unit.INSTANCE;
                    } finally {
                        cursor.close();
                    }
                }
                case 3: {
                    itemId = this.itemId;
                    slot = this.vaultSlot;
                    Database2 database = (Database2) input;
                    cursor = database.prepare("SELECT * FROM encrypted_document_files WHERE vault_slot = ? AND document_id = ? LIMIT 1");
                    slotValue = slot;
                    try {
                        cursor.bindLong(slotValue, 1);
                        cursor.bindText(itemId, 2);
                        int vaultSlotColumn = ColumnIndex.indexOf(cursor, "vault_slot");
                        int documentIdColumn = ColumnIndex.indexOf(cursor, "document_id");
                        int formatVersionColumn = ColumnIndex.indexOf(cursor, "format_version");
                        int filePathColumn = ColumnIndex.indexOf(cursor, "relative_file_path");
                        int sizeColumn = ColumnIndex.indexOf(cursor, "encrypted_size_bytes");
                        int chunkCountColumn = ColumnIndex.indexOf(cursor, "chunk_count");
                        int sha256Column = ColumnIndex.indexOf(cursor, "ciphertext_sha256");
                        int importStatusColumn = ColumnIndex.indexOf(cursor, "import_status");
                        int createdAtColumn = ColumnIndex.indexOf(cursor, "created_at_epoch_ms");
                        if (cursor.step()) {
                            int documentSlot = (int) cursor.getLong(vaultSlotColumn);
                            String documentId = cursor.getText(documentIdColumn);
                            int formatVersion = (int) cursor.getLong(formatVersionColumn);
                            String filePath = cursor.getText(filePathColumn);
                            long sizeBytes = cursor.getLong(sizeColumn);
                            int chunkCount = (int) cursor.getLong(chunkCountColumn);
                            String sha256 = cursor.getText(sha256Column);
                            int importStatus = (int) cursor.getLong(importStatusColumn);
                            long createdAt = cursor.getLong(createdAtColumn);
                            // Arguments follow this entity's constructor order, which puts the
                            // slot before the document id; the record entity in case 0 takes the
                            // id first.
                            result = new EncryptedDocumentFileEntity(documentSlot, documentId, formatVersion, filePath, sizeBytes, chunkCount, sha256, importStatus, createdAt);
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                case 4: {
                    itemId = this.itemId;
                    slot = this.vaultSlot;
                    Database2 database = (Database2) input;
                    // Same pattern as the file deletes: it removes matching rows from
                    // encrypted_records and reports no row count.
                    cursor = database.prepare("DELETE FROM encrypted_records WHERE vault_slot = ? AND record_id = ?");
                    slotValue = slot;
                    try {
                        cursor.bindLong(slotValue, 1);
                        cursor.bindText(itemId, 2);
                        cursor.step();
                        return Unit.INSTANCE;
                    } finally {
                        cursor.close();
                    }
                }
                default: {
                    itemId = this.itemId;
                    slot = this.vaultSlot;
                    Database2 database = (Database2) input;
                    cursor = database.prepare("SELECT * FROM encrypted_media_files WHERE vault_slot = ? AND media_id = ? LIMIT 1");
                    slotValue = slot;
                    try {
                        cursor.bindLong(slotValue, 1);
                        cursor.bindText(itemId, 2);
                        int vaultSlotColumn = ColumnIndex.indexOf(cursor, "vault_slot");
                        int mediaIdColumn = ColumnIndex.indexOf(cursor, "media_id");
                        int formatVersionColumn = ColumnIndex.indexOf(cursor, "format_version");
                        int mediaPathColumn = ColumnIndex.indexOf(cursor, "relative_media_path");
                        // Media rows carry a thumbnail path next to the media path; apart from
                        // that, the mapping matches the document lookup.
                        int thumbPathColumn = ColumnIndex.indexOf(cursor, "relative_thumb_path");
                        int sizeColumn = ColumnIndex.indexOf(cursor, "encrypted_size_bytes");
                        int chunkCountColumn = ColumnIndex.indexOf(cursor, "chunk_count");
                        int sha256Column = ColumnIndex.indexOf(cursor, "ciphertext_sha256");
                        int importStatusColumn = ColumnIndex.indexOf(cursor, "import_status");
                        int createdAtColumn = ColumnIndex.indexOf(cursor, "created_at_epoch_ms");
                        if (cursor.step()) {
                            int mediaSlot = (int) cursor.getLong(vaultSlotColumn);
                            String mediaId = cursor.getText(mediaIdColumn);
                            int formatVersion = (int) cursor.getLong(formatVersionColumn);
                            String mediaPath = cursor.getText(mediaPathColumn);
                            String thumbPath = cursor.getText(thumbPathColumn);
                            long sizeBytes = cursor.getLong(sizeColumn);
                            int chunkCount = (int) cursor.getLong(chunkCountColumn);
                            String sha256 = cursor.getText(sha256Column);
                            int importStatus = (int) cursor.getLong(importStatusColumn);
                            long createdAt = cursor.getLong(createdAtColumn);
                            result = new EncryptedMediaFileEntity(mediaSlot, mediaId, formatVersion, mediaPath, thumbPath, sizeBytes, chunkCount, sha256, importStatus, createdAt);
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword in front only lets the
            // compiler see that this path ends the method.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is and the
        // cast itself cannot fail.
        throw (T) thrown;
    }
}

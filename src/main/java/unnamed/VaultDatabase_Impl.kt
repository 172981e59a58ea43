/*
 * Implements VaultDatabase over a Database, moving every call onto Dispatchers.IO. Single writes
 * and all reads go straight to the connection; the list writes run inside one transaction on the
 * underlying database. Writes are INSERT OR REPLACE statements with positional parameters.
 * Whole-table reads map rows by column name, while per-slot and per-id queries and deletes are
 * handed to VaultDatabaseQuery or VaultDaoQuery with a kind number. Every prepared statement is
 * closed in a finally block, whatever the bind, step or mapping throws.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VaultDatabase_Impl(private val database: Database) : VaultDatabase {

    /**
     * Gives the block the shared connection on the IO dispatcher with no transaction, so each
     * statement stands on its own.
     */
    private suspend fun <T> onConnection(block: (Database2) -> T): T =
        withContext(Dispatchers.IO) { block(database.connection) }

    /**
     * The transaction is marked successful only after the whole block returns. endTransaction runs
     * in finally, so a throw from any write ends the transaction unmarked, and the exception still
     * reaches the caller.
     */
    private suspend fun <T> inTransaction(block: (Database2) -> T): T = withContext(Dispatchers.IO) {
        val db = database.sqlDatabase.db
        db.beginTransaction()
        try {
            block(database.connection).also { db.setTransactionSuccessful() }
        } finally {
            db.endTransaction()
        }
    }

    /**
     * For statements that return no rows, a single step runs them. The step's return value is
     * ignored, and close runs even if binding or stepping throws.
     */
    private fun execute(connection: Database2, sql: String, bind: (SqlStatement) -> Unit) {
        val statement = connection.prepare(sql)
        try {
            bind(statement)
            statement.step()
        } finally {
            statement.close()
        }
    }

    /**
     * Steps until no row is left, mapping each row in order; a query with no matches gives an
     * empty list.
     */
    private fun <T> readAll(connection: Database2, sql: String, map: (SqlStatement) -> T): List<T> {
        val statement = connection.prepare(sql)
        try {
            val result = ArrayList<T>()
            while (statement.step()) {
                result.add(map(statement))
            }
            return result
        } finally {
            statement.close()
        }
    }

    /**
     * Parameter indices start at 1 and follow the column list. INSERT OR REPLACE makes a row that
     * clashes on a unique key replace the stored one instead of failing, which is why these
     * methods are upserts.
     */
    private fun insertRecord(connection: Database2, record: EncryptedRecordEntity) =
        execute(connection, "INSERT OR REPLACE INTO `encrypted_records` (`record_id`,`vault_slot`,`schema_version`,`nonce`,`ciphertext`) VALUES (?,?,?,?,?)") {
            it.bindText(record.recordId, 1)
            it.bindLong(record.vaultSlot.toLong(), 2)
            it.bindLong(record.schemaVersion.toLong(), 3)
            it.bindBlob(record.nonce, 4)
            it.bindBlob(record.ciphertext, 5)
        }

    /**
     * The two biometric columns are optional: a null field binds SQL NULL, and readEnvelope turns
     * that back into null.
     */
    private fun insertEnvelope(connection: Database2, envelope: VaultEnvelopeEntity) =
        execute(connection, "INSERT OR REPLACE INTO `vault_envelopes` (`slot_id`,`envelope_version`,`kdf_algorithm`,`kdf_salt`,`kdf_memory_kb`,`kdf_iterations`,`kdf_parallelism`,`envelope_nonce`,`wrapped_payload_ciphertext`,`biometric_nonce`,`biometric_wrapped_dek`) VALUES (?,?,?,?,?,?,?,?,?,?,?)") {
            it.bindLong(envelope.slotId.toLong(), 1)
            it.bindLong(envelope.envelopeVersion.toLong(), 2)
            it.bindText(envelope.kdfAlgorithm, 3)
            it.bindBlob(envelope.kdfSalt, 4)
            it.bindLong(envelope.kdfMemoryKb.toLong(), 5)
            it.bindLong(envelope.kdfIterations.toLong(), 6)
            it.bindLong(envelope.kdfParallelism.toLong(), 7)
            it.bindBlob(envelope.envelopeNonce, 8)
            it.bindBlob(envelope.wrappedPayloadCiphertext, 9)
            envelope.biometricNonce?.let { value -> it.bindBlob(value, 10) } ?: it.bindNull(10)
            envelope.biometricWrappedDek?.let { value -> it.bindBlob(value, 11) } ?: it.bindNull(11)
        }

    /**
     * Ten parameters in column order. The size and timestamp are bound as longs as they stand, and
     * the smaller integer fields are widened with toLong.
     */
    private fun insertMedia(connection: Database2, media: EncryptedMediaFileEntity) =
        execute(connection, "INSERT OR REPLACE INTO `encrypted_media_files` (`vault_slot`,`media_id`,`format_version`,`relative_media_path`,`relative_thumb_path`,`encrypted_size_bytes`,`chunk_count`,`ciphertext_sha256`,`import_status`,`created_at_epoch_ms`) VALUES (?,?,?,?,?,?,?,?,?,?)") {
            it.bindLong(media.vaultSlot.toLong(), 1)
            it.bindText(media.mediaId, 2)
            it.bindLong(media.formatVersion.toLong(), 3)
            it.bindText(media.relativeMediaPath, 4)
            it.bindText(media.relativeThumbPath, 5)
            it.bindLong(media.encryptedSizeBytes, 6)
            it.bindLong(media.chunkCount.toLong(), 7)
            it.bindText(media.ciphertextSha256, 8)
            it.bindLong(media.importStatus.toLong(), 9)
            it.bindLong(media.createdAtEpochMs, 10)
        }

    /**
     * Same layout as media without the thumbnail path, so the indices after relative_file_path are
     * one lower, ending at 9.
     */
    private fun insertDocument(connection: Database2, document: EncryptedDocumentFileEntity) =
        execute(connection, "INSERT OR REPLACE INTO `encrypted_document_files` (`vault_slot`,`document_id`,`format_version`,`relative_file_path`,`encrypted_size_bytes`,`chunk_count`,`ciphertext_sha256`,`import_status`,`created_at_epoch_ms`) VALUES (?,?,?,?,?,?,?,?,?)") {
            it.bindLong(document.vaultSlot.toLong(), 1)
            it.bindText(document.documentId, 2)
            it.bindLong(document.formatVersion.toLong(), 3)
            it.bindText(document.relativeFilePath, 4)
            it.bindLong(document.encryptedSizeBytes, 5)
            it.bindLong(document.chunkCount.toLong(), 6)
            it.bindText(document.ciphertextSha256, 7)
            it.bindLong(document.importStatus.toLong(), 8)
            it.bindLong(document.createdAtEpochMs, 9)
        }

    /**
     * Columns are found by name through getColumnIndexOrThrow, so the column order of SELECT *
     * does not matter, but a missing column throws. Integer columns are read as long and narrowed
     * with toInt. Only the biometric columns are checked for NULL.
     */
    private fun readEnvelope(s: SqlStatement): VaultEnvelopeEntity {
        val i = { name: String -> CursorUtil.getColumnIndexOrThrow(s, name) }
        val bioNonce = i("biometric_nonce")
        val bioDek = i("biometric_wrapped_dek")
        return VaultEnvelopeEntity(
            s.getLong(i("slot_id")).toInt(), s.getLong(i("envelope_version")).toInt(), s.getText(i("kdf_algorithm")),
            s.getBlob(i("kdf_salt")), s.getLong(i("kdf_memory_kb")).toInt(), s.getLong(i("kdf_iterations")).toInt(),
            s.getLong(i("kdf_parallelism")).toInt(), s.getBlob(i("envelope_nonce")), s.getBlob(i("wrapped_payload_ciphertext")),
            if (s.isNull(bioNonce)) null else s.getBlob(bioNonce), if (s.isNull(bioDek)) null else s.getBlob(bioDek),
        )
    }

    /**
     * Reads the same ten columns insertMedia writes, by name, narrowing the integer fields with
     * toInt.
     */
    private fun readMedia(s: SqlStatement): EncryptedMediaFileEntity {
        val i = { name: String -> CursorUtil.getColumnIndexOrThrow(s, name) }
        return EncryptedMediaFileEntity(
            s.getLong(i("vault_slot")).toInt(), s.getText(i("media_id")), s.getLong(i("format_version")).toInt(),
            s.getText(i("relative_media_path")), s.getText(i("relative_thumb_path")), s.getLong(i("encrypted_size_bytes")),
            s.getLong(i("chunk_count")).toInt(), s.getText(i("ciphertext_sha256")), s.getLong(i("import_status")).toInt(),
            s.getLong(i("created_at_epoch_ms")),
        )
    }

    /**
     * The document counterpart of readMedia, with nine columns and no thumbnail path.
     */
    private fun readDocument(s: SqlStatement): EncryptedDocumentFileEntity {
        val i = { name: String -> CursorUtil.getColumnIndexOrThrow(s, name) }
        return EncryptedDocumentFileEntity(
            s.getLong(i("vault_slot")).toInt(), s.getText(i("document_id")), s.getLong(i("format_version")).toInt(),
            s.getText(i("relative_file_path")), s.getLong(i("encrypted_size_bytes")), s.getLong(i("chunk_count")).toInt(),
            s.getText(i("ciphertext_sha256")), s.getLong(i("import_status")).toInt(), s.getLong(i("created_at_epoch_ms")),
        )
    }

    /**
     * A single upsert runs outside any transaction.
     */
    override suspend fun upsertRecord(record: EncryptedRecordEntity) = onConnection { insertRecord(it, record) }

    /**
     * All records are written in one transaction, so a failure part-way leaves the transaction
     * unmarked. An empty list runs no statement.
     */
    override suspend fun upsertRecords(records: List<EncryptedRecordEntity>) =
        inTransaction { connection -> records.forEach { insertRecord(connection, it) } }

    override suspend fun upsertMediaFileEntity(mediaEntity: EncryptedMediaFileEntity) = onConnection { insertMedia(it, mediaEntity) }

    override suspend fun upsertMediaFileEntities(mediaEntities: List<EncryptedMediaFileEntity>) =
        inTransaction { connection -> mediaEntities.forEach { insertMedia(connection, it) } }

    override suspend fun upsertDocumentFileEntity(documentEntity: EncryptedDocumentFileEntity) =
        onConnection { insertDocument(it, documentEntity) }

    override suspend fun upsertDocumentFileEntities(documentEntities: List<EncryptedDocumentFileEntity>) =
        inTransaction { connection -> documentEntities.forEach { insertDocument(connection, it) } }

    override suspend fun upsertEnvelope(envelope: VaultEnvelopeEntity) = onConnection { insertEnvelope(it, envelope) }

    override suspend fun upsertEnvelopes(envelopes: List<VaultEnvelopeEntity>) =
        inTransaction { connection -> envelopes.forEach { insertEnvelope(connection, it) } }

    /**
     * The kind numbers are separate per class: kind 0 of VaultDatabaseQuery serves
     * getRecordsForSlot, while kind 0 of VaultDaoQuery serves getRecordById. The result comes back
     * untyped and is cast here.
     */
    override suspend fun countRecordsForSlot(slot: Int): Int = onConnection { VaultDatabaseQuery(slot, 4).invoke(it) as Int }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getRecordsForSlot(slot: Int): List<EncryptedRecordEntity> =
        onConnection { VaultDatabaseQuery(slot, 0).invoke(it) as List<EncryptedRecordEntity> }

    override suspend fun getEnvelopeForSlot(slot: Int): VaultEnvelopeEntity? =
        onConnection { VaultDatabaseQuery(slot, 5).invoke(it) as VaultEnvelopeEntity? }

    /**
     * This is the only whole-table read with an ORDER BY: envelopes come back by ascending
     * slot_id. Media and document rows come back in whatever order SQLite returns.
     */
    override suspend fun getAllEnvelopes(): List<VaultEnvelopeEntity> =
        onConnection { readAll(it, "SELECT * FROM vault_envelopes ORDER BY slot_id ASC", ::readEnvelope) }

    override suspend fun getRecordById(slot: Int, recordId: String): EncryptedRecordEntity? =
        onConnection { VaultDaoQuery(slot, 0, recordId).invoke(it) as EncryptedRecordEntity? }

    override suspend fun getMediaFileEntity(slot: Int, recordId: String): EncryptedMediaFileEntity? =
        onConnection { VaultDaoQuery(slot, 5, recordId).invoke(it) as EncryptedMediaFileEntity? }

    override suspend fun getAllMediaFileEntities(): List<EncryptedMediaFileEntity> =
        onConnection { readAll(it, "SELECT * FROM encrypted_media_files", ::readMedia) }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getAllMediaFileEntitiesForSlot(slot: Int): List<EncryptedMediaFileEntity> =
        onConnection { VaultDatabaseQuery(slot, 6).invoke(it) as List<EncryptedMediaFileEntity> }

    override suspend fun getDocumentFileEntity(slot: Int, recordId: String): EncryptedDocumentFileEntity? =
        onConnection { VaultDaoQuery(slot, 3, recordId).invoke(it) as EncryptedDocumentFileEntity? }

    override suspend fun getAllDocumentFileEntities(): List<EncryptedDocumentFileEntity> =
        onConnection { readAll(it, "SELECT * FROM encrypted_document_files", ::readDocument) }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getAllDocumentFileEntitiesForSlot(slot: Int): List<EncryptedDocumentFileEntity> =
        onConnection { VaultDatabaseQuery(slot, 2).invoke(it) as List<EncryptedDocumentFileEntity> }

    /**
     * The three single deletes discard whatever the query returns and complete with Unit. Whether
     * a row matched is not reported.
     */
    override suspend fun deleteRecord(slot: Int, recordId: String) {
        onConnection { VaultDaoQuery(slot, 4, recordId).invoke(it) }
    }

    override suspend fun deleteMediaFileEntity(slot: Int, recordId: String) {
        onConnection { VaultDaoQuery(slot, 2, recordId).invoke(it) }
    }

    override suspend fun deleteDocumentFileEntity(slot: Int, recordId: String) {
        onConnection { VaultDaoQuery(slot, 1, recordId).invoke(it) }
    }

    /**
     * An unconditional DELETE with nothing to bind, so the bind lambda is empty. It clears the
     * table across every slot.
     */
    override suspend fun deleteAllRecords() = onConnection { execute(it, "DELETE FROM encrypted_records") {} }

    override suspend fun deleteAllMediaFiles() = onConnection { execute(it, "DELETE FROM encrypted_media_files") {} }

    override suspend fun deleteAllDocumentFiles() = onConnection { execute(it, "DELETE FROM encrypted_document_files") {} }

    /**
     * Per-slot deletes go through VaultDatabaseQuery kinds 7, 3 and 1, one statement each, outside
     * a transaction.
     */
    override suspend fun deleteAllDocumentFilesForSlot(slot: Int) {
        onConnection { VaultDatabaseQuery(slot, 7).invoke(it) }
    }

    override suspend fun deleteAllMediaFilesForSlot(slot: Int) {
        onConnection { VaultDatabaseQuery(slot, 3).invoke(it) }
    }

    override suspend fun deleteAllRecordsForSlot(slot: Int) {
        onConnection { VaultDatabaseQuery(slot, 1).invoke(it) }
    }
}

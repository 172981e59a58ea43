/*
 * Defines a suspend storage contract for vault data split into slots. Each slot has one envelope,
 * plus encrypted records and media and document file entities keyed by slot and record ID.
 * Implementations supply the basic upsert, get and delete calls. Default methods chain those calls
 * into larger operations: vault setup, slot replacement, decoy provisioning and rekeying. The
 * defaults run each call in turn and open no transaction of their own, so a failure partway leaves
 * the earlier steps applied unless an implementation overrides them.
 */
package unnamed

interface FileEntityStore {
    suspend fun upsertRecord(record: EncryptedRecordEntity)
    suspend fun countRecordsForSlot(slot: Int): Int
    suspend fun upsertMediaFileEntity(mediaEntity: EncryptedMediaFileEntity)
    suspend fun upsertMediaFileEntities(mediaEntities: List<EncryptedMediaFileEntity>)
    suspend fun upsertDocumentFileEntity(documentEntity: EncryptedDocumentFileEntity)
    suspend fun upsertDocumentFileEntities(documentEntities: List<EncryptedDocumentFileEntity>)
    suspend fun upsertRecords(records: List<EncryptedRecordEntity>)
    suspend fun upsertEnvelope(envelope: VaultEnvelopeEntity)
    suspend fun upsertEnvelopes(envelopes: List<VaultEnvelopeEntity>)
    suspend fun getEnvelopeForSlot(slot: Int): VaultEnvelopeEntity?
    suspend fun getAllEnvelopes(): List<VaultEnvelopeEntity>
    suspend fun getRecordById(slot: Int, recordId: String): EncryptedRecordEntity?
    suspend fun getRecordsForSlot(slot: Int): List<EncryptedRecordEntity>
    suspend fun getMediaFileEntity(slot: Int, recordId: String): EncryptedMediaFileEntity?
    suspend fun getAllMediaFileEntities(): List<EncryptedMediaFileEntity>
    suspend fun getAllMediaFileEntitiesForSlot(slot: Int): List<EncryptedMediaFileEntity>
    suspend fun getDocumentFileEntity(slot: Int, recordId: String): EncryptedDocumentFileEntity?
    suspend fun getAllDocumentFileEntities(): List<EncryptedDocumentFileEntity>
    suspend fun getAllDocumentFileEntitiesForSlot(slot: Int): List<EncryptedDocumentFileEntity>
    suspend fun deleteRecord(slot: Int, recordId: String)
    suspend fun deleteMediaFileEntity(slot: Int, recordId: String)
    suspend fun deleteDocumentFileEntity(slot: Int, recordId: String)
    suspend fun deleteAllRecords()
    suspend fun deleteAllMediaFiles()
    suspend fun deleteAllDocumentFiles()

    suspend fun initializeVaultAtomically(
        envelopes: List<VaultEnvelopeEntity>,
        records: List<EncryptedRecordEntity>,
    ) {
        // Neither slot 0 nor slot 1 may already hold an envelope.
        check(getEnvelopeForSlot(0) == null && getEnvelopeForSlot(1) == null) {
            "A vault already exists."
        }
        // This runs only when both checked slots are empty. The envelopes are written as given,
        // and their slot values are not compared against 0 or 1.
        upsertEnvelopes(envelopes)
        // An empty list skips the bulk upsert entirely. The same guard appears in the methods
        // below.
        if (records.isNotEmpty()) {
            upsertRecords(records)
        }
    }

    suspend fun deleteAllDocumentFilesForSlot(slot: Int)

    suspend fun deleteAllMediaFilesForSlot(slot: Int)

    suspend fun deleteAllRecordsForSlot(slot: Int)

    suspend fun replaceAllRecordsForSlot(
        slot: Int,
        records: List<EncryptedRecordEntity>,
    ) {
        // Clearing before inserting leaves the slot holding exactly the new list. Records whose
        // own slot differs from the argument are still written, since nothing filters them.
        deleteAllRecordsForSlot(slot)
        if (records.isNotEmpty()) {
            upsertRecords(records)
        }
    }

    suspend fun replaceAllRecordsAndFilesForSlot(
        slot: Int,
        records: List<EncryptedRecordEntity>,
        mediaEntities: List<EncryptedMediaFileEntity>,
        documentEntities: List<EncryptedDocumentFileEntity>,
    ) {
        // All three kinds of data are cleared before any insert. This stops media or document
        // entities from outlasting records that are no longer in the new list.
        deleteAllRecordsForSlot(slot)
        deleteAllMediaFilesForSlot(slot)
        deleteAllDocumentFilesForSlot(slot)
        if (records.isNotEmpty()) {
            upsertRecords(records)
        }
        if (mediaEntities.isNotEmpty()) {
            upsertMediaFileEntities(mediaEntities)
        }
        if (documentEntities.isNotEmpty()) {
            upsertDocumentFileEntities(documentEntities)
        }
    }

    suspend fun disableDecoyAtomically(
        realEnvelope: VaultEnvelopeEntity,
        tombstoneEnvelope: VaultEnvelopeEntity,
        decoySlot: Int,
    ) {
        // Both envelopes go in one bulk call before the decoy slot is emptied. No envelope row is
        // deleted here, only overwritten.
        upsertEnvelopes(listOf(realEnvelope, tombstoneEnvelope))
        deleteAllRecordsForSlot(decoySlot)
        deleteAllMediaFilesForSlot(decoySlot)
        deleteAllDocumentFilesForSlot(decoySlot)
    }

    suspend fun commitVerifiedDocumentAtomically(
        entityRecord: EncryptedRecordEntity,
        documentEntity: EncryptedDocumentFileEntity,
    ) {
        // The record and the file entity share the (slot, recordId) key that the paired delete
        // methods use to remove both.
        upsertRecord(entityRecord)
        upsertDocumentFileEntity(documentEntity)
    }

    suspend fun commitVerifiedMediaAtomically(
        entityRecord: EncryptedRecordEntity,
        mediaEntity: EncryptedMediaFileEntity,
    ) {
        upsertRecord(entityRecord)
        upsertMediaFileEntity(mediaEntity)
    }

    suspend fun deleteDocumentRecordAndEntityAtomically(
        slot: Int,
        recordId: String,
    ) {
        // Both deletes use the same key, so the record and its document entity go together. If the
        // first call fails, the entity is left behind.
        deleteRecord(slot, recordId)
        deleteDocumentFileEntity(slot, recordId)
    }

    suspend fun deleteMediaRecordAndEntityAtomically(
        slot: Int,
        recordId: String,
    ) {
        deleteRecord(slot, recordId)
        deleteMediaFileEntity(slot, recordId)
    }

    suspend fun provisionOrResetDecoyAtomically(
        realEnvelope: VaultEnvelopeEntity,
        decoyEnvelope: VaultEnvelopeEntity,
        decoySlot: Int,
        decoyRecords: List<EncryptedRecordEntity>,
    ) {
        // This matches the disable path but then refills the decoy records. Calling it again
        // resets the slot to the latest list. Media and document entities are cleared and never
        // repopulated here.
        upsertEnvelopes(listOf(realEnvelope, decoyEnvelope))
        deleteAllRecordsForSlot(decoySlot)
        deleteAllMediaFilesForSlot(decoySlot)
        deleteAllDocumentFilesForSlot(decoySlot)
        if (decoyRecords.isNotEmpty()) {
            upsertRecords(decoyRecords)
        }
    }

    suspend fun rekeySlotAtomically(
        slot: Int,
        envelope: VaultEnvelopeEntity,
        records: List<EncryptedRecordEntity>,
    ) {
        // The envelope is replaced before the records. The slot's media and document entities are
        // left untouched.
        upsertEnvelope(envelope)
        replaceAllRecordsForSlot(slot, records)
    }
}

/*
 * Creates, drops, opens and checks the schema of the vault database. The constructor passes a
 * schema version and identity hashes, and createAllTables writes that same identity hash into the
 * master table. createAllTables and dropAllTables cover the same four tables: vault envelopes,
 * encrypted records, encrypted media files and encrypted document files. onValidateSchema builds
 * the expected layout of each table and compares it with what is actually in the database. Open
 * and post-migrate events are passed on to the owning database and to SchemaUtils.
 */
package unnamed;

import com.cybedex.privatevault.v2.data.PrivateVaultDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public final class VaultDatabaseOpenCallback extends OpenDelegate {
    public final PrivateVaultDatabase_Impl database;

    public VaultDatabaseOpenCallback(PrivateVaultDatabase_Impl database) {
        // The first hash string must stay identical to the value inserted into room_master_table
        // in createAllTables, or the two will disagree.
        super(5, "f91f3a492c86990266d2b09944f17e3f", "8eb5e19460f44344148fdd0dab4859fd");
        this.database = database;
    }

    @Override
    public final void createAllTables(Database2 db) {
        // getClass() is called only for its side effect: it throws NullPointerException when db is
        // null, and the same guard opens every callback here.
        db.getClass();
        // Each vault slot holds one envelope, keyed by slot_id. Only the two biometric columns may
        // be NULL, which lets an envelope exist without biometric unlock.
        Delay.execSql(db, "CREATE TABLE IF NOT EXISTS `vault_envelopes` (`slot_id` INTEGER NOT NULL, `envelope_version` INTEGER NOT NULL, `kdf_algorithm` TEXT NOT NULL, `kdf_salt` BLOB NOT NULL, `kdf_memory_kb` INTEGER NOT NULL, `kdf_iterations` INTEGER NOT NULL, `kdf_parallelism` INTEGER NOT NULL, `envelope_nonce` BLOB NOT NULL, `wrapped_payload_ciphertext` BLOB NOT NULL, `biometric_nonce` BLOB, `biometric_wrapped_dek` BLOB, PRIMARY KEY(`slot_id`))");
        // The key is (vault_slot, record_id), so the same record_id can be reused in different
        // slots. Its column order must match the primary-key positions declared in
        // onValidateSchema.
        Delay.execSql(db, "CREATE TABLE IF NOT EXISTS `encrypted_records` (`record_id` TEXT NOT NULL, `vault_slot` INTEGER NOT NULL, `schema_version` INTEGER NOT NULL, `nonce` BLOB NOT NULL, `ciphertext` BLOB NOT NULL, PRIMARY KEY(`vault_slot`, `record_id`))");
        // Every index created here must also be declared in onValidateSchema with the same name
        // and column, or validation will report a mismatch.
        Delay.execSql(db, "CREATE INDEX IF NOT EXISTS `index_encrypted_records_vault_slot` ON `encrypted_records` (`vault_slot`)");
        Delay.execSql(db, "CREATE TABLE IF NOT EXISTS `encrypted_media_files` (`vault_slot` INTEGER NOT NULL, `media_id` TEXT NOT NULL, `format_version` INTEGER NOT NULL, `relative_media_path` TEXT NOT NULL, `relative_thumb_path` TEXT NOT NULL, `encrypted_size_bytes` INTEGER NOT NULL, `chunk_count` INTEGER NOT NULL, `ciphertext_sha256` TEXT NOT NULL, `import_status` INTEGER NOT NULL, `created_at_epoch_ms` INTEGER NOT NULL, PRIMARY KEY(`vault_slot`, `media_id`))");
        Delay.execSql(db, "CREATE INDEX IF NOT EXISTS `index_encrypted_media_files_vault_slot` ON `encrypted_media_files` (`vault_slot`)");
        Delay.execSql(db, "CREATE TABLE IF NOT EXISTS `encrypted_document_files` (`vault_slot` INTEGER NOT NULL, `document_id` TEXT NOT NULL, `format_version` INTEGER NOT NULL, `relative_file_path` TEXT NOT NULL, `encrypted_size_bytes` INTEGER NOT NULL, `chunk_count` INTEGER NOT NULL, `ciphertext_sha256` TEXT NOT NULL, `import_status` INTEGER NOT NULL, `created_at_epoch_ms` INTEGER NOT NULL, PRIMARY KEY(`vault_slot`, `document_id`))");
        Delay.execSql(db, "CREATE INDEX IF NOT EXISTS `index_encrypted_document_files_vault_slot` ON `encrypted_document_files` (`vault_slot`)");
        // Stores the identity hash as a fixed row with id 42. INSERT OR REPLACE keeps exactly one
        // such row even if creation runs again.
        Delay.execSql(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        Delay.execSql(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f91f3a492c86990266d2b09944f17e3f')");
    }

    @Override
    public final void dropAllTables(Database2 db) {
        db.getClass();
        // Drops only the four data tables and leaves room_master_table in place. Any new table has
        // to be added both here and in createAllTables.
        Delay.execSql(db, "DROP TABLE IF EXISTS `vault_envelopes`");
        Delay.execSql(db, "DROP TABLE IF EXISTS `encrypted_records`");
        Delay.execSql(db, "DROP TABLE IF EXISTS `encrypted_media_files`");
        Delay.execSql(db, "DROP TABLE IF EXISTS `encrypted_document_files`");
    }

    @Override
    public final void onCreate(Database2 db) {
        db.getClass();
    }

    @Override
    public final void onOpen(Database2 db) {
        db.getClass();
        // Opening work is passed on to the owning database; this callback keeps no open state of
        // its own.
        this.database.internalOnOpen(db);
    }

    @Override
    public final void onPreMigrate(Database2 db) {
        db.getClass();
    }

    @Override
    public final void onPostMigrate(Database2 db) {
        db.getClass();
        // Runs only after a migration, so the migrated database is checked before it is used.
        SchemaUtils.verifyCompatibility(db);
    }

    @Override
    public final ValidationResult onValidateSchema(Database2 db) {
        db.getClass();
        // Each ColumnInfo takes the name, the type, a not-null flag and a primary-key position,
        // where 0 means the column is not part of the key. For example, slot_id has position 1
        // because it is the whole key.
        Map envColumns = new LinkedHashMap();
        envColumns.put("slot_id", new ColumnInfo("slot_id", "INTEGER", true, 1, null, 1));
        envColumns.put("envelope_version", new ColumnInfo("envelope_version", "INTEGER", true, 0, null, 1));
        envColumns.put("kdf_algorithm", new ColumnInfo("kdf_algorithm", "TEXT", true, 0, null, 1));
        envColumns.put("kdf_salt", new ColumnInfo("kdf_salt", "BLOB", true, 0, null, 1));
        envColumns.put("kdf_memory_kb", new ColumnInfo("kdf_memory_kb", "INTEGER", true, 0, null, 1));
        envColumns.put("kdf_iterations", new ColumnInfo("kdf_iterations", "INTEGER", true, 0, null, 1));
        envColumns.put("kdf_parallelism", new ColumnInfo("kdf_parallelism", "INTEGER", true, 0, null, 1));
        envColumns.put("envelope_nonce", new ColumnInfo("envelope_nonce", "BLOB", true, 0, null, 1));
        envColumns.put("wrapped_payload_ciphertext", new ColumnInfo("wrapped_payload_ciphertext", "BLOB", true, 0, null, 1));
        // The not-null flag is false here and on the next line, matching the nullable biometric
        // columns created in createAllTables.
        envColumns.put("biometric_nonce", new ColumnInfo("biometric_nonce", "BLOB", false, 0, null, 1));
        envColumns.put("biometric_wrapped_dek", new ColumnInfo("biometric_wrapped_dek", "BLOB", false, 0, null, 1));
        // The two empty sets mean this table is expected to have no foreign keys and no indices.
        TableInfo envExpected = new TableInfo("vault_envelopes", envColumns, new LinkedHashSet(), new LinkedHashSet());
        // Reads the table's real layout from the database so it can be compared field by field
        // with the expected one.
        TableInfo envExisting = EntrySerializer.readTableInfo(db, "vault_envelopes");
        // Returns at the first mismatching table, and the message includes both layouts. Later
        // tables are not checked once one fails.
        if (!envExpected.equals(envExisting)) {
            return new ValidationResult(false, "vault_envelopes(com.cybedex.privatevault.v2.data.VaultEnvelopeEntity).\n Expected:\n" + envExpected + "\n Found:\n" + envExisting);
        }
        Map recColumns = new LinkedHashMap();
        // record_id comes first in the map but has key position 2. This follows PRIMARY
        // KEY(`vault_slot`, `record_id`), where vault_slot is 1 and record_id is 2.
        recColumns.put("record_id", new ColumnInfo("record_id", "TEXT", true, 2, null, 1));
        recColumns.put("vault_slot", new ColumnInfo("vault_slot", "INTEGER", true, 1, null, 1));
        recColumns.put("schema_version", new ColumnInfo("schema_version", "INTEGER", true, 0, null, 1));
        recColumns.put("nonce", new ColumnInfo("nonce", "BLOB", true, 0, null, 1));
        recColumns.put("ciphertext", new ColumnInfo("ciphertext", "BLOB", true, 0, null, 1));
        LinkedHashSet recFks = new LinkedHashSet();
        LinkedHashSet recIndices = new LinkedHashSet();
        // Must match the index created in createAllTables: the same name, non-unique, on
        // vault_slot only, ascending.
        recIndices.add(new IndexInfo("index_encrypted_records_vault_slot", false, Equality.listOf("vault_slot"), Equality.listOf("ASC")));
        TableInfo recExpected = new TableInfo("encrypted_records", recColumns, recFks, recIndices);
        TableInfo recExisting = EntrySerializer.readTableInfo(db, "encrypted_records");
        if (!recExpected.equals(recExisting)) {
            return new ValidationResult(false, "encrypted_records(com.cybedex.privatevault.v2.data.EncryptedRecordEntity).\n Expected:\n" + recExpected + "\n Found:\n" + recExisting);
        }
        Map mediaColumns = new LinkedHashMap();
        // Here vault_slot is both first in the column order and first in the key, and media_id is
        // second in the key.
        mediaColumns.put("vault_slot", new ColumnInfo("vault_slot", "INTEGER", true, 1, null, 1));
        mediaColumns.put("media_id", new ColumnInfo("media_id", "TEXT", true, 2, null, 1));
        mediaColumns.put("format_version", new ColumnInfo("format_version", "INTEGER", true, 0, null, 1));
        mediaColumns.put("relative_media_path", new ColumnInfo("relative_media_path", "TEXT", true, 0, null, 1));
        mediaColumns.put("relative_thumb_path", new ColumnInfo("relative_thumb_path", "TEXT", true, 0, null, 1));
        mediaColumns.put("encrypted_size_bytes", new ColumnInfo("encrypted_size_bytes", "INTEGER", true, 0, null, 1));
        mediaColumns.put("chunk_count", new ColumnInfo("chunk_count", "INTEGER", true, 0, null, 1));
        mediaColumns.put("ciphertext_sha256", new ColumnInfo("ciphertext_sha256", "TEXT", true, 0, null, 1));
        mediaColumns.put("import_status", new ColumnInfo("import_status", "INTEGER", true, 0, null, 1));
        mediaColumns.put("created_at_epoch_ms", new ColumnInfo("created_at_epoch_ms", "INTEGER", true, 0, null, 1));
        LinkedHashSet mediaFks = new LinkedHashSet();
        LinkedHashSet mediaIndices = new LinkedHashSet();
        // Expected counterpart of index_encrypted_media_files_vault_slot. Renaming the index in
        // one place without the other fails validation.
        mediaIndices.add(new IndexInfo("index_encrypted_media_files_vault_slot", false, Equality.listOf("vault_slot"), Equality.listOf("ASC")));
        TableInfo mediaExpected = new TableInfo("encrypted_media_files", mediaColumns, mediaFks, mediaIndices);
        TableInfo mediaExisting = EntrySerializer.readTableInfo(db, "encrypted_media_files");
        if (!mediaExpected.equals(mediaExisting)) {
            return new ValidationResult(false, "encrypted_media_files(com.cybedex.privatevault.v2.data.EncryptedMediaFileEntity).\n Expected:\n" + mediaExpected + "\n Found:\n" + mediaExisting);
        }
        Map docColumns = new LinkedHashMap();
        // Same key shape as the media table: (vault_slot, document_id), with positions 1 and 2.
        docColumns.put("vault_slot", new ColumnInfo("vault_slot", "INTEGER", true, 1, null, 1));
        docColumns.put("document_id", new ColumnInfo("document_id", "TEXT", true, 2, null, 1));
        docColumns.put("format_version", new ColumnInfo("format_version", "INTEGER", true, 0, null, 1));
        docColumns.put("relative_file_path", new ColumnInfo("relative_file_path", "TEXT", true, 0, null, 1));
        docColumns.put("encrypted_size_bytes", new ColumnInfo("encrypted_size_bytes", "INTEGER", true, 0, null, 1));
        docColumns.put("chunk_count", new ColumnInfo("chunk_count", "INTEGER", true, 0, null, 1));
        docColumns.put("ciphertext_sha256", new ColumnInfo("ciphertext_sha256", "TEXT", true, 0, null, 1));
        docColumns.put("import_status", new ColumnInfo("import_status", "INTEGER", true, 0, null, 1));
        docColumns.put("created_at_epoch_ms", new ColumnInfo("created_at_epoch_ms", "INTEGER", true, 0, null, 1));
        LinkedHashSet docFks = new LinkedHashSet();
        LinkedHashSet docIndices = new LinkedHashSet();
        docIndices.add(new IndexInfo("index_encrypted_document_files_vault_slot", false, Equality.listOf("vault_slot"), Equality.listOf("ASC")));
        TableInfo docExpected = new TableInfo("encrypted_document_files", docColumns, docFks, docIndices);
        TableInfo docExisting = EntrySerializer.readTableInfo(db, "encrypted_document_files");
        if (!docExpected.equals(docExisting)) {
            return new ValidationResult(false, "encrypted_document_files(com.cybedex.privatevault.v2.data.EncryptedDocumentFileEntity).\n Expected:\n" + docExpected + "\n Found:\n" + docExisting);
        }
        // Reached only when all four tables match. room_master_table itself is never compared.
        return new ValidationResult(true, null);
    }
}

/*
 * Concrete vault database that supplies the framework hooks. These cover change tracking for four
 * encrypted tables, an empty auto-migration setup, a DAO registry, the vault DAO obtained through
 * a provider, and the open helper.
 */
package com.cybedex.privatevault.v2.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.DaoProvider;
import unnamed.EmptyList;
import unnamed.InitFactory;
import unnamed.InvalidationTracker;
import unnamed.OpenHelperFactory;
import unnamed.Reflection;
import unnamed.VaultDatabase;
import unnamed.VaultDatabaseOpenCallback;

public final class PrivateVaultDatabase_Impl extends PrivateVaultDatabase {
    /**
     * The factory receives this database, so the DAO it yields is bound to this instance, and
     * getVaultDao reads it through getValue.
     */
    public final DaoProvider daoProvider = new DaoProvider(new InitFactory(4, this));

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        // Names the four tables whose changes are tracked. Both maps are empty, so no shadow
        // tables or views take part.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "vault_envelopes", "encrypted_records", "encrypted_media_files", "encrypted_document_files");
    }

    @Override
    public final List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // Returning empty collections means no automatic migrations are generated.
        return new ArrayList();
    }

    @Override
    public final Set getAutoMigrationSpecs() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getDaoMap() {
        LinkedHashMap daoMap = new LinkedHashMap();
        // VaultDatabase is the only DAO key, mapped to an empty list.
        daoMap.put(Reflection.getOrCreateKotlinClass(VaultDatabase.class), EmptyList.INSTANCE);
        return daoMap;
    }

    @Override
    public final VaultDatabase getVaultDao() {
        return (VaultDatabase) this.daoProvider.getValue();
    }

    @Override
    public final OpenHelperFactory createOpenHelper() {
        // The callback built around this database is returned as the open helper factory.
        VaultDatabaseOpenCallback openCallback = new VaultDatabaseOpenCallback(this);
        return openCallback;
    }
}

/*
 * Abstract vault database that exposes the vault DAO and holds a shared singleton slot and the
 * schema migrations from version 1 to 5.
 */
package com.cybedex.privatevault.v2.data;

import unnamed.Database;
import unnamed.Migration;
import unnamed.ShortcutHelper;
import unnamed.VaultDatabase;

public abstract class PrivateVaultDatabase extends Database {
    public abstract VaultDatabase getVaultDao();

    public static final ShortcutHelper converters = new ShortcutHelper(28);
    /**
     * Volatile, so an instance published by one thread is visible to other threads reading this
     * slot.
     */
    public static volatile PrivateVaultDatabase instance;
    /**
     * Each migration covers one version step, so a version 1 database reaches 5 through four steps
     * in sequence.
     */
    public static final Migration migration1To2 = new Migration(1, 2, 10);
    public static final Migration migration2To3 = new Migration(2, 3, 11);
    public static final Migration migration3To4 = new Migration(3, 4, 12);
    public static final Migration migration4To5 = new Migration(4, 5, 13);
}

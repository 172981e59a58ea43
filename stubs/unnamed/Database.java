/* Stands in for Room's RoomDatabase, opening the file with android.database.sqlite at the delegate's version. */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public abstract class Database {
    public Object trackerOptions;
    public SqlDatabase sqlDatabase;
    public Database2 connection;
    public InvalidationTracker invalidationTracker;

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract List createAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract Set getAutoMigrationSpecs();

    public abstract LinkedHashMap getDaoMap();

    public abstract OpenHelperFactory createOpenHelper();

    /**
     * Unlike Room's init, the results of createAutoMigrations are never added to the list, so only
     * the migrations passed in are searched.
     */
    public void init(Context context, String name, List<Migration> migrations) {
        OpenDelegate delegate = (OpenDelegate) createOpenHelper();
        File file = context.getDatabasePath(name);
        file.getParentFile().mkdirs();
        // The file is opened directly, without the write-ahead logging that Room's automatic
        // journal mode enables on devices not low on memory, so the platform's default journal
        // mode applies.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        sqlDatabase = new SqlDatabase(db);
        connection = new StatementFactory(sqlDatabase);
        invalidationTracker = createInvalidationTracker();
        db.beginTransaction();
        try {
            int version = db.getVersion();
            if (version == 0) {
                boolean empty = !hasTables();
                delegate.createAllTables(connection);
                if (!empty) {
                    checkValid(delegate, "Pre-packaged database has an invalid schema: ");
                }
                updateIdentity(delegate);
                delegate.onCreate(connection);
            } else if (version != delegate.version) {
                migrate(delegate, version, migrations);
            } else {
                checkIdentity(delegate);
            }
            db.setVersion(delegate.version);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        delegate.onOpen(connection);
    }

    private boolean hasTables() {
        SqlStatement statement = connection.prepare("SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'");
        try {
            return statement.step() && statement.getLong(0) != 0;
        } finally {
            statement.close();
        }
    }

    private void checkValid(OpenDelegate delegate, String message) {
        ValidationResult result = delegate.onValidateSchema(connection);
        if (!result.isValid) {
            throw new IllegalStateException(message + result.expectedFoundMsg);
        }
    }

    private void updateIdentity(OpenDelegate delegate) {
        Delay.execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SqlStatement statement = connection.prepare("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)");
        try {
            statement.bindText(delegate.identityHash, 1);
            statement.step();
        } finally {
            statement.close();
        }
    }

    private void migrate(OpenDelegate delegate, int version, List<Migration> migrations) {
        int current = version;
        java.util.ArrayList<Migration> path = new java.util.ArrayList<>();
        while (current < delegate.version) {
            Migration next = null;
            for (Migration migration : migrations) {
                if (migration.startVersion == current && migration.endVersion <= delegate.version
                        && (next == null || migration.endVersion > next.endVersion)) {
                    next = migration;
                }
            }
            if (next == null) {
                break;
            }
            path.add(next);
            current = next.endVersion;
        }
        if (current != delegate.version) {
            throw new IllegalStateException("A migration from " + version + " to " + delegate.version + " was required but not found.");
        }
        delegate.onPreMigrate(connection);
        for (Migration migration : path) {
            migration.migrate(connection);
        }
        checkValid(delegate, "Migration didn't properly handle: ");
        delegate.onPostMigrate(connection);
        updateIdentity(delegate);
    }

    private void checkIdentity(OpenDelegate delegate) {
        SqlStatement exists = connection.prepare("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'");
        boolean hasMaster;
        try {
            hasMaster = exists.step();
        } finally {
            exists.close();
        }
        if (!hasMaster) {
            checkValid(delegate, "Pre-packaged database has an invalid schema: ");
            delegate.onPostMigrate(connection);
            updateIdentity(delegate);
            return;
        }
        SqlStatement statement = connection.prepare("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1");
        String found;
        try {
            found = statement.step() ? statement.getText(0) : null;
        } finally {
            statement.close();
        }
        if (!delegate.identityHash.equals(found) && !delegate.legacyIdentityHash.equals(found)) {
            throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number. Expected identity hash: "
                    + delegate.identityHash + ", found: " + found);
        }
    }

    public void internalOnOpen(Database2 db) {
        connection = db;
    }

    public boolean isOpen() {
        return sqlDatabase != null && sqlDatabase.isOpen();
    }

    public boolean canSync() {
        return true;
    }

    public Cursor query(String sql) {
        // Unlike Room's query, there is no check that the caller is off the main thread.
        return new Cursor(connection.prepare(sql));
    }

    public Database2 getConnection() {
        return connection;
    }

    /**
     * Room's useConnection(isReadOnly, block): runs the suspend block with a transactor over this
     * database's connection (the stand-in has one connection, used on the calling thread).
     */
    public Object transaction(boolean readOnly, Object block, Object continuation) {
        TransactionHolder transactor = this::getConnection;
        return CoroutineSupport.invoke2(block, transactor, continuation);
    }

    /** Room's invalidationTracker under the name RetryDispatchCoroutine uses. */
    public InvalidationTracker changeTracker() {
        return invalidationTracker;
    }

    /** Room's beginTransaction, setTransactionSuccessful and endTransaction: on the one connection's SQLite database. */
    public void beginTransaction() {
        // Unlike Room, this skips the main-thread check and does not sync the invalidation tracker
        // before the transaction starts.
        sqlDatabase.db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        sqlDatabase.db.setTransactionSuccessful();
    }

    public void endTransaction() {
        sqlDatabase.db.endTransaction();
    }
}

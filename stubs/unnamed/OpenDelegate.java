/* Stands in for Room's RoomOpenDelegate: schema version, identity hashes and the schema callbacks. */
package unnamed;

public abstract class OpenDelegate implements OpenHelperFactory {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    public OpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void createAllTables(Database2 db);

    public abstract void dropAllTables(Database2 db);

    public abstract void onCreate(Database2 db);

    public abstract void onOpen(Database2 db);

    public abstract void onPreMigrate(Database2 db);

    public abstract void onPostMigrate(Database2 db);

    public abstract ValidationResult onValidateSchema(Database2 db);
}

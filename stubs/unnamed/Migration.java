/* Stands in for Room's Migration; the kind picks the migration body. */
package unnamed;

public final class Migration {
    public final int startVersion;
    public final int endVersion;
    public final int kind;

    public Migration(int startVersion, int endVersion, int kind) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
        this.kind = kind;
    }

    /** The bodies of kinds 10 to 13 (1 to 5) hold no SQL that is known, so they run none. */
    public void migrate(Database2 db) {
    }
}

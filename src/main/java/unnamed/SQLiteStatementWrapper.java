/*
 * Exposes an SQLiteStatement through gx2: tick executes it, frameTimeNanos returns
 * the inserted row id, and frameCount returns the number of rows updated or deleted.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SQLiteStatementWrapper extends SQLiteProgramWrapper implements gx2 {
    public final SQLiteStatement statement;

    public SQLiteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public void tick() {
        this.statement.execute();
    }

    @Override
    public long frameTimeNanos() {
        // executeInsert returns the new row id, or -1 when the insert fails.
        return this.statement.executeInsert();
    }

    @Override
    public int frameCount() {
        return this.statement.executeUpdateDelete();
    }
}

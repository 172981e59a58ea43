/* Stands in for androidx.sqlite's statement that returns no rows, over a platform SQLiteStatement. */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class NonQueryStatement implements SqlStatement {
    public final SqlDatabase database;
    public final String sql;
    private final SQLiteStatement statement;

    public NonQueryStatement(SqlDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
        this.statement = database.db.compileStatement(sql);
    }

    /**
     * Value comes first here, unlike androidx.sqlite's bindLong(index, value); the platform
     * statement below takes the index first.
     */
    @Override
    public void bindLong(long value, int index) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindDouble(double value, int index) {
        statement.bindDouble(index, value);
    }

    @Override
    public void bindText(String value, int index) {
        statement.bindString(index, value);
    }

    @Override
    public void bindBlob(byte[] value, int index) {
        statement.bindBlob(index, value);
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public boolean step() {
        statement.execute();
        return false;
    }

    @Override
    public String getText(int index) {
        throw new IllegalStateException("No rows: " + sql);
    }

    @Override
    public long getLong(int index) {
        throw new IllegalStateException("No rows: " + sql);
    }

    @Override
    public byte[] getBlob(int index) {
        throw new IllegalStateException("No rows: " + sql);
    }

    @Override
    public boolean isNull(int index) {
        throw new IllegalStateException("No rows: " + sql);
    }

    @Override
    public int getColumnCount() {
        return 0;
    }

    @Override
    public String getColumnName(int index) {
        throw new IllegalStateException("No rows: " + sql);
    }

    @Override
    public void reset() {
    }

    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public void close() {
        statement.close();
    }
}

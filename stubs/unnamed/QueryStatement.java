/* Stands in for androidx.sqlite's row-returning statement over a platform cursor. */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteQuery;
import java.util.Arrays;

public final class QueryStatement implements SqlStatement {
    private static final int LONG = 1, DOUBLE = 2, TEXT = 3, BLOB = 4, NULL = 5;

    public final SqlDatabase database;
    public final String sql;
    public int[] bindingTypes = new int[0];
    public long[] longBindings = new long[0];
    public double[] doubleBindings = new double[0];
    public String[] stringBindings = new String[0];
    public byte[][] blobBindings = new byte[0][];
    private Cursor cursor;

    public QueryStatement(SqlDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    private void ensureCapacity(int index) {
        int size = index + 1;
        if (bindingTypes.length < size) {
            bindingTypes = Arrays.copyOf(bindingTypes, size);
            longBindings = Arrays.copyOf(longBindings, size);
            doubleBindings = Arrays.copyOf(doubleBindings, size);
            stringBindings = Arrays.copyOf(stringBindings, size);
            blobBindings = Arrays.copyOf(blobBindings, size);
        }
    }

    @Override
    public void bindLong(long value, int index) {
        ensureCapacity(index);
        bindingTypes[index] = LONG;
        longBindings[index] = value;
    }

    @Override
    public void bindDouble(double value, int index) {
        ensureCapacity(index);
        bindingTypes[index] = DOUBLE;
        doubleBindings[index] = value;
    }

    @Override
    public void bindText(String value, int index) {
        ensureCapacity(index);
        bindingTypes[index] = TEXT;
        stringBindings[index] = value;
    }

    @Override
    public void bindBlob(byte[] value, int index) {
        ensureCapacity(index);
        bindingTypes[index] = BLOB;
        blobBindings[index] = value;
    }

    @Override
    public void bindNull(int index) {
        ensureCapacity(index);
        bindingTypes[index] = NULL;
    }

    private void bindTo(SQLiteQuery query) {
        for (int i = 1; i < bindingTypes.length; i++) {
            switch (bindingTypes[i]) {
                case LONG: query.bindLong(i, longBindings[i]); break;
                case DOUBLE: query.bindDouble(i, doubleBindings[i]); break;
                case TEXT: query.bindString(i, stringBindings[i]); break;
                case BLOB: query.bindBlob(i, blobBindings[i]); break;
                case NULL: query.bindNull(i); break;
                default: break;
            }
        }
    }

    private Cursor ensureCursor() {
        if (cursor == null) {
            cursor = database.db.rawQueryWithFactory((db, driver, table, query) -> {
                bindTo(query);
                return new SQLiteCursor(driver, table, query);
            }, sql, null, null);
        }
        return cursor;
    }

    @Override
    public boolean step() {
        return ensureCursor().moveToNext();
    }

    /**
     * Reading before step opens the cursor here and then fails in the platform cursor, where the
     * androidx.sqlite statement throws a misuse error for having no current row.
     */
    @Override
    public String getText(int index) {
        return ensureCursor().getString(index);
    }

    @Override
    public long getLong(int index) {
        return ensureCursor().getLong(index);
    }

    @Override
    public byte[] getBlob(int index) {
        return ensureCursor().getBlob(index);
    }

    @Override
    public boolean isNull(int index) {
        return ensureCursor().isNull(index);
    }

    @Override
    public int getColumnCount() {
        return ensureCursor().getColumnCount();
    }

    @Override
    public String getColumnName(int index) {
        return ensureCursor().getColumnName(index);
    }

    @Override
    public void reset() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }

    @Override
    public void clearBindings() {
        bindingTypes = new int[0];
        longBindings = new long[0];
        doubleBindings = new double[0];
        stringBindings = new String[0];
        blobBindings = new byte[0][];
    }

    /**
     * No closed flag is kept, so the statement still works after close; the androidx.sqlite
     * statement rejects any use once closed.
     */
    @Override
    public void close() {
        clearBindings();
        reset();
    }
}

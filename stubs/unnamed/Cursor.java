/* Stands in for the row cursor Room's raw query returns, read through a prepared statement. */
package unnamed;

public final class Cursor implements AutoCloseable {
    public final SqlStatement statement;

    public Cursor(SqlStatement statement) {
        this.statement = statement;
    }

    public boolean moveToNext() {
        return statement.step();
    }

    public String getString(int index) {
        return statement.getText(index);
    }

    public long getLong(int index) {
        return statement.getLong(index);
    }

    public byte[] getBlob(int index) {
        return statement.getBlob(index);
    }

    public boolean isNull(int index) {
        return statement.isNull(index);
    }

    @Override
    public void close() {
        statement.close();
    }
}

/* Stands in for androidx.sqlite's SQLiteStatement as the DAO queries use it (value before index). */
package unnamed;

public interface Cursor2 extends AutoCloseable {
    void bindLong(long value, int index);

    void bindText(String value, int index);

    boolean step();

    String getText(int index);

    long getLong(int index);

    byte[] getBlob(int index);

    int getColumnCount();

    String getColumnName(int index);

    @Override
    void close();
}

/* Stands in for androidx.sqlite's SQLiteStatement: the full statement a connection prepares. */
package unnamed;

public interface SqlStatement extends SQLiteStatement {
    void bindBlob(byte[] value, int index);

    void bindDouble(double value, int index);

    void bindNull(int index);

    void reset();

    void clearBindings();
}

/* Stands in for androidx.sqlite's SQLiteStatement (column access of a prepared statement). */
package unnamed;

public interface SQLiteStatement extends Cursor2 {
    boolean isNull(int index);
}

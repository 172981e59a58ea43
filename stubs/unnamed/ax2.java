/* Stands in for androidx.sqlite's SupportSQLiteDatabase (renamed): L = isWriteAheadLoggingEnabled. */
package unnamed;

public interface ax2 {
    boolean L();
}

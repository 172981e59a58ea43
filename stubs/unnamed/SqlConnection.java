/* Stands in for androidx.sqlite's SQLiteConnection: prepares statements. */
package unnamed;

public interface SqlConnection {
    SqlStatement prepare(String sql);
}

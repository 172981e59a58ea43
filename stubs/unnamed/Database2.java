/* Stands in for androidx.sqlite's SQLiteConnection as Room hands it to the open delegate and DAOs. */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface Database2 extends SqlConnection, Closeable {
    SqlStatement createStatement(String sql);

    @Override
    default SqlStatement prepare(String sql) {
        return createStatement(sql);
    }

    @Override
    void close() throws IOException;
}

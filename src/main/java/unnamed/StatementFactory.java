/*
 * Turns SQL text into a statement for one shared SqlDatabase: text whose trimmed first three
 * letters are WIT, SEL or PRA becomes a QueryStatement with empty binding arrays, anything else a
 * NonQueryStatement. close closes that shared database.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

public final class StatementFactory implements Database2 {
    public final SqlDatabase database;

    public StatementFactory(SqlDatabase database) {
        this.database = database;
    }

    @Override
    public final SqlStatement createStatement(String query) {
        SqlDatabase database = this.database;
        String trimmed = StringUtils.trim(query).toString();
        if (trimmed.length() >= 3) {
            // The case-insensitive test looks at the trimmed text, so "  select 1" matches, but
            // the statement keeps the original untrimmed query. Trimmed text under three
            // characters always becomes a NonQueryStatement.
            String prefix = trimmed.substring(0, 3).toUpperCase(Locale.ROOT);
            // WITH, SELECT and PRAGMA statements return rows
            if (prefix.equals("WIT") || prefix.equals("SEL") || prefix.equals("PRA")) {
                QueryStatement statement = new QueryStatement(database, query);
                statement.bindingTypes = new int[0];
                statement.longBindings = new long[0];
                statement.doubleBindings = new double[0];
                statement.stringBindings = new String[0];
                statement.blobBindings = new byte[0][];
                return statement;
            }
        }
        return new NonQueryStatement(database, query);
    }

    @Override
    public final void close() throws IOException {
        this.database.close();
    }
}

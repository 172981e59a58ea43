/* Stands in for androidx.sqlite's SQLite.execSQL extension (and other merged helpers). */
package unnamed;

public final class Delay {
    private Delay() {
    }

    public static void execSql(SqlConnection connection, String sql) {
        SqlStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }
}

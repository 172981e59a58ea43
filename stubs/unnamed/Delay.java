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

    public static byte[] copyOf(byte[] bytes) {
        return bytes == null ? null : java.util.Arrays.copyOf(bytes, bytes.length);
    }

    /** An icon followed by its label. */
    public static void c(String label, Object icon, Object composer, int changed) {
        UiNodes.icon(composer, icon, null, null);
        UiNodes.text(composer, label, null);
    }

    /** IconButton(onClick, modifier, enabled, colors, content, composer, changed, defaults). */
    public static void runEffect(Object onClick, Object modifier, boolean enabled, Object colors, Object content, Object composer, int changed, int defaults) {
        UiNodes.button(composer, onClick, modifier, UiNodes.flag(enabled, defaults, 2, true), content, false);
    }
}

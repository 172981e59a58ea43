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

    /** Icons.Filled.Build (the password tools button) */
    public static x41 toolsIcon() {
        return MaterialIcons.get("Filled.Build");
    }

    /** IconButton(onClick, modifier, enabled, colors, content, composer, changed, defaults). */
    public static void button(Object onClick, Object modifier, boolean enabled, Object colors, Object content, Object composer, int changed, int defaults) {
        UiNodes.button(composer, onClick, modifier, UiNodes.flag(enabled, defaults, 2, true), content, false);
    }

    /** A media position in milliseconds as m:ss. */
    public static String formatFloat(float millis) {
        long seconds = (long) (millis / 1000f);
        return String.format(java.util.Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** kotlinx's unboxState: a job's final state is its result (this stand-in keeps no boxed states). */
    public static Object getResult(Object state) {
        return state;
    }

    /** CoroutineContext.Element.DefaultImpls.plus for a renamed element. */
    public static Ref plus(ContextElement2 element, Ref context) {
        return Ref.of(kotlin.coroutines.CoroutineContext.DefaultImpls.plus(element, context));
    }

    /** CoroutineContext.Element.DefaultImpls.get: the element itself when its key is asked for. */
    public static ContextElement2 get(ContextElement2 element, CharSequenceSupplier key) {
        return element.getKey().equals(key) ? element : null;
    }

    /** CoroutineContext.Element.DefaultImpls.minusKey: empty when the element's key is removed. */
    public static Ref minusKey(ContextElement2 element, CharSequenceSupplier key) {
        return element.getKey().equals(key) ? Ref.of(kotlin.coroutines.EmptyCoroutineContext.INSTANCE) : element;
    }
}

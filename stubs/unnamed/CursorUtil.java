/* Stands in for Room's getColumnIndexOrThrow over a statement or a cursor (and other merged helpers). */
package unnamed;

public final class CursorUtil {
    private CursorUtil() {
    }

    public static int getColumnIndexOrThrow(Cursor2 statement, String name) {
        int index = ColumnIndex.indexOf(statement, name);
        if (index >= 0) {
            return index;
        }
        StringBuilder columns = new StringBuilder();
        for (int i = 0; i < statement.getColumnCount(); i++) {
            columns.append(i == 0 ? "" : ", ").append(statement.getColumnName(i));
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: [" + columns + "]");
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return getColumnIndexOrThrow(cursor.statement, name);
    }

    public static ElementModifier materialize(ComposerImpl composer, ap1 modifier) {
        return androidx.compose.ui.ComposedModifier.materialize(composer, modifier);
    }

    public static ElementModifier materializeModifier(ComposerImpl composer, ap1 modifier) {
        return androidx.compose.ui.ComposedModifier.materialize(composer, modifier);
    }

    public static ElementModifier composed(ComposerImpl composer, ap1 modifier) {
        return androidx.compose.ui.ComposedModifier.materialize(composer, modifier);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A labelled row (tag and name) that runs onClick when active. */
    public static void render(String tag, String name, boolean active, Object onClick, Object composer, int changed, int defaults) {
        UiNodes.button(composer, onClick, null, active, new CollectionUtils.TwoTexts(tag, name), false);
    }
}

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
}

/* Stands in for Room's SQLiteStatementUtil.getColumnIndex (-1 when the column is absent). */
package unnamed;

public final class ColumnIndex {
    private ColumnIndex() {
    }

    public static int indexOf(Cursor2 statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        String quoted = "`" + name + "`";
        for (int i = 0; i < count; i++) {
            if (quoted.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }

    /** The same name also stands for kotlin.jvm.internal.Ref.IntRef (new ColumnIndex(0), .value). */
    public int value;

    public ColumnIndex(int value) {
        this.value = value;
    }

    /** The same name as another IntRef (a tab row's tab width): its element. */
    public int index;
}

/* Stands in for Room's TableInfo reading helpers: foreign key rows and one index's columns. */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

public final class TableInfoReader {
    private TableInfoReader() {
    }

    public static List readForeignKeyMappings(SqlStatement statement) {
        int idColumn = CommonUtils.columnIndexOf(statement, "id");
        int sequenceColumn = CommonUtils.columnIndexOf(statement, "seq");
        int fromColumn = CommonUtils.columnIndexOf(statement, "from");
        int toColumn = CommonUtils.columnIndexOf(statement, "to");
        ArrayList<ForeignKeyMapping> mappings = new ArrayList<>();
        while (statement.step()) {
            mappings.add(new ForeignKeyMapping((int) statement.getLong(idColumn), (int) statement.getLong(sequenceColumn),
                    statement.getText(fromColumn), statement.getText(toColumn)));
        }
        Collections.sort(mappings);
        return mappings;
    }

    public static IndexInfo readIndex(SqlConnection connection, String name, boolean unique) {
        SqlStatement statement = connection.prepare("PRAGMA index_xinfo(`" + name.replace("`", "``") + "`)");
        try {
            int sequenceColumn = CommonUtils.columnIndexOf(statement, "seqno");
            int cidColumn = CommonUtils.columnIndexOf(statement, "cid");
            int nameColumn = CommonUtils.columnIndexOf(statement, "name");
            int descColumn = CommonUtils.columnIndexOf(statement, "desc");
            if (sequenceColumn == -1 || cidColumn == -1 || nameColumn == -1 || descColumn == -1) {
                return null;
            }
            TreeMap<Integer, String> columns = new TreeMap<>();
            TreeMap<Integer, String> orders = new TreeMap<>();
            while (statement.step()) {
                if ((int) statement.getLong(cidColumn) < 0) {
                    continue;
                }
                int sequence = (int) statement.getLong(sequenceColumn);
                columns.put(sequence, statement.getText(nameColumn));
                orders.put(sequence, statement.getLong(descColumn) > 0L ? "DESC" : "ASC");
            }
            return new IndexInfo(name, unique, new ArrayList<>(columns.values()), new ArrayList<>(orders.values()));
        } finally {
            statement.close();
        }
    }
}

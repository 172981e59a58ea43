/* Stands in for Room's DBUtil.dropFtsSyncTriggers, run after a migration. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SchemaUtils {
    private SchemaUtils() {
    }

    public static void verifyCompatibility(Database2 db) {
        List<String> triggers = new ArrayList<>();
        SqlStatement statement = db.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (statement.step()) {
                triggers.add(statement.getText(0));
            }
        } finally {
            statement.close();
        }
        for (String trigger : triggers) {
            if (trigger.startsWith("room_fts_content_sync_")) {
                Delay.execSql(db, "DROP TRIGGER IF EXISTS " + trigger);
            }
        }
    }
}

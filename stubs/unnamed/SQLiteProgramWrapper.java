/* Stands in for androidx.sqlite's FrameworkSQLiteProgram under its renamed name: the base that holds the wrapped SQLite program. */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SQLiteProgramWrapper {
    private final SQLiteProgram program;

    public SQLiteProgramWrapper(SQLiteProgram program) {
        this.program = program;
    }
}

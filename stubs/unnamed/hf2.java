/* Stands in for Room's RoomDatabase.Builder: a(...) = addMigrations, b() = build. */
package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class hf2 {
    public final Context context;
    public final Class klass;
    public final String name;
    public final List<Migration> migrations = new ArrayList<>();

    public hf2(Context context, Class klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    public hf2 a(Migration... added) {
        migrations.addAll(Arrays.asList(added));
        return this;
    }

    /**
     * Unlike Room's build, which first sets up default executors and an open-helper factory, this
     * stub only loads the klass name plus "_Impl" reflectively and calls init with the context,
     * name and migrations.
     */
    public Database b() {
        Database database;
        try {
            database = (Database) Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + klass.getName() + "_Impl", e);
        }
        database.init(context, name, migrations);
        return database;
    }
}

/* Stands in for androidx.sqlite's SupportSQLiteStatement under its renamed name: execute, executeInsert, executeUpdateDelete. */
package unnamed;

public interface gx2 {
    void tick();

    long frameTimeNanos();

    int frameCount();
}

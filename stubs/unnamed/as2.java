/*
 * Stands in for Compose's SnapshotKt under its obfuscated name, with one global snapshot: a record
 * is readable and writable as it is, and a write schedules a new composition pass.
 */
package unnamed;

public final class as2 {
    /** The current thread's snapshot holder; q() gives none. */
    public static final vr2 a = vr2.GLOBAL;
    /** The lock writes take. */
    public static final Object b = new Object();

    private as2() {
    }

    public static fu2 t(fu2 record, Object state) {
        return record;
    }

    public static fu2 i(fu2 record) {
        return record;
    }

    public static vr2 k() {
        return vr2.GLOBAL;
    }

    public static fu2 o(fu2 first, Object state, vr2 snapshot, fu2 current) {
        return current;
    }

    public static void n(vr2 snapshot, Object state) {
        Recomposer.invalidate();
    }
}

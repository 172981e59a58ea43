/* Stands in for Compose's Updater.set/update (write a value to the node being emitted, as tm2.k) under the names an R8-merged app holder (ComposePasswordUtils extends this) carries. */
package unnamed;

public abstract class ComposeUpdaters {
    public static void set(Object composer, Object setter, Object value) {
        tm2.k(composer, setter, value);
    }

    public static void setValue(Object composer, Object setter, Object value) {
        tm2.k(composer, setter, value);
    }

    public static void update(Object composer, Object setter, Object value) {
        tm2.k(composer, setter, value);
    }

    public static void updateNode(Object composer, Object setter, Object value) {
        tm2.k(composer, setter, value);
    }
}

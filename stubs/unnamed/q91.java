/* Stands in for Compose's default key-mapping holder; g is the common mapping (ShortcutHelper kind 12). */
package unnamed;

public final class q91 {
    public static final q91 a = new q91();

    public final Object g = new ShortcutHelper(12);

    private q91() {
    }
}

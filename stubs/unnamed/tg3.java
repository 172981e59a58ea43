/* Stands in for androidx.core's ViewCompat holder under its obfuscated name: a is its per-view cache. */
package unnamed;

public final class tg3 {
    public static final java.util.WeakHashMap a = new java.util.WeakHashMap();

    private tg3() {
    }
}

/*
 * Stands in for an R8-merged holder of library top-level functions under its obfuscated name;
 * h is kotlinx.coroutines' MutableStateFlow(value) factory.
 */
package unnamed;

public final class wm3 {
    private wm3() {
    }

    public static yt2 h(Object value) {
        return new yt2(value);
    }
}

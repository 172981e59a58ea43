/* Stands in for foundation's default grid item span (one cell) under a renamed holder. */
package unnamed;

public final class SpanDefaults {
    public static final Object DEFAULT_SPAN = null;

    private SpanDefaults() {
    }
}

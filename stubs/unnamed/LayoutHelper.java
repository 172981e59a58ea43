/* Stands in for foundation's columnMeasurePolicy under a renamed holder; forwards to c10.a. */
package unnamed;

public final class LayoutHelper {
    private LayoutHelper() {
    }

    public static LayoutPolicy columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return c10.a(arrangement, alignment, composer, changed);
    }

    /** rowMeasurePolicy under this name (fg2.b). */
    public static LayoutPolicy measure(Object arrangement, Object alignment, Object composer, int changed) {
        return fg2.b(arrangement, alignment, composer, changed);
    }
}

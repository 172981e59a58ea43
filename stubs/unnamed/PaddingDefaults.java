/* Stands in for foundation's columnMeasurePolicy under a renamed holder; forwards to c10.a. */
package unnamed;

public final class PaddingDefaults {
    private PaddingDefaults() {
    }

    public static LayoutPolicy padding(Object arrangement, Object alignment, Object composer, int changed) {
        return c10.a(arrangement, alignment, composer, changed);
    }
}

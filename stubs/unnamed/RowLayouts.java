/* Stands in for foundation's rowMeasurePolicy under a renamed holder. */
package unnamed;

public final class RowLayouts {
    private RowLayouts() {
    }

    public static LayoutPolicy rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return fg2.b(arrangement, alignment, composer, changed);
    }

    public static LayoutPolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return fg2.b(arrangement, alignment, composer, changed);
    }
}

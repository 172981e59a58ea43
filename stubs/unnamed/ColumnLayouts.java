/* Stands in for foundation's columnMeasurePolicy under a renamed holder. */
package unnamed;

public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static LayoutPolicy columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return c10.a(arrangement, alignment, composer, changed);
    }
}

/* Stands in for foundation's rowMeasurePolicy under a renamed holder: a Row policy keeping arrangement and alignment. */
package unnamed;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static LayoutPolicy rowPolicy(Object arrangement, Object verticalAlignment, Object composer, int changed) {
        return new LayoutPolicy("Row", arrangement, verticalAlignment);
    }

    public static LayoutPolicy measurePolicy(Object arrangement, Object verticalAlignment, Object composer, int changed) {
        return fg2.b(arrangement, verticalAlignment, composer, changed);
    }
}

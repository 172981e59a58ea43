/* Stands in for foundation's rowMeasurePolicy under a renamed holder; forwards to fg2.b. */
package unnamed;

public final class RowLayout {
    private RowLayout() {
    }

    public static LayoutPolicy row(Object arrangement, Object alignment, Object composer, int changed) {
        return fg2.b(arrangement, alignment, composer, changed);
    }

    public static LayoutPolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return fg2.b(arrangement, alignment, composer, changed);
    }

    public static LayoutPolicy policy(Object arrangement, Object alignment, Object composer, int changed) {
        return fg2.b(arrangement, alignment, composer, changed);
    }
}

/* Stands in for foundation's columnMeasurePolicy under a renamed holder; c10.a holds the code. */
package unnamed;

public final class ComposeBuilders {
    private ComposeBuilders() {
    }

    public static LayoutPolicy columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return c10.a(arrangement, alignment, composer, changed);
    }
}

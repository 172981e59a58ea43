/* Stands in for foundation's columnMeasurePolicy under a renamed holder. */
package unnamed;

public final class PolicyFactory {
    private PolicyFactory() {
    }

    public static LayoutPolicy a(Object arrangement, Object alignment, Object composer, int changed) {
        return c10.a(arrangement, alignment, composer, changed);
    }
}

/* Stands in for foundation's rowMeasurePolicy under a renamed holder; forwards to fg2.b. */
package unnamed;

public final class Layouts {
    private Layouts() {
    }

    public static LayoutPolicy rememberRowLayout(Object arrangement, Object alignment, Object composer, int changed) {
        return fg2.b(arrangement, alignment, composer, changed);
    }
}

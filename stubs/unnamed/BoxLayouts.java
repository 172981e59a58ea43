/* Stands in for foundation's Box measure policy under a renamed holder; tr.e holds the code. */
package unnamed;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static LayoutPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return tr.e(alignment, propagateMinConstraints);
    }
}

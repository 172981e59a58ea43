/* Stands in for foundation's maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) under its obfuscated holder. */
package unnamed;

public final class tr {
    private tr() {
    }

    public static LayoutPolicy e(Object alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy("Box", null, alignment);
    }
}

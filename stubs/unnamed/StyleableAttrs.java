/* Stands in for AppCompat's R.styleable arrays (renamed): LinearLayoutCompat_Layout is layout_gravity, layout_width, layout_height, layout_weight. */
package unnamed;

public final class StyleableAttrs {
    public static final int[] WEIGHTED_LAYOUT = {android.R.attr.layout_gravity, android.R.attr.layout_width, android.R.attr.layout_height, android.R.attr.layout_weight};

    private StyleableAttrs() {
    }
}

/* Stands in for Compose's default icon fill colour (Color.Black) under a renamed holder. */
package unnamed;

public final class IconColors {
    public static final long defaultFill = Dimension.black;

    private IconColors() {
    }
}

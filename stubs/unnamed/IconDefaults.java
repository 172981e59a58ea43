/* Stands in for Compose's default path fill type (NonZero) under a renamed holder. */
package unnamed;

public final class IconDefaults {
    public static final int defaultFillType = 0;

    private IconDefaults() {
    }
}

/* Stands in for ButtonDefaults.buttonColors(containerColor) under a renamed holder: the colours are not drawn, so the container colour is kept as given. */
package unnamed;

public final class ColorDefaults extends tu0 {
    private ColorDefaults() {
        super(600);
    }

    public static Object a(long containerColor, Object composer) {
        return containerColor;
    }

    /** The emphasised text weight the renamed files pass under this name (SemiBold). */
    public static final ColorDefaults emphasis = new ColorDefaults();
}

/* Stands in for ButtonDefaults.buttonColors(containerColor) under a renamed holder: the colours are not drawn, so the container colour is kept as given. */
package unnamed;

public final class ColorDefaults {
    private ColorDefaults() {
    }

    public static Object a(long containerColor, Object composer) {
        return containerColor;
    }
}

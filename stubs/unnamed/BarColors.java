/* Stands in for material3's TopAppBarDefaults colours under a renamed holder: rememberColor gives the colours (the colour itself here). */
package unnamed;

public final class BarColors {
    private BarColors() {
    }

    public static long rememberColor(long color, Object composer) {
        return color;
    }
}

/* Stands in for a material3 colours-defaults factory under a renamed holder: of(color, composer) gives the colours, which is the colour itself here. */
package unnamed;

public final class ColorRefs {
    private ColorRefs() {
    }

    public static long of(long color, Object composer) {
        return color;
    }
}

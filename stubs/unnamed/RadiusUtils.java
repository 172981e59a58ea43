/* Stands in for CornerRadius's accessors (a value class over two packed floats, renamed). */
package unnamed;

public final class RadiusUtils {
    private RadiusUtils() {
    }

    public static float x(long radius) {
        return Float.intBitsToFloat((int) (radius >> 32));
    }

    public static float y(long radius) {
        return Float.intBitsToFloat((int) (radius & 0xFFFFFFFFL));
    }
}

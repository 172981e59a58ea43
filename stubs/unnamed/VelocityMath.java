/* Stands in for Velocity's packed-value helpers (two floats in a long, renamed): scale both, read x or y. */
package unnamed;

public final class VelocityMath {
    private VelocityMath() {
    }

    public static float xOf(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float yOf(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    public static long scale(float factor, long packed) {
        return ((long) Float.floatToRawIntBits(xOf(packed) * factor) << 32) | (Float.floatToRawIntBits(yOf(packed) * factor) & 0xFFFFFFFFL);
    }
}

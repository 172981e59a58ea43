/* Stands in for Compose's TextUnit: a float value with its unit type packed in one long. */
package unnamed;

public final class TextUnits {
    public static final long UNSPECIFIED = Float.floatToRawIntBits(Float.NaN) & 0xFFFFFFFFL;

    private TextUnits() {
    }

    public static long sp(float value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static boolean isUnspecified(long packed) {
        return (packed & 0xFF00000000L) == 0L;
    }
}

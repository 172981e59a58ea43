/* Stands in for Compose's TextUnit equality and toString under a renamed holder. */
package unnamed;

public final class TextStyleUtils {
    public static final long defaultUnit = TextUnits.UNSPECIFIED;

    private TextStyleUtils() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    public static String describe(long packed) {
        long type = packed & 0xFF00000000L;
        float value = Float.intBitsToFloat((int) packed);
        if (type == 0x100000000L) {
            return value + ".sp";
        }
        if (type == 0x200000000L) {
            return value + ".em";
        }
        return "Unspecified";
    }
}

/* Stands in for Compose's TextUnit helpers (Int.sp, isUnspecified) under a renamed holder. */
package unnamed;

public final class ValueUtils {
    private ValueUtils() {
    }

    public static long create(int value) {
        return TextUnits.sp((float) value);
    }

    public static boolean isUnspecified(long packed) {
        return TextUnits.isUnspecified(packed);
    }
}

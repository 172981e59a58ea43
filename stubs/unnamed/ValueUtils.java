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

    /** The header row's icon (Icons.Filled.Shield). */
    public static x41 emptyPainter() {
        return MaterialIcons.get("Filled.Shield");
    }
}

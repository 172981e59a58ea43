/* Stands in for an R8-merged holder of Compose ui-unit functions under its obfuscated name: b is Constraints(minWidth, maxWidth?, ..., defaults mask) packed into a long. */
package unnamed;

public final class wc0 {
    private wc0() {
    }

    /** Constraints(minWidth, minHeight) with the maximums left infinite (the mask's default bits); packed as minWidth, maxWidth, minHeight, maxHeight in 16 bits each. */
    public static long b(int minWidth, int minHeight, int defaultsMask) {
        return ((long) (minWidth & 0xFFFF) << 48) | (0xFFFFL << 32) | ((long) (minHeight & 0xFFFF) << 16) | 0xFFFFL;
    }

    /** Icons.Filled.Info */
    public static x41 E() {
        return MaterialIcons.get("Filled.Info");
    }
}

/* Stands in for kotlin.ranges' coerceIn under a renamed holder. */
package unnamed;

public final class StdHelpers {
    private StdHelpers() {
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}

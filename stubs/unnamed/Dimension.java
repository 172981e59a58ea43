/* Stands in for androidx.compose.ui.graphics.Color (a value class over a packed long) under the renamed name the files use. */
package unnamed;

public final class Dimension {
    public static final long UNSPECIFIED = 16L;
    public static final long black = 0xFF000000L << 32;

    public final long value;

    public Dimension(long value) {
        this.value = value;
    }

    public static boolean equalsValue(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Dimension && ((Dimension) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
    /** Colour constants the renamed files name (Color.Unspecified: the theme's colour applies). */
    public static final long labelColor = UNSPECIFIED;
    public static final long barColor = UNSPECIFIED;
}

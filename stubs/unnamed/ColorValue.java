/* Stands in for Compose's Color value class (packed ARGB long) as a boxed value under a renamed name; the static helpers hand on to Color. */
package unnamed;

public final class ColorValue {
    public static final long UNSPECIFIED = Dimension.UNSPECIFIED;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static long withAlpha(float alpha, long color) {
        return Color.copyWithAlpha(alpha, color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}

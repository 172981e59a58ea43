/* Stands in for a renamed value class over a long (a time or a packed offset: press position, animation target). */
package unnamed;

public final class Timestamp {
    public final long value;

    public Timestamp(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Timestamp && ((Timestamp) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    /** Offset.x of a packed offset (x in the high 32 bits as a float). */
    public static float unpackX(long offset) {
        return Float.intBitsToFloat((int) (offset >>> 32));
    }

    /** Offset.y of a packed offset (y in the low 32 bits as a float). */
    public static float unpackY(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    /** Offset minus: a - b, coordinate by coordinate. */
    public static long delta(long a, long b) {
        float x = unpackX(a) - unpackX(b), y = unpackY(a) - unpackY(b);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}

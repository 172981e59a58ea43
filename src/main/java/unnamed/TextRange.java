/*
 * Packs a start and an end offset into one long and reads them back with static helpers, so
 * callers can pass ranges as plain longs. An instance only wraps such a long to give it equality,
 * hashing and text.
 */
package unnamed;

// Start in the high 32 bits, end in the low 32 bits.
public final class TextRange {
    public static final int c;
    public static final long b;
    public final long a;

    static {
        c = 0;
        // b is whatever y5.b(0, 0) builds; CancelListener writes it as its reset range.
        b = y5.b(0, 0);
    }

    public TextRange(long a) {
        this.a = a;
    }

    public static final boolean a(long range, long other) {
        return range == other;
    }

    public static final boolean b(long range) {
        // True for a collapsed range, where start equals end.
        return (int) (range >> 32) == (int) (range & 0xffffffffL);
    }

    public static final int c(long range) {
        // Length is max minus min, so 7..3 and 3..7 both give 4.
        return d(range) - e(range);
    }

    public static final int d(long range) {
        int start = (int) (range >> 32);
        int end = (int) (4294967295L & range);
        return start > end ? start : end;
    }

    public static final int e(long range) {
        int start = (int) (range >> 32);
        int end = (int) (4294967295L & range);
        return start > end ? end : start;
    }

    public static final boolean f(long range) {
        // True when start is past end: start 7, end 3 is reversed, while d gives 7 and e gives 3.
        return (int) (range >> 32) > (int) (range & 0xffffffffL);
    }

    public static String g(long range) {
        StringBuilder sb = new StringBuilder("TextRange(");
        sb.append((int) (range >> 32));
        sb.append(", ");
        // Prints start then end, for example TextRange(7, 3).
        return HashUtils.appendIntAndFinish(sb, (int) (range & 4294967295L), ')');
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TextRange) && this.a == ((TextRange) obj).a;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.a);
    }

    @Override
    public final String toString() {
        return g(this.a);
    }
}

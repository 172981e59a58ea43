/* Stands in for androidx.compose.ui.unit.IntOffset under its obfuscated name (a value class over a long); b is Zero. */
package unnamed;

public final class k53 {
    public static final long b = 0L;

    public final long a;

    public k53(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k53 && ((k53) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}

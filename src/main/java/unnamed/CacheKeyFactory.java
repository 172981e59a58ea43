/*
 * Small one-argument mappings of the app merged into one class, chosen by kind: kind 26 formats a
 * byte as two lowercase hex digits.
 */
package unnamed;

public final class CacheKeyFactory implements Function1 {
    public final int kind;

    public CacheKeyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        return String.format("%02x", (Byte) arg);
    }
}

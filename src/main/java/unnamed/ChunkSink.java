/*
 * Small no-argument lambdas of the app merged into one class, chosen by kind: kind 2 is the
 * default cancellation signal (never cancelled), kinds 3 and 9 are the wall clock in ms (the
 * policy gate's clock and the session manager's clock).
 */
package unnamed;

public final class ChunkSink implements ValueProvider, yw0 {
    public final int kind;

    public ChunkSink(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        switch (this.kind) {
            case 2:
                return Boolean.FALSE;
            default:
                return System.currentTimeMillis();
        }
    }

    @Override
    public final Object b() {
        return getValue();
    }
}

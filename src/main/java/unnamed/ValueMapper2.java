/*
 * Adapts an IdExtractor to java.util.function.Function and casts its result by kind.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public final class ValueMapper2 implements Function {
    public final int kind;
    public final UnaryFunction function;

    public ValueMapper2(UnaryFunction function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // Every kind invokes the same function. Kinds 0 and 2 cast the result to AtomicInteger,
        // while 1 and any other value cast it to LockHandle, so a mismatched kind throws
        // ClassCastException on a non-null result.
        switch (this.kind) {
            case 0:
                return (AtomicInteger) ((IdExtractor) this.function).invoke(obj);
            case 1:
                return (LockHandle) ((IdExtractor) this.function).invoke(obj);
            case 2:
                return (AtomicInteger) ((IdExtractor) this.function).invoke(obj);
            default:
                return (LockHandle) ((IdExtractor) this.function).invoke(obj);
        }
    }
}

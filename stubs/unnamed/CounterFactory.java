/* Stands in for a merged no-argument kotlin lambda holder: kind 7 makes a new AtomicInteger at 0 (a pending-write counter). */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterFactory implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public CounterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        return new AtomicInteger(0);
    }
}

/*
 * A coroutine context element identified by the shared static key. plus, get and minusKey all
 * delegate to Delay, and fold applies the operation once with this element. It holds the parent
 * context and an atomic counter that starts at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class CoroutineIdElement implements ContextElement2 {
    public static final BufferPool key = new BufferPool(23);
    public final ParentContext context;
    public final AtomicInteger nextId;

    public CoroutineIdElement(ParentContext coroutineContext) {
        this.context = coroutineContext;
        this.nextId = new AtomicInteger(0);
    }

    @Override
    public final Ref plus(Ref context) {
        return Delay.plus(this, context);
    }

    @Override
    public final ContextElement2 get(CharSequenceSupplier key) {
        return Delay.get(this, key);
    }

    @Override
    public final Ref minusKey(CharSequenceSupplier key) {
        return Delay.minusKey(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CharSequenceSupplier getKey() {
        return key;
    }
}

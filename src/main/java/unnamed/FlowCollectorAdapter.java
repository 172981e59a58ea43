/*
 * Adapts ar0 collection onto delegate, passing each value along with the caller's continuation.
 */
package unnamed;

/**
 * Forwards each collected value to a delegate.
 */
public final class FlowCollectorAdapter implements ar0 {
    public final un2 delegate;

    public FlowCollectorAdapter(u82 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object o(final Object value, final n70 continuation) {
        final Object result = this.delegate.a(continuation, value);
        // The suspension marker is returned unchanged so the caller suspends; any other result is
        // dropped and j83.a returned.
        if (result == y80.COROUTINE_SUSPENDED) {
            return result;
        }
        return j83.a;
    }
}

/*
 * Bridge piece: a kotlinx.coroutines dispatcher (Dispatchers.IO / Default) under the renamed
 * dispatcher names the files use; dispatching is handed on to the real one.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherAdapter extends CoroutineDispatcher implements DispatcherRef, CoroutineDispatcherBase, SchedulerDispatcher, TaskDispatcher, CoroutineContextHolder {
    /**
     * A separate wrapper, not Dispatchers.IO itself: it prints the same, but == or equals against
     * Dispatchers.IO is false.
     */
    public static final DispatcherAdapter IO = new DispatcherAdapter(Dispatchers.getIO());
    public static final DispatcherAdapter DEFAULT = new DispatcherAdapter(Dispatchers.getDefault());

    public final CoroutineDispatcher delegate;

    private DispatcherAdapter(CoroutineDispatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return delegate.isDispatchNeeded(context);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        delegate.dispatchYield(context, block);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}

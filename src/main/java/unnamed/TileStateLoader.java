/* A tile's load effect: runs the load block and puts what it gives into the tile state (kind 0); a load that suspends fills the state when it resumes. */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class TileStateLoader implements Callback2 {
    public final Callback2 load;
    public final MutableStateRef state;
    public final int kind;

    public TileStateLoader(Callback2 load, MutableStateRef state, Object continuation, int kind) {
        this.load = load;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        CoroutineContext context = ((Continuation<?>) continuation).getContext();
        Continuation<Object> fill = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return context;
            }

            @Override
            public void resumeWith(Object result) {
                if (!(result instanceof kotlin.Result.Failure)) {
                    state.setValue(result);
                }
            }
        };
        Object value = load.invoke(scope, ContinuationAdapter.adapt(fill));
        if (value != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            state.setValue(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}

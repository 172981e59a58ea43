/* Stands in for coroutine-context keys under a renamed holder: the dispatcher (ContinuationInterceptor) key and the frame-guard key. */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class ContextKeys {
    private ContextKeys() {
    }

    public static final CoroutineContext.Key<ContinuationInterceptor> DISPATCHER = ContinuationInterceptor.Key;
    public static final CoroutineContext.Key<CoroutineContext.Element> FRAME_GUARD = new CoroutineContext.Key<CoroutineContext.Element>() {
    };
}

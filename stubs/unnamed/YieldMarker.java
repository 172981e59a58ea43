/* Stands in for kotlinx.coroutines' YieldContext (the context element yield() adds when the dispatcher says no dispatch is needed). */
package unnamed;

public final class YieldMarker extends kotlin.coroutines.AbstractCoroutineContextElement {
    public static final kotlin.coroutines.CoroutineContext.Key<YieldMarker> KEY = new kotlin.coroutines.CoroutineContext.Key<YieldMarker>() {
    };

    public boolean dispatcherWasUnconfined;

    public YieldMarker(kotlin.coroutines.CoroutineContext.Key<YieldMarker> key) {
        super(key);
    }
}

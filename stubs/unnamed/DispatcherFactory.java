/* Stands in for CoroutineContext.plus under the renamed holder the files use. */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DispatcherFactory {
    private DispatcherFactory() {
    }

    public static CoroutineContext withDefaults(CoroutineContext context, CoroutineContext added) {
        return context.plus(added);
    }
}

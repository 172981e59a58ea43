/* Stands in for kotlin.coroutines.CoroutineContext.plus under a renamed holder. */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextMath {
    private ContextMath() {
    }

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}

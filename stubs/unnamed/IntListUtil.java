/* Stands in for kotlin's EmptyCoroutineContext under the renamed holder the files use. */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class IntListUtil {
    private IntListUtil() {
    }

    public static CoroutineContext empty() {
        return EmptyCoroutineContext.INSTANCE;
    }
}

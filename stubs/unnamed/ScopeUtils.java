/* Stands in for kotlinx.coroutines' launch under the renamed holder the files use; the code is in CoroutineSupport. */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ScopeUtils {
    private ScopeUtils() {
    }

    public static BackupConfig launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        return CoroutineSupport.launch(scope, context, start, block, mask);
    }

    /** Constraints.fixed-like: the given bounds, packed as Constraints. */
    public static long fixed(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.pack(minWidth, maxWidth, minHeight, maxHeight);
    }
}

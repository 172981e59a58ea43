/* Stands in for kotlinx.coroutines.CoroutineScope under another renamed name; ScopeAdapter implements it. */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ScopeHandle extends kotlinx.coroutines.CoroutineScope {
    default CoroutineContext scopeContext() {
        return getCoroutineContext();
    }
}

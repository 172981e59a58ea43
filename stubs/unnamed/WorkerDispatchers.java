/* Stands in for kotlinx.coroutines' Dispatchers.IO under the renamed holder the files use. */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class WorkerDispatchers {
    private WorkerDispatchers() {
    }

    public static final CoroutineDispatcher io = Dispatchers.getIO();
}

/*
 * Adapts a CoroutineWorker to a suspend block that takes a scope. Kind 0 throws
 * IllegalStateException through error(), and any other kind returns the worker's doWork result.
 */
package unnamed

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

private class WorkerCoroutine internal constructor(
    private val worker: CoroutineWorker,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Kind 0 always fails; kind 1 runs the worker and returns its result.
        return when (kind) {
            0 -> error("Not implemented")
            else -> worker.doWork()
        }
    }
}

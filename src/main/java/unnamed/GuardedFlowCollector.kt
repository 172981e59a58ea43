/*
 * Collects flow into collector, then runs context as a completion action. On failure the action
 * gets the thrown error via FailedCollector before the error is rethrown. On success it gets null
 * through a ContextCheckingCollector, which is released afterwards even if the action throws.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector

class GuardedFlowCollector(
    private val flow: ExecutorJob,
    private val context: suspend FlowCollector<Any?>.(Throwable?) -> Unit
) : Spec {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        try {
            flow.collect(collector)
        } catch (th: Throwable) {
            // Let the completion action see the failure, then rethrow it.
            runCompletionAction(FailedCollector(th), context, th)
            throw th
        }
        val safeCollector = ContextCheckingCollector(collector, coroutineContext)
        try {
            context.invoke(safeCollector, null)
        } finally {
            safeCollector.release()
        }
    }
}

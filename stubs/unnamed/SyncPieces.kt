/*
 * Stands in for the data-store pieces SyncCoroutine names (renamed): the collector its flow body
 * runs in (kotlinx's FlowCollector), the read failure it returns (androidx.datastore's ReadException:
 * the error and the version it was read at), the flow adapter (buffer/conflate with a capacity) and
 * the collector of the store's updates, whose body is not in the first commit.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer

typealias SyncCollector = FlowCollector<Any?>

class FailedOutcome(@JvmField val error: Throwable, version: Int) : Outcome(version)

object StreamOps {
    @JvmStatic
    fun adapt(flow: Flow<Any?>, capacity: Int): Flow<Any?> = flow.buffer(capacity)
}

class SyncLambda(private val kind: Int, private val store: Store) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw UnsupportedOperationException("SyncLambda $kind")
    }
}

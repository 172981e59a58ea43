/*
 * Forwards each value to source tagged with index as a DelayedValue, then calls yieldCompletion.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DelayedEmitter(
    private val source: ObserverConfig,
    private val index: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        source.emit(DelayedValue(index, value))
        yieldCompletion()
    }
}

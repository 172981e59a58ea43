/*
 * Stands in for WorkManager's constraint-tracking flow pieces under renamed names: a tracker's flow
 * of constraint states for a work spec, the ConstraintsNotMet state (reason = the stop reason), and
 * the merged flow operators the tracking worker chains (FlowStep kind 1 = onEach, FlowFilter kind 0 =
 * keep ConstraintsNotMet states, FlowTerminal.first).
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

interface ConstraintMonitor {
    fun track(spec: WorkSpecEntry): Flow<Any?>
}

class ConstraintsUnmet(@JvmField val reason: Int)

class FlowStep(private val upstream: Flow<Any?>, private val action: Any?, private val kind: Int) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            if (kind == 1) (action as (Any?) -> Any?)(value)
            collector.emit(value)
        }
    }
}

class FlowFilter(private val kind: Int, private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            if (kind != 0 || value is ConstraintsUnmet) collector.emit(value)
        }
    }
}

object FlowTerminal {
    suspend fun first(flow: Flow<Any?>): Any? = flow.first()
}

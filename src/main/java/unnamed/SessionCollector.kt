/*
 * Wraps two suspend actions behind one callable type, and the constructor used fixes which one
 * runs. The three-argument constructor forwards the stored value and collector to the owner's
 * onValue. The two-argument constructor collects the owner's sessionFlow until that flow completes
 * or the scope is cancelled.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 0 hands one value and the collector to the owner's callback;
 * kind 1 collects the owner's flow inside the given scope.
 */
private class SessionCollector private constructor(
    private val kind: Int,
    private val owner: SessionOwner,
    private val store: FlowCollector<Any?>,
    private val value: Any?,
) : suspend (CoroutineScope) -> Unit {
    internal constructor(owner: SessionOwner, store: FlowCollector<Any?>, value: Any?) :
        this(0, owner, store, value)

    internal constructor(owner: SessionOwner, store: FlowCollector<Any?>) :
        this(1, owner, store, null)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            owner.onValue(store, value)
        } else {
            // Each invocation creates a fresh holder and passes it to SessionValueCollector, which
            // can then keep state across emissions.
            val previous = Ref.ObjectRef<Any?>()
            owner.sessionFlow.collect(SessionValueCollector(previous, scope, owner, store, 0))
        }
    }
}

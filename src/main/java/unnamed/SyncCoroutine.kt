/*
 * Runs one of three suspending bodies against a shared Store, chosen by caseIndex, which is fixed
 * at construction. Case 0 hands the store to Store.runSync, case 1 waits on the store's gate and
 * then collects its updates, and case 2 prepares and fetches unless an error state is already
 * held. invoke clones the coroutine through create with the same store and case, then starts the
 * clone with a unit result, so each call runs against its own completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Three coroutine bodies working on the same store, selected by caseIndex.
class SyncCoroutine(
    private val service: Store,
    completion: Continuation<Any?>?,
    private val caseIndex: Int
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (caseIndex) {
            // Case 0 expects a SyncCollector as its first argument, while cases 1 and 2 expect a
            // CoroutineScope; create ignores that argument and only carries over the store and
            // case.
            0 -> (this.create(p1 as SyncCollector, p2 as Continuation<*>) as SyncCoroutine).invokeSuspend(Result.success(Unit))
            1 -> (this.create(p1 as CoroutineScope, p2 as Continuation<*>) as SyncCoroutine).invokeSuspend(Result.success(Unit))
            else -> (this.create(p1 as CoroutineScope, p2 as Continuation<*>) as SyncCoroutine).invokeSuspend(Result.success(Unit))
        }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (caseIndex) {
            0 -> SyncCoroutine(service, completion as Continuation<Any?>, 0)
            1 -> SyncCoroutine(service, completion as Continuation<Any?>, 1)
            else -> SyncCoroutine(service, completion as Continuation<Any?>, 2)
        }

    // The step a resume continues at: 1 after the first suspending call, 2 after the second.
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                if (label == 0) {
                    label = 1
                    if (Store.runSync(service, this) === suspended) return suspended
                } else {
                    result.getOrThrow()
                }
                return Unit
            }
            1 -> {
                if (label == 2) {
                    result.getOrThrow()
                    return Unit
                }
                if (label == 0) {
                    val gate = service.gate
                    // The gate's signal must be an Invoker, and awaiting it comes first, so collection
                    // of updates starts only after the gate has released.
                    val invoker = gate.signal as Invoker
                    label = 1
                    if (invoker.await(this) === suspended) return suspended
                } else {
                    result.getOrThrow()
                }
                val updates = StreamOps.adapt(service.state().updates, -1)
                label = 2
                if (updates.collect(SyncLambda(1, service), this) === suspended) return suspended
                return Unit
            }
            else -> {
                if (label == 2) return result.getOrThrow()
                if (label == 0) {
                    val status = service.status
                    // An error state that is already current is returned unchanged, and neither
                    // prepare nor fetch runs.
                    if (status.current() is ErrorStateHolder) {
                        return status.current()
                    }
                    // Only a failure while preparing is turned into a failed outcome
                    label = 1
                    try {
                        if (service.prepare(this) === suspended) return suspended
                    } catch (t: Throwable) {
                        return FailedOutcome(t, -1)
                    }
                } else {
                    result.exceptionOrNull()?.let { return FailedOutcome(it, -1) }
                }
                // Once prepare has succeeded, fetch runs with false, and any failure it throws
                // propagates instead of becoming a FailedOutcome.
                label = 2
                return Store.fetch(service, false, this)
            }
        }
    }
}

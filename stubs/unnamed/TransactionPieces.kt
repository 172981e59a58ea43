/*
 * Stands in for the Room pieces RetryDispatchCoroutine names (renamed): its transaction body (the
 * handler run with the connection), the tracker's sync as a suspend call, and the refresh the
 * tracker starts afterwards (its refresh action launched on the IO dispatcher); for GuardedActionJob,
 * running a block on the connection.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The transaction body: kind names the caller's lambda; the handler runs with the receiver. */
fun TransactionBlock(handler: suspend (Any?) -> Unit, kind: Int): TransactionBlock =
    TransactionBlock { receiver, continuation ->
        (handler as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(receiver, continuation)
    }

suspend fun InvalidationTracker.sync(): Any? =
    suspendCoroutineUninterceptedOrReturn { sync(ContinuationAdapter.adapt(it)) }

object RefreshRunner {
    fun launchRefresh(context: CoroutineContext, task: Runnable): Job = CoroutineScope(context).launch { task.run() }
}

val InvalidationTracker.runner: RefreshRunner get() = RefreshRunner
val InvalidationTracker.refreshContext: CoroutineContext get() = Dispatchers.IO
val InvalidationTracker.refreshTask: Runnable get() = refreshAction

/** Room's useConnection(isReadOnly) { block() }: the block runs on the database's connection. */
suspend fun Database.runOnConnection(readOnly: Boolean, block: suspend () -> Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { transaction(readOnly, TransactionCoroutine(block, 0), it) }

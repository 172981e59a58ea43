/* Stands in for Room's transactor (renamed): runs a suspending block inside a database transaction. */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

interface TransactionConnection {
    suspend fun <R> runTransaction(block: suspend () -> R): R

    /** Whether a transaction is open on this connection; the connections the app makes don't say. */
    fun isInTransaction(): Boolean = throw UnsupportedOperationException("isInTransaction")

    /** Runs block (with this connection as its receiver) in a transaction. */
    @Suppress("UNCHECKED_CAST")
    suspend fun withTransaction(mode: TransactionMode, block: TransactionBlock): Any? =
        runTransaction { suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(this, it) } }
}

/** Room's SQLiteTransactionType: how a transaction takes its lock. */
enum class TransactionMode { DEFERRED, IMMEDIATE, EXCLUSIVE }

/*
 * Runs an action inside a database transaction and wraps a resource load into an outcome pair.
 */
package unnamed

class GuardedActionJob(private val transactionScope: Database, private val action: suspend () -> Any?) {

    suspend fun runGuarded(): Any? {
        transactionScope.beginTransaction()
        val result = try {
            val value = action()
            // The transaction is marked successful only after the action returns, so a throw ends
            // it unmarked and rethrows.
            transactionScope.setTransactionSuccessful()
            value
        } catch (error: Throwable) {
            transactionScope.endTransaction()
            throw error
        }
        transactionScope.endTransaction()
        return result
    }

    suspend fun runTransaction(): Any? {
        return transactionScope.runOnConnection(false) { runGuarded() }
    }

    suspend fun runWithOutcome(store: ResourceHolder): ObjectPair {
        val wrappedOutcome: Outcome =
            try {
                store.load(true)
            } catch (error: Throwable) {
                // A failed load becomes a FailedOutcome carrying the gate's free-permit count; the
                // pair's flag is always true.
                FailedOutcome(error, store.semaphoreGate().availablePermits())
            }
        val terminal = true
        return ObjectPair(wrappedOutcome, terminal)
    }
}

/*
 * Runs a stored suspending block in the way switchId picks: directly, inside a counted section on
 * the scope's context element, or through a connection's runTransaction, which yields Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TransactionCoroutine(
    private val body: suspend () -> Any?,
    private val switchId: Int
) : suspend (Any?) -> Any? {

    override suspend fun invoke(p1: Any?): Any? {
        when (switchId) {
            0 -> return body()
            1 -> return body()
            2 -> {
                val scope = p1 as CoroutineScope
                val element = scope.coroutineContext[TransactionElement.Key]!!
                // Holds a reference on the running transaction while the block executes.
                element.backup.incrementAndGet()
                try {
                    return body()
                } finally {
                    // Runs even when body throws, so the counter always drops back; a negative
                    // result means a release without its increment.
                    check(
                        element.backup
                            .decrementAndGet() >= 0
                    ) { "Transaction was never started or was already released." }
                }
            }
            else -> {
                (p1 as TransactionConnection).runTransaction { body() }
                return Unit
            }
        }
    }
}

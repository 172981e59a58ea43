/* Stands in for Room's transactor (renamed): runs a suspending block inside a database transaction. */
package unnamed

interface TransactionConnection {
    suspend fun <R> runTransaction(block: suspend () -> R): R
}

/*
 * Runs a handler inside an IMMEDIATE transaction on the given connection and keeps the database's
 * change tracker in step around it. The isInTransaction checks mean that sync and refresh happen
 * only at the outermost level, so a call made inside an open transaction skips both.
 */
package unnamed

private class RetryDispatchCoroutine internal constructor(
    private val kind: Int,
    private val handler: suspend (Any?) -> Unit,
    private val database: Database,
) : suspend (TransactionConnection) -> Any? {
    override suspend fun invoke(connection: TransactionConnection): Any? {
        // Sync the tracker first when no transaction is open yet.
        if (!connection.isInTransaction()) {
            database.changeTracker().sync()
        }

        // The transaction's result is returned unchanged. If the transaction block throws, the
        // refresh below is skipped.
        val result = connection.withTransaction(TransactionMode.IMMEDIATE, TransactionBlock(handler, kind))

        // Back outside any transaction: start a refresh of the tracker.
        if (!connection.isInTransaction()) {
            val tracker = database.changeTracker()
            tracker.runner.launchRefresh(tracker.refreshContext, tracker.refreshTask)
        }
        return result
    }
}

/*
 * Stands in for Room's DBUtil.performSuspending transaction step under a renamed name: the block the
 * database's transaction(readOnly, block) runs with the connection's transactor; it calls action
 * with the connection, inside one SQLite transaction when inTransaction is set.
 */
package unnamed

class AutoBackupTransaction(
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val action: UnaryFunction,
    private val database: Database,
    private val inTransaction: Boolean,
    private val readOnly: Boolean,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(transactor: Any?): Any? {
        val connection = (transactor as TransactionHolder).getDatabase()
        if (!inTransaction) return action.invoke(connection)
        val db = database.sqlDatabase.db
        db.beginTransaction()
        try {
            return action.invoke(connection).also { db.setTransactionSuccessful() }
        } finally {
            db.endTransaction()
        }
    }
}

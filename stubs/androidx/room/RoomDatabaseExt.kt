/*
 * Stands in for Room's RoomDatabase.withTransaction: runs the block inside one SQLite transaction on
 * the IO dispatcher. The DAO's own IO switches keep the same thread (same dispatcher), so its
 * statements join the transaction.
 */
package androidx.room

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Database

suspend fun <R> Database.withTransaction(block: suspend () -> R): R = withContext(Dispatchers.IO) {
    val db = sqlDatabase.db
    db.beginTransaction()
    try {
        block().also { db.setTransactionSuccessful() }
    } finally {
        db.endTransaction()
    }
}

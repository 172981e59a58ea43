/*
 * Writes one record through writeRecord while holding the repository mutex, so it is serialized
 * with backup exports.
 */
package unnamed

import kotlinx.coroutines.sync.withLock
import unnamed.VaultItem as VaultRecord

class RecordWriteCoroutine(
    private val vaultRef: VaultRepository,
    private val record: VaultRecord,
    private val sessionId: Long?
) {
    suspend fun run() {
        vaultRef.mutex.withLock {
            vaultRef.writeRecord(record, sessionId)
        }
    }
}

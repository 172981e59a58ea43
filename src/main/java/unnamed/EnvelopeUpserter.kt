/*
 * Under the repository's read lock, rewrites the slot 0 envelope through copyWith when one exists,
 * then launches any pending backup.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

internal class EnvelopeUpserter(
    private val repository: VaultRepository,
) {
    suspend fun upsert() {
        repository.readLock.withLock {
            val envelope = repository.dao.getEnvelopeForSlot(0)
            if (envelope != null) {
                repository.dao.upsertEnvelope(envelope.copyWith())
            }
            BackupLauncher.launchPending()
        }
    }
}

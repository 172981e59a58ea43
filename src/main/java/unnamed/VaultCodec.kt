/*
 * The record payload codec under the name VaultRepository uses; EntrySerializer holds the code.
 */
package unnamed

import unnamed.VaultItem as VaultRecord

object VaultCodec {
    fun encodeVaultPayload(record: VaultRecord): ByteArray = EntrySerializer.toJsonBytes(record)

    fun decodeVaultPayload(payload: ByteArray): VaultRecord? = EntrySerializer.decodeRecord(payload) as VaultRecord?
}

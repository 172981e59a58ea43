/*
 * An album as a VaultItem: identified by its id, ordered in time by its last update.
 */
package unnamed

data class AlbumRecord(
    @JvmField val id: String,
    val name: String,
    val coverMediaId: String,
    val createdAtEpochMs: Long,
    val updatedAtEpochMs: Long,
) : VaultItem {
    override fun getId(): String = id

    override fun getTimestamp(): Long = updatedAtEpochMs
}

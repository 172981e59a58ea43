/*
 * A vault item with an id, a name and an entry type; its timestamp is the update time. Folder and
 * BuiltinFolder are other names for it.
 */
package unnamed

typealias Folder = VaultEntryTemplate

typealias BuiltinFolder = VaultEntryTemplate

data class VaultEntryTemplate(
    @JvmField val id: String,
    val name: String,
    val scope: EntryType,
    val createdAtEpochMs: Long,
    val updatedAtEpochMs: Long,
) : VaultItem {
    override fun getId(): String = id

    override fun getTimestamp(): Long = updatedAtEpochMs
}

enum class EntryType {
    NOTES,
    CREDENTIALS,
    DOCUMENTS,
}

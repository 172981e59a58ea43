/*
 * Credential is one password entry of the vault, with its custom fields and earlier passwords, and
 * it supplies the id and timestamp that VaultItem asks for; CredentialRecord names the same class,
 * not a copy of it.
 */
package unnamed

typealias CredentialRecord = Credential

data class Credential(
    @JvmField val id: String,
    val serviceName: String,
    val accountLabel: String,
    val username: String,
    val password: String,
    val websiteUrl: String,
    val notes: String,
    val category: String,
    val folderName: String,
    val folderId: String,
    val tags: List<String>,
    val customFields: List<CustomField>,
    val passwordHistory: List<PasswordHistoryEntry>,
    val isFavorite: Boolean,
    val isPinned: Boolean,
    val isArchived: Boolean,
    val isTrashed: Boolean,
    val createdAtEpochMs: Long,
    val updatedAtEpochMs: Long,
) : VaultItem {
    override fun getId(): String = id

    /**
     * The timestamp is the last update time, not the creation time, so editing an entry changes
     * it.
     */
    override fun getTimestamp(): Long = updatedAtEpochMs
}

data class CustomField(
    val id: String,
    val label: String,
    val value: String,
    val isSecret: Boolean,
)

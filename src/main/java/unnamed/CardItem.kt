/*
 * A link record with its title, url, category, notes, tags, three flags and creation and update
 * times in epoch milliseconds.
 */
package unnamed

data class CardItem(
    @JvmField val id: String,
    val title: String,
    val url: String,
    val category: LinkCategory,
    val notes: String,
    val tags: List<String>,
    val isFavorite: Boolean,
    val isWatched: Boolean,
    val isTrashed: Boolean,
    val createdAtEpochMs: Long,
    val updatedAtEpochMs: Long,
) : VaultItem {
    override fun getId(): String = id

    /**
     * The VaultItem timestamp is the update time, not the creation time.
     */
    override fun getTimestamp(): Long = updatedAtEpochMs
}

enum class LinkCategory {
    WEBSITES,
}

/*
 * Defines the note record the vault stores, its checklist rows and its two body formats, plus
 * newNote, which builds a blank note stamped with the current time. NoteRecord serves as a
 * VaultItem through ValueHolder. It answers its id, and as its timestamp it gives the last update
 * time, not the creation time: a note created at 1000 and edited at 5000 reports 5000.
 */
package unnamed

typealias SecureNoteRecord = NoteRecord

interface ValueHolder : VaultItem

data class NoteRecord(
    @JvmField val id: String,
    val title: String,
    val body: String,
    val format: NoteFormat,
    val checklistItems: List<ChecklistItem>,
    val category: String,
    val folderName: String,
    val folderId: String,
    val tags: List<String>,
    val colorAccentIndex: Int,
    val isPinned: Boolean,
    val isFavorite: Boolean,
    val isArchived: Boolean,
    val isTrashed: Boolean,
    val createdAtEpochMs: Long,
    val updatedAtEpochMs: Long,
) : ValueHolder {
    override fun getId(): String = id

    override fun getTimestamp(): Long = updatedAtEpochMs
}

data class ChecklistItem(
    val id: String,
    val text: String,
    val isChecked: Boolean,
)

enum class NoteFormat {
    PLAIN_TEXT,
    MARKDOWN,
}

/** A new, empty plain-text note in the built-in General notes folder, as the note editor starts it. */
fun newNote(): NoteRecord {
    // One clock reading fills both the created and updated times, so a new note starts with them
    // equal.
    val now = System.currentTimeMillis()
    return NoteRecord(
        java.util.UUID.randomUUID().toString(), "", "", NoteFormat.PLAIN_TEXT, emptyList(), "", "General",
        "builtin-folder-notes-general", emptyList(), 0, false, false, false, false, now, now,
    )
}

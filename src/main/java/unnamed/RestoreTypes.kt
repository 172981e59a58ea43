/*
 * The restore vocabulary VaultRepository works with: how a backup is applied, what it holds and
 * what a restore wrote.
 */
package unnamed

import kotlin.reflect.KClass

typealias BackupManifest = BackupPayload
typealias BackupScope = ExportScope
typealias RecordPatch = KClass<*>

enum class RestoreMode { REPLACE_ACTIVE_VAULT, MERGE_KEEP_NEWEST }

/** A staged backup: its manifest and the directory holding its verified media, thumbs and docs files. */
typealias RestorePlan = BackupInspection

/** The slot whose keys authenticated each media and document payload of a staged backup. */
class RestoreValidation(val sourceSlots: Map<String, Int>)

data class RestoreCounts(val records: Int, val media: Int, val documents: Int)

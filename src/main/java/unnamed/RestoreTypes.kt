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

class RestorePlan(val manifest: BackupManifest)

data class RestoreCounts(val records: Int, val media: Int, val documents: Int)

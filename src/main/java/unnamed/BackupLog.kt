/*
 * The backup and import log under the name the import and restore jobs give it; the code is
 * MutationPolicy's (messages redacted, exceptions logged by type only).
 */
package unnamed

object BackupLog {
    fun logWarning(tag: String, message: String, error: Exception?) = MutationPolicy.logWarning(tag, message, error)

    fun logError(tag: String, message: String, error: Exception) = MutationPolicy.logError(tag, message, error)

    fun restoreErrorInfo(error: Exception): VaultStatus = MutationPolicy.restoreErrorStatus(error)
}

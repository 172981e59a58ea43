/*
 * Small records held in the vault screen's UI state: bulk progress, the import result, the restore
 * prompt, the lock screen's biometric flag and the feedback switch.
 */
package unnamed

/** Progress of a bulk action over selected items (delete, export, save to gallery). */
data class ExportStatus(
    @JvmField val completed: Int,
    @JvmField val total: Int,
    @JvmField val message: String,
)

/** Outcome of the last import; id rises with every result so two equal outcomes still differ. */
data class ImportResult(
    @JvmField val id: Long,
    @JvmField val success: Boolean,
    @JvmField val message: String?,
)

/** A restore confirmation shown to the user; finished once answered. */
data class RestorePrompt(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val detail: String? = null,
    @JvmField val accepted: Boolean = false,
    @JvmField val finished: Boolean = false,
)

/** Lock screen facts: set once the vault was opened with the biometric key. */
data class LockStatus(
    @JvmField val biometricVerified: Boolean = false,
)

/** Whether the feedback form is offered (a policy feature flag). */
data class FeedbackState(
    @JvmField val enabled: Boolean,
) {
    fun isEnabled(): Boolean = enabled

    companion object {
        @JvmField
        val DISABLED = FeedbackState(false)
    }
}

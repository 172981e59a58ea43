/*
 * The view model's top class: what callers holding it as a CloudBackupManager reach beyond
 * CloudBackupManager's own members (the session store under the name session, the restore helpers
 * and the restore callback gate). VaultViewModel implements the abstract members.
 */
package unnamed

import androidx.lifecycle.ViewModel

abstract class VaultViewModelBase(
    @JvmField val session: VaultSessionStore,
) : ViewModel() {
    /** The unlocked main-vault session id, or null when locked or in the decoy vault. */
    abstract fun getUnlockedSessionId(): Long?

    /** Forgets a staged restore (its files and the UI fields that show it). */
    abstract fun resetRestoreState()

    /** The restore job's id field the callback gate compares with. */
    abstract fun currentRestoreId(): Long

    companion object {
        /** The error shown when a staged restore's files are gone. */
        @JvmStatic
        fun missingBackupError(): VaultStatus = CloudBackupManager.missingFileError()

        /**
         * Calls block(ok, message) only while id is still the view model's current restore id, so
         * a superseded or cancelled restore reports nothing.
         */
        @JvmStatic
        fun deliverCallbackIfCurrent(
            id: Long,
            viewModel: VaultViewModelBase,
            block: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
            ok: Boolean,
            message: String?,
        ) {
            if (viewModel.currentRestoreId() == id) {
                block.invoke(ok, message)
            }
        }
    }
}

/*
 * Holds two coroutine helpers. One stamps each emitted value with the next number from a shared
 * counter and can broadcast it as a change event. The other runs a master-password change,
 * persists the related preference, reports the outcome on the main dispatcher and always wipes
 * both password arrays.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class VersionedEmitter {
    suspend fun emitVersioned(
        collector: FlowCollector<Any?>,
        tracker: ChangeTracker,
        version: Ref.IntRef,
        value: Any?,
        notify: Boolean
    ) {
        // The version is taken before emit, so the caller's Ref and the posted event carry the
        // same number; a null value is posted with hash 0.
        version.element = (tracker.versionState().counter.value as AtomicInteger).incrementAndGet()
        collector.emit(value)
        if (notify) {
            tracker.changes.post(
                ChangeEvent(
                    value?.hashCode() ?: 0,
                    version.element,
                    value
                )
            )
        }
    }
}

internal class PasswordChangeTask {
    suspend fun run(
        viewModel: VaultViewModel,
        current: CharArray,
        replacement: CharArray,
        value: Long?,
        listener: PasswordChangeListener
    ) {
        // The outer finally wipes both arrays on success, failure, early return and cancellation.
        try {
            try {
                val changed: Boolean = viewModel.repository.changePassword(current, replacement, value)
                if (changed) {
                    // NonCancellable lets the post-change hook finish even if the caller is
                    // cancelled after the repository has already changed the password.
                    withContext(NonCancellable) {
                        viewModel.onPasswordChanged()
                    }
                }
                val preferences: VaultPreferences = viewModel.preferences
                // A changed password must be persisted; an unchanged one must already match.
                if (if (changed) !preferences.commit(value!!, true) else preferences.stored() != value) {
                    withContext(Dispatchers.Main) {
                        listener.onFailure()
                    }
                    return
                }
                if (changed) {
                    viewModel.uiState.update { state ->
                        state.copy(
                            passwordChanged = true,
                            settings = state.settings.copy(pending = false)
                        )
                    }
                }
                viewModel.refreshState()
                withContext(Dispatchers.Main) {
                    listener.onComplete(changed)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    listener.onError(e)
                }
            }
        } finally {
            wipe(current)
            wipe(replacement)
        }
    }
}

/*
 * The feedback form Settings opens from its "Send Feedback" row (FeedbackLambda): the form's states,
 * kept by the view model so they outlive a composition pass, and its sink, which runs
 * SubmitFeedbackSuspend against the policy service's project (FeedbackConfig) off the main thread.
 * The form is the first commit's FeedbackComposable (mode 0); while the policy offers no feedback
 * it is the first commit's "unavailable" card (BackupContent 28).
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope

class FeedbackForm(private val viewModel: VaultViewModel) : FeedbackSink {
    @JvmField val open = SnapshotMutableState(false)
    @JvmField val category = SnapshotMutableState(null)
    @JvmField val message = SnapshotMutableState("")
    @JvmField val contact = SnapshotMutableState("")
    @JvmField val consent = SnapshotMutableState(false)
    @JvmField val error = SnapshotMutableState(null)
    @JvmField val result = SnapshotMutableState(null)
    @JvmField val inFlight = AtomicBoolean(false)

    /** The send button's gate: FeedbackValidator's own check of the entry. */
    @JvmField val validity = ValidityCheck {
        FeedbackValidator.validateFeedback(category.value as String? ?: "", message.value as String, contact.value as String, consent.value == true).valid
    }

    /** The feedback sent under the policy in force; onResult gets its FeedbackOutcome on the main thread. */
    override fun submit(category: String?, message: String?, contact: String?, consent: Boolean, onResult: (Any?) -> Any?) {
        val state = viewModel.uiState
        val config = FeedbackConfig(viewModel.application.supabasePolicyClient, state.value.feedbackState.isEnabled())
        state.update { it.copy(isSubmittingFeedback = true) }
        viewModel.viewModelScope.launch {
            val outcome = withContext(Dispatchers.IO) {
                SubmitFeedbackSuspend(config, category ?: "", message ?: "", contact, consent, null).invokeSuspend(Unit)
            } as FeedbackOutcome
            // A sent entry shows the id the service gave it.
            state.update {
                it.copy(isSubmittingFeedback = false, feedbackSubmissionResult = outcome,
                    activeSnackbarMessage = (outcome as? FeedbackSent)?.feedbackId ?: it.activeSnackbarMessage)
            }
            onResult.invoke(outcome)
        }
    }

    private companion object {
        val NOTHING = object : Action {
            override fun invoke(): Any = Unit
        }
        val NOTHING_WITH = object : UnaryFunction {
            override fun invoke(p1: Any?): Any = Unit
        }
    }

    /** Below the Settings list once the row was tapped. */
    fun show(state: VaultUiState, composer: ComposerImpl) {
        val shown = open.value == true
        composer.startGroup(if (shown) 1301 else 1300)
        if (shown && state.feedbackState.isEnabled()) {
            FeedbackComposable(NOTHING, NOTHING_WITH, this, category, error, message, result, contact, consent, result, result,
                validity, inFlight, state.isSubmittingFeedback).invoke(ScaffoldPadding.ZERO, composer, 0)
        } else if (shown) {
            Cards.card(androidx.compose.foundation.layout.c.a, CornerShapes.rounded(16.0F), null, null, null,
                ComposeHelpers.composableLambda(1302, BackupContent(28), composer), composer, 196614, 28)
        }
        composer.endGroup()
    }
}

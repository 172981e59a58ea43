/*
 * Shows one status message through BiometricPrompter.showMessage as a resumable coroutine step.
 * The index chosen at construction selects the text. invoke builds a fresh copy through create and
 * runs it, and label records whether the single suspension point has already been passed. Every
 * resume re-enters invokeSuspend, which picks the text again and then either starts the call or
 * collects its result.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Shows one of a fixed set of status messages through [host], picked by [messageIndex].
 */
class MessageNotifyCoroutine(
    val host: BiometricPrompter,
    completion: Continuation<*>?,
    val messageIndex: Int
) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * 0 before the message is shown, 1 once showMessage has been started; any other value means
     * the coroutine was resumed without being invoked.
     */
    var label: Int = 0

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // The scope is not kept; create copies host and index into a new instance so each call
        // runs its own state machine.
        return (create(completion as Continuation<Any?>, scope) as MessageNotifyCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return MessageNotifyCoroutine(host, completion, messageIndex) as Continuation<Any?>
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Indexes outside 0 to 14, including negative ones, all fall through to the last text.
        val message = when (messageIndex) {
            0 -> "Document saved to chosen location (unencrypted copy)"
            1 -> "Downloading cloud snapshot..."
            2 -> "Unlock your main vault first."
            3 -> "Google Play Services is unavailable on this device."
            4 -> "Biometric setup could not be verified. Previous settings unchanged."
            5 -> "Biometric authentication failed. Please use your password."
            6 -> "Biometric verification failed. Please use your password."
            7 -> "Open Android settings to allow app updates, then return here."
            8 -> "Note saved successfully"
            9 -> "Choose the backup file again."
            10 -> "Private Vault couldn't write to the chosen file."
            11 -> "Google Drive access connected"
            12 -> "Vault session changed. Export cancelled."
            13 -> "Private Vault couldn't open the downloaded backup."
            14 -> "Private Vault couldn't open that file. Choose the backup again."
            else -> "Unable to open the selected CSV file."
        }

        when (label) {
            0 -> {
                // Rethrows a failure passed in at start instead of showing anything.
                CoroutineUtils.throwOnFailure(result)
                label = 1
                // label is set before the call so that a later resume lands in branch 1 with the
                // value showMessage produced.
                val shown = BiometricPrompter.showMessage(host, message, this)
                if (shown === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                // The first message hands back what showing it returned; the others finish with Unit.
                return if (messageIndex == 0) shown else Unit
            }
            1 -> {
                CoroutineUtils.throwOnFailure(result)
                val shown = result
                return if (messageIndex == 0) shown else Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}

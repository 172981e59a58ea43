/*
 * Shows one result message on vault through BiometricPrompter.showMessage, chosen by caseIndex: a
 * fixed success text when succeeded is true, otherwise the given message or a fixed fallback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class VaultActionContinuation(
    private val vault: BiometricPrompter,
    private val succeeded: Boolean,
    private val message: String?,
    private val caseIndex: Int
) {
    suspend fun invoke(scope: CoroutineScope) {
        // caseIndex is fixed at construction, so each instance always reports the same action.
        when (caseIndex) {
            0 -> {
                BiometricPrompter.Companion.showMessage(
                    vault,
                    if (succeeded) {
                        "Disconnected Google Drive"
                    } else {
                        // A non-null message is shown verbatim; the fallback appears only when
                        // message is null.
                        message ?: "Could not disconnect Google Drive"
                    }
                )
            }

            1 -> {
                BiometricPrompter.Companion.showMessage(
                    vault,
                    if (succeeded) {
                        "Cloud backup uploaded successfully"
                    } else {
                        message ?: "Could not upload cloud backup."
                    }
                )
            }

            2 -> {
                val text =
                    if (succeeded) {
                        "Decoy vault created successfully"
                    } else {
                        "Failed to create decoy: " + (message ?: "Please try again.")
                    }
                BiometricPrompter.Companion.showMessage(vault, text)
            }

            3 -> {
                BiometricPrompter.Companion.showMessage(
                    vault,
                    if (succeeded) {
                        "Decoy vault disabled"
                    } else {
                        message ?: "Failed to disable decoy: incorrect primary password"
                    }
                )
            }

            // Shows the same two texts as case 1, so both indexes report an upload identically.
            4 -> {
                BiometricPrompter.Companion.showMessage(
                    vault,
                    if (succeeded) {
                        "Cloud backup uploaded successfully"
                    } else {
                        message ?: "Could not upload cloud backup."
                    }
                )
            }

            else -> {
                // Catches every index outside 0..4, and its null-message fallback says the earlier
                // backup is kept.
                BiometricPrompter.Companion.showMessage(
                    vault,
                    if (succeeded) {
                        "Backup saved successfully."
                    } else {
                        message ?: "Backup could not be completed. Your previous backup has been kept."
                    }
                )
            }
        }
    }
}

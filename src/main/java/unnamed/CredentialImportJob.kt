/*
 * Runs one of two suspend tasks chosen by the constructor: showing an import summary, or counting
 * down and then clearing the clipboard. Each constructor sets only the fields its task reads, and
 * the rest keep their defaults. run therefore relies on kind to read only the fields that were
 * set.
 */
package unnamed

class CredentialImportJob {
    private var kind = 0
    private var label: String? = null
    private var count = 0
    private var skipped = 0
    private var source: ClipboardController? = null
    private var payload: ByteArray? = null
    private var owner: BiometricPrompter? = null

    constructor (label: String?, count: Int, skipped: Int, owner: BiometricPrompter) {
        this.kind = 0
        this.label = label
        this.count = count
        this.skipped = skipped
        this.owner = owner
    }

    constructor (id: Int, source: ClipboardController, payload: ByteArray) {
        this.kind = 1
        // For kind 1, the id is stored in skipped and serves as the countdown's starting value.
        this.skipped = id
        this.source = source
        this.payload = payload
    }

    suspend fun run(): Any? {
        when (kind) {
            0 -> {
                // A non-null label replaces the summary; for example, count 5 and skipped 2 give
                // "Imported 5 credentials (2 skipped)".
                val text = label ?: "Imported ${count} credentials (${skipped} skipped)"
                BiometricPrompter.showMessage(owner!!, text)
                return Unit
            }
            else -> {
                // Count down once a second, then clear the clipboard if it still holds this payload
                var remaining = skipped
                // For example, an id of 3 publishes 3, 2 and 1; an id of zero or less skips
                // straight to clearing the countdown.
                while (remaining > 0) {
                    source!!.countdown.updateState(null, Integer(remaining))
                    kotlinx.coroutines.delay(1000L)
                    remaining -= 1
                }
                source!!.countdown.setValue(null)
                val current = source!!
                val v = payload!!
                // The identity check runs while holding the controller's lock, so the clipboard is
                // cleared only if this exact array is still the current clip.
                synchronized(current) {
                    if (current.currentClip === v) {
                        current.clear()
                    }
                }
                return Unit
            }
        }
    }
}

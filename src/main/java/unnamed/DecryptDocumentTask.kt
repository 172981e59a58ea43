/*
 * Decrypts one document record through the state holder's vault as a resumable coroutine body and
 * publishes the outcome into four observable holders. The first entry resets all four holders,
 * starts the decrypt and may suspend; a resume with label 1 takes the decrypted value from the
 * resume argument instead. Both paths meet in one block. That block marks the vault unlocked,
 * optionally stores a text preview, turns ordinary exceptions into a fixed error message, and
 * always wipes the plaintext and clears loading.
 */
package unnamed

import java.util.Arrays
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class DecryptDocumentTask(
    val stateHolder: CloudBackupManager,
    val request: DocumentRecord,
    val captureText: Boolean,
    val loadingState: fr1,
    val errorMessage: fr1,
    val previewText: fr1,
    val unlockedState: fr1,
    continuation: Continuation<Unit>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * 0 means first entry and 1 means resumed after decryptDocument; any other value is rejected.
     */
    var label = 0
    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<Any>, p1 as CoroutineScope) as DecryptDocumentTask).invokeSuspend(Unit)
    }

    override fun create(p0: Continuation<Any>, value: Any?): Continuation<*> {
        val ps = DecryptDocumentTask(stateHolder, request, captureText, loadingState, errorMessage, previewText, unlockedState, p0)
        ps.scope = value
        return ps
    }

    override fun invokeSuspend(p0: Any?): Any? {
        val scope = this.scope as CoroutineScope?
        var decrypted: Any? = null
        var failure: Throwable? = null
        when (label) {
            0 -> {
                wc0.c0(p0)
                loadingState.value = true
                errorMessage.value = null
                previewText.value = null
                unlockedState.value = false
                try {
                    this.scope = scope
                    // Set before the call so a suspended decrypt resumes into branch 1 rather than
                    // restarting.
                    label = 1
                    decrypted = stateHolder.vault.decryptDocument(request, 524_288, this)
                } catch (t: Throwable) {
                    failure = t
                }
                if (decrypted === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> try {
                wc0.c0(p0)
                decrypted = p0
            } catch (t: Throwable) {
                failure = t
            }
            else -> {
                Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        var bytes: ByteArray? = null
        try {
            // A failure from the decrypt call is handled like one raised here.
            if (failure != null) throw failure
            bytes = decrypted as ByteArray?
            rv.q(scope)
            unlockedState.value = true
            if (captureText) {
                // Decodes the bytes as UTF-8 and keeps at most 20,000 characters, so a
                // 50,000-character document yields only its first 20,000.
                previewText.value = String(bytes!!, Charsets.UTF_8).take(20_000)
            }
        } catch (ce: CancellationException) {
            // Cancellation is rethrown so it stops the coroutine instead of being shown as the
            // error message.
            throw ce
        } catch (_: Exception) {
            errorMessage.value = "Unable to open this encrypted document. Try unlocking your vault again."
        } finally {
            // Wipe the decrypted plaintext from memory.
            bytes?.let { arrayOfBytes -> Arrays.fill(arrayOfBytes, 0.toByte()) }
            loadingState.value = false
        }
        return Unit
    }
}

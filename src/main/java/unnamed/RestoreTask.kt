/*
 * The last step of a vault reset (ResetLockContinuation), run on the main thread: the reset's
 * callback gets the two shared values and the flag the reset collected. RestoreCallback is the
 * callback's type.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

interface RestoreCallback : TernaryFunction

class RestoreTask(
    private val callback: TernaryFunction,
    private val primary: SharedValue,
    private val secondary: SharedValue,
    private val flag: SharedFlag,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.invoke(primary.element, secondary.element, flag.element)
    }
}

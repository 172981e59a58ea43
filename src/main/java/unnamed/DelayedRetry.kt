/*
 * Passes the target and the configured delay to the dispatcher when run.
 */
package unnamed

class DelayedRetry(
    private val dispatcher: suspend (SignalFlow, Any) -> Unit,
    private val target: SignalFlow,
    private val config: RetryConfig,
) {
    suspend fun run() {
        dispatcher(target, config.delay)
    }
}

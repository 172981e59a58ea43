/*
 * Waits for the main processing pass of an export request and sends a timestamp on one of two
 * channels. If a result arrives, it is consumed and its time goes to primaryChannel; otherwise the
 * time of the held result goes to fallbackChannel.
 */
package unnamed

class UsageReporter(
    private val scope: CoroutineScope2,
    private val primaryChannel: ExportChannelSender,
    private val fallbackChannel: ExportChannelSender,
    private val resultHolder: DeferredResult,
    private val listener: SignalFlow,
) {
    suspend fun report(request: ExportRequest) {
        val result = ExportAwaiter.awaitResult(request, ProcessingPass.Main)
        if (result != null) {
            result.consume()
            CoroutineUtils.launch(scope, null, null, FlagSetterLambda(listener, null, 6), 3)
            primaryChannel.invoke(Timestamp(result.time))
        } else {
            CoroutineUtils.launch(scope, null, null, FlagSetterLambda(listener, null, 7), 3)
            val held = resultHolder.value
            // The held value must be an ExportResult, or the cast throws ClassCastException.
            fallbackChannel.invoke(Timestamp((held as ExportResult).time))
        }
    }
}

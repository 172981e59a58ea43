/*
 * Stands in for foundation's press handling pieces under the renamed names a Kotlin caller
 * (UsageReporter) uses: the pointer scope it waits in, the pass, the up event (its time and
 * consume) and the holder of the last down event. No pointer events are delivered here, so
 * waiting ends at once without an up event (the press is cancelled).
 */
package unnamed

interface ExportRequest

enum class ProcessingPass { Initial, Main, Final }

class ExportResult(@JvmField val time: Long) {
    var consumed = false

    fun consume() {
        consumed = true
    }
}

class DeferredResult(@JvmField var value: Any?)

object ExportAwaiter {
    @JvmStatic
    suspend fun awaitResult(request: ExportRequest, pass: ProcessingPass): ExportResult? = null
}

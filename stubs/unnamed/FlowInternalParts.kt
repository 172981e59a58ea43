/*
 * Stands in for kotlinx.coroutines flow internals (renamed): combine's indexed update and yield,
 * onCompletion's throwing collector / safe collector / invokeSafely, a ScatterSet's slot table,
 * a sequence builder's yield, a semaphore's permit count and CoroutineScope(SupervisorJob()).
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

typealias DelayedValue = IndexedValue<Any?>

typealias ExecutorJob = Flow<Any?>

suspend fun yieldCompletion() = kotlinx.coroutines.yield()

class FailedCollector(private val error: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw error
    }
}

class ContextCheckingCollector(
    private val collector: FlowCollector<Any?>,
    private val collectContext: CoroutineContext,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collectContext.ensureActive()
        collector.emit(value)
    }

    fun release() {}
}

suspend fun runCompletionAction(
    collector: FlowCollector<Any?>,
    action: suspend FlowCollector<Any?>.(Throwable?) -> Unit,
    cause: Throwable?,
) {
    try {
        collector.action(cause)
    } catch (e: Throwable) {
        if (cause != null && cause !== e) e.addSuppressed(cause)
        throw e
    }
}

/** A ScatterSet's open-addressing table: control bytes (below 0x80 = full slot) and the slots. */
class SlotTable(@JvmField val metadata: LongArray, @JvmField val elements: Array<Any?>)

/** A set whose table holds its elements in the first slots. */
class ObjectSet(values: Collection<Any?>) {
    @JvmField
    val table: SlotTable

    init {
        val words = maxOf(2, (values.size + 9 + 7) / 8)
        val metadata = LongArray(words)
        for (i in 0 until words * 8) {
            val control = if (i < values.size) 0L else 0x80L
            metadata[i shr 3] = metadata[i shr 3] or (control shl ((i and 7) * 8))
        }
        table = SlotTable(metadata, arrayOfNulls<Any?>(words * 8).also { values.toList().toTypedArray().copyInto(it) })
    }
}

fun interface SequenceSink {
    suspend fun yieldValue(value: Any?)
}

class PermitPool(permits: Int) {
    @JvmField
    val available = AtomicInteger(permits)
}

fun ScopeElement(kind: Int, parent: Job?, mask: Int): CoroutineContext = SupervisorJob(parent)

fun ScopeHandle(kind: Int, context: CoroutineContext): ScopeHandle = ScopeAdapter.adapt(CoroutineScope(context))

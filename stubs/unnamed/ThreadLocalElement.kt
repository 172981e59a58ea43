/* Stands in for kotlinx's ThreadLocalElement (ThreadLocal.asContextElement(value)) under a renamed name. */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Holds only Int values in this stub, unlike kotlinx's ThreadLocalElement, which is generic over
 * any value type.
 */
class ThreadLocalElement(private val value: Int, private val marker: ThreadLocal<Int>) : ThreadContextElement<Int?> {
    override val key: CoroutineContext.Key<*> = Key(marker)

    override fun updateThreadContext(context: CoroutineContext): Int? {
        val old = marker.get()
        marker.set(value)
        return old
    }

    override fun restoreThreadContext(context: CoroutineContext, oldState: Int?) {
        marker.set(oldState)
    }

    private data class Key(val marker: ThreadLocal<*>) : CoroutineContext.Key<ThreadLocalElement>
}

/* Stands in for Room's TransactionElement (marks a context as inside a transaction, with its dispatcher) under a renamed name. */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class TransactionElement(@JvmField val transactionDispatcher: Any?) : AbstractCoroutineContextElement(TransactionElement) {
    @JvmField
    val referenceCount = java.util.concurrent.atomic.AtomicInteger(0)

    val backup get() = referenceCount

    companion object Key : CoroutineContext.Key<TransactionElement>
}

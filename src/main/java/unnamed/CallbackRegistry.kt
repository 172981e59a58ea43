/*
 * Holds a vector of handlers and applies the same bounds value to each of them, in order.
 */
package unnamed

import androidx.compose.runtime.collection.mutableVectorOf

class CallbackRegistry {
    val handlers = mutableVectorOf<CallbackHandler>()

    suspend fun runAll(bounds: RectBounds?) {
        handlers.forEach { it.applyBounds(bounds) }
    }
}

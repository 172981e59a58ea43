/*
 * Gives callers exclusive or best-effort access to a block through one mutex, and reports the
 * count held by a permit pool.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex

class SemaphoreGate(name: String) {
    val mutex = Mutex()
    val semaphore = PermitPool(3)
    val scope = ScopeHandle(2, ScopeElement(2, null, 2))

    suspend fun availablePermits(): Int {
        // Assumes the pool's available field is an AtomicInteger; the cast throws otherwise.
        return (this.semaphore.available as AtomicInteger).get()
    }

    suspend fun <T> withPermit(block: suspend () -> T): T {
        this.mutex.lock()
        // The unlock sits in finally, so a throwing block still frees the mutex for the next
        // caller.
        try {
            return block.invoke()
        } finally {
            this.mutex.unlock()
        }
    }

    // Runs the block whether or not the lock was free; it is released only if it was taken here.
    suspend fun <T> tryWithPermit(block: suspend (Boolean) -> T): T {
        val acquired = this.mutex.tryLock()
        try {
            return block.invoke(acquired)
        } finally {
            if (acquired) {
                this.mutex.unlock()
            }
        }
    }
}

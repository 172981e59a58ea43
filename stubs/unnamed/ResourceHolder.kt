/*
 * Stands in for androidx.datastore's single-process store internals (renamed): the current data with
 * its hash tag, reads and versioned writes, and the permit count of its update lock.
 */
package unnamed

typealias DataCorruptionException = androidx.datastore.core.CorruptionException

class TaggedData(@JvmField val value: Any?, @JvmField val tag: Int)

fun interface PermitCounter {
    suspend fun availablePermits(): Int
}

interface ResourceHolder {
    suspend fun readBase(): Any?

    fun gate(): PermitCounter

    /** The gate under the name GuardedActionJob uses. */
    fun semaphoreGate(): PermitCounter = gate()

    /** Reads the store's current state as an outcome (a read failure throws). */
    suspend fun load(requireLock: Boolean): Outcome

    suspend fun readValue(requireLock: Boolean): TaggedData

    suspend fun writeValue(value: Any?, updateCache: Boolean): Int

    /** writeValue under the name its continuation frame (ResumableContinuation) re-enters. */
    suspend fun process(value: Any?, updateCache: Boolean): Int = writeValue(value, updateCache)

    /** The suspend call whose frame is SuspendCallState. */
    suspend fun resume(): Any?
}

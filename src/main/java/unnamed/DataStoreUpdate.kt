/*
 * Reads and writes a ResourceHolder's data. The update step checks that the value read was not
 * modified in place.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Read and update steps run against a [ResourceHolder].
 */
public class DataStoreUpdate(
  private val resources: ResourceHolder,
) {
  /**
   * Reads the stored data into [target] and its version into [counter]. On corrupt data the
   * current value of [target] is written back and the returned version stored in [counter].
   */
  suspend fun updateCounter(target: ImportTarget, counter: Counter) {
    try {
      target.value = resources.readBase()
      val lock = resources.gate()
      // The gate's available permit count is stored as the version.
      counter.value = lock.availablePermits()
    } catch (e: DataCorruptionException) {
      // On corruption the existing target value is written over the stored data, and the version
      // returned by that write is stored instead.
      counter.value = resources.writeValue(target.value, true)
    }
  }

  /**
   * Runs [transform] on the current data in [context] and writes the result when it differs.
   * Fails when the current data was changed in place.
   */
  suspend fun updateValue(context: CoroutineContext, transform: suspend (Any?) -> Any?): Any? {
    val state = resources.readValue(true)
    val updated = withContext(context) { transform(state.value) }
    // A hash differing from the tag recorded at read time means the value changed after reading,
    // so the update fails.
    if (state.value.hashCode() == state.tag) {
      // An equal result skips the write but is still returned.
      if (state.value != updated) resources.writeValue(updated, true)
      return updated
    }
    error("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
  }
}

/*
 * Suspends until the holder's loader finishes preloading the given slot.
 */
package unnamed

internal class PreloadCoroutine(private val holder: LayoutHolder, private val slot: Int) {
    suspend fun run() { holder.loader.preload(slot) }
}

/*
 * Stands in for renamed Compose and Play services types the R8-merged CloudRecoveryHelper implements or
 * builds: its drawing environment (density, size, layout direction), the settle callback, the default
 * interaction mode, and the alignment value names of its constants (BiasPoint is BiasAlignment,
 * VerticalBias is BiasAlignment.Horizontal).
 */
package unnamed

interface DrawEnvironment {
    fun density(): DensityInfo
    fun packedSize(): Long
    val layoutDirection: Direction
}

interface SettleHandler {
    fun isReady(): Boolean
    fun mode(): InteractionMode
    suspend fun settle(value: Long, task: suspend (Long) -> Unit)
}

object DefaultInteractionMode : InteractionMode

typealias BiasPoint = BiasAlignmentValue

fun VerticalBias(bias: Float): BiasAlignmentValue = BiasAlignmentValue(bias, 0f)

/*
 * Stands in for the renamed types SignInResultHandler (an R8-merged class) meets: Play services'
 * sign-in loader, its request holder and the task completion listener, and Compose's nested-scroll
 * connection (pre-scroll and post-fling hooks), its scrolling logic and the packed fling velocity.
 */
package unnamed

/** Play services' SignInHubActivity loader (the sign-in task's owner). */
open class SignInLoader

/** Holds the activity the sign-in result goes back to. */
class SignInRequestHolder(@JvmField val activity: Any?) {
    override fun toString() = "SignInRequestHolder(activity=$activity)"
}

/** Play services' OnCompleteListener. */
interface ResultListener<T> {
    fun onComplete(task: T)
}

/** Compose's NestedScrollConnection: computeDelay is onPreScroll (available offset -> consumed), awaitDelay onPostFling. */
interface ScrollConnection {
    fun computeDelay(consumed: Long, available: Long, source: Int): Long
    suspend fun awaitDelay(consumed: FlingVelocity, available: FlingVelocity): FlingVelocity
}

/** Compose's Velocity: x and y packed as two floats in one long. */
class FlingVelocity(@JvmField val packed: Long) {
    val x: Float get() = java.lang.Float.intBitsToFloat((packed ushr 32).toInt())
    val y: Float get() = java.lang.Float.intBitsToFloat(packed.toInt())

    operator fun minus(other: FlingVelocity): FlingVelocity = of(x - other.x, y - other.y)

    override fun equals(other: Any?) = other is FlingVelocity && other.packed == packed
    override fun hashCode() = packed.hashCode()
    override fun toString() = "FlingVelocity($x, $y)"

    companion object {
        fun of(x: Float, y: Float): FlingVelocity =
            FlingVelocity((java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL))
    }
}

/** Compose's ScrollScope as the scrolling logic holds it. */
interface ScrollDispatcher {
    fun isScrolling(): Boolean
    fun dispatchDelta(delta: Float): Float
}

/** Compose's ScrollingLogic: orientation-aware conversions and the fling it runs. */
interface TimelineStatistics {
    val scrollScope: ScrollDispatcher
    fun applySign(value: Float): Float
    fun mainAxisComponent(offset: Long): Float
    fun toOffset(value: Float): Long
    suspend fun flingTo(velocity: FlingVelocity): FlingVelocity
}

/*
 * Stands in for the Compose scrolling pieces DragController and FlingGestureJob name (renamed):
 * Orientation (ny1) and MutatePriority (DragPriority), the scrollable state (mj2), the fling
 * behaviour, the nested-scroll holder (ms1) and parent, the scope a drag consumes in (UiEvent), the
 * packed Offset (zv1) and Velocity (yf3) helpers, the fling logic (SuspendingAction, a
 * ScrollingLogic) with its synchronizer, and the holders of a drag or fling job. The bodies of the
 * fling and drag jobs are not in the first commit and nothing in the app builds a DragController,
 * so those throw.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.unit.Velocity

typealias ny1 = Orientation

enum class MutatePriority { Default, UserInput, PreventUserInput }

typealias DragPriority = MutatePriority

/** ScrollableState: e is scroll(priority, block). */
interface mj2 {
    suspend fun e(priority: MutatePriority, block: DragJob)

    fun canScrollForward(): Boolean

    fun canScrollBackward(): Boolean
}

interface FlingHandler

/** The scroll node's nested-scroll holder: a is the node it is attached as. */
class ms1(@JvmField var a: ModifierNode?)

interface NestedScrollParent {
    fun preScroll(available: Long, source: Int): Long

    fun postScroll(consumed: Long, available: Long, source: Int): Long
}

/** ScrollScope: consume is scrollBy, which returns what it used. */
fun interface UiEvent {
    fun consume(delta: Float): Float
}

/** Offset's packed-value operations (two floats in a long). */
object zv1 {
    @JvmStatic fun e(offset: Long): Float = VelocityMath.xOf(offset)

    @JvmStatic fun f(offset: Long): Float = VelocityMath.yOf(offset)

    @JvmStatic fun h(a: Long, b: Long): Long = CoroutineUtils.packOffset(e(a) - e(b), f(a) - f(b))

    @JvmStatic fun i(a: Long, b: Long): Long = CoroutineUtils.packOffset(e(a) + e(b), f(a) + f(b))

    @JvmStatic fun j(factor: Float, offset: Long): Long = VelocityMath.scale(factor, offset)

    /** copy: mask bit 1 keeps the offset's x, bit 2 its y; the other component becomes value. */
    @JvmStatic fun a(offset: Long, value: Float, mask: Int): Long =
        CoroutineUtils.packOffset(if (mask and 1 != 0) e(offset) else value, if (mask and 2 != 0) f(offset) else value)
}

/** Velocity as a packed value. */
class yf3(@JvmField val packed: Long) {
    companion object {
        /** copy with defaults: mask bit 1 keeps the velocity's x, bit 2 its y. */
        @JvmStatic fun a(velocity: Long, x: Float, y: Float, mask: Int): Long =
            CoroutineUtils.packOffset(if (mask and 1 != 0) VelocityMath.xOf(velocity) else x, if (mask and 2 != 0) VelocityMath.yOf(velocity) else y)
    }
}

/** kotlin's Ref.LongRef under the name DragController uses. */
class MediaImportRequest {
    @JvmField
    var value: Long = 0L
}

class DragLogic(@JvmField val controller: DragController)

fun interface FlingSynchronizer {
    suspend fun await(velocity: Long, job: TimedSumCoroutine)
}

class ThirdTimestamp(@JvmField val position: Long, completion: Any?, @JvmField val kind: Int)

/** The fling logic of a DragController. */
class SuspendingAction(@JvmField val kind: Int, @JvmField val owner: DragController) : ScrollingLogic() {
    val orientation: Orientation get() = owner.orientation

    val scrollScope: mj2 get() = owner.scrollScope

    @JvmField
    var synchronizer: FlingSynchronizer? = null

    suspend fun flingTo(priority: MutatePriority, target: ThirdTimestamp): Unit = throw UnsupportedOperationException("flingTo")
}

class FlingAction(@JvmField val controller: DragController, @JvmField val request: MediaImportRequest, @JvmField val velocity: Long, completion: Any?) : SuspendFunction2

/** The drag job a DragController hands its scrollable state (the name ImportWorkJob also stands for it there). */
class DragJob(@JvmField val controller: DragController, @JvmField val block: SuspendFunction2, @JvmField val kind: Int)

fun ImportWorkJob(controller: DragController, block: SuspendFunction2, completion: Any?, kind: Int): DragJob = DragJob(controller, block, kind)

/** A fling step's logic, velocity and run under the names FlingGestureJob uses. */
val TimedSumCoroutine.service: ScrollingLogic get() = logic

var TimedSumCoroutine.input: Long
    get() = CoroutineUtils.packOffset(velocity.x, velocity.y)
    set(value) {
        velocity = Velocity(VelocityMath.xOf(value), VelocityMath.yOf(value))
    }

fun TimedSumCoroutine.run(result: Any?): Any? = invokeSuspend(result)

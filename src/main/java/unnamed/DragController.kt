/*
 * Turns drag and fling input into scroll deltas along one orientation, optionally reversed. Nested
 * scroll goes through dispatchScroll: an attached parent gets the first share of each delta, this
 * controller's event consumes part of the rest, and the parent is offered the leftover. Offsets
 * are packed pairs of floats, and only the main-axis component is used.
 */
package unnamed

class DragController(
    var scrollScope: mj2,
    var animationSpec: TimedStream,
    var flingBehavior: FlingHandler,
    var orientation: ny1,
    var reverseDirection: Boolean,
    var scrollNode: ms1,
) {
    var dragState: Int = 1
    var dragInteraction: UiEvent = androidx.compose.foundation.gestures.a.a
    val dragLogic: DragLogic = DragLogic(this)
    val flingLogic: SuspendingAction = SuspendingAction(2, this)

    companion object {
        // Lets the parent consume before and after this controller's own scroll
        fun dispatchScroll(controller: DragController, event: UiEvent, delta: Long, source: Int): Long {
            val node = controller.scrollNode.a
            val parent = if (node != null && node.isAttached) FolderSerializer.parentOf(node) else null
            // With no attached parent the pre-scroll share is 0.
            val preConsumed = if (parent != null) parent.preScroll(delta, source) else 0L
            val available = zv1.h(delta, preConsumed)
            // The remainder is direction-corrected, reduced to its main-axis float, consumed by
            // the event, packed back into an offset and direction-corrected again, so reversal is
            // undone before consumption is reported.
            val consumed = controller.applyDirection(
                controller.toOffset(
                    event.consume(
                        controller.mainAxisComponent(
                            controller.applyDirection(zv1.a(available, 0.0F, if (controller.orientation == ny1.Horizontal) 1 else 2))
                        )
                    )
                )
            )
            val leftover = zv1.h(available, consumed)
            val postNode = controller.scrollNode.a
            val postParent = if (postNode != null && postNode.isAttached) FolderSerializer.parentOf(postNode) else null
            val postConsumed = if (postParent != null) postParent.postScroll(consumed, leftover, source) else 0L
            // The result adds up the parent's pre-scroll share, this controller's consumption and
            // the parent's post-scroll share.
            return zv1.i(zv1.i(preConsumed, consumed), postConsumed)
        }
    }

    suspend fun flingTo(velocity: Long): yf3 {
        val request = MediaImportRequest()
        request.value = velocity
        performDrag(DragPriority.Default, FlingAction(this, request, velocity, null))
        // The result is whatever request.value holds after the drag, which FlingAction may have
        // changed from the starting velocity.
        return yf3(request.value)
    }

    fun applySign(value: Float): Float {
        // For example, with reverseDirection set, 3.0 becomes -3.0.
        return if (reverseDirection) value * -1.0F else value
    }

    fun applyDirection(offset: Long): Long {
        if (reverseDirection) {
            return zv1.j(-1.0F, offset)
        }
        return offset
    }

    suspend fun performDrag(priority: DragPriority, block: SuspendFunction2) {
        scrollScope.e(priority, ImportWorkJob(this, block, null, 26))
    }

    fun mainAxisComponent(offset: Long): Float {
        if (orientation == ny1.Horizontal) {
            return zv1.e(offset)
        }
        return zv1.f(offset)
    }

    fun toOffset(value: Float): Long {
        // A zero value skips packing and returns 0L.
        if (value == 0.0F) {
            return 0L
        }
        if (orientation == ny1.Horizontal) {
            // Horizontal puts the value in the first component, so 5.0 becomes packFloats(5.0,
            // 0.0).
            return CoroutineUtils.packFloats(value, 0.0F)
        }
        return CoroutineUtils.packFloats(0.0F, value)
    }
}

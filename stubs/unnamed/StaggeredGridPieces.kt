/*
 * Stands in for the Compose lazy-layout pieces LazyStaggeredGridState names (renamed): the
 * scrollable state it implements and the ScrollableStateImpl it hands scrolling to, the measure
 * result with its items and lines, the scroll position (PagerState), the prefetch scheduler with
 * its handles, the awaiter of the first layout, the vector of handles, a saver, and the snapshot
 * calls that read without observing (the stand-in runtime tracks no reads). Scrolling and
 * prefetching run no layout here and nothing in the app builds a staggered grid, so those throw.
 */
package unnamed

typealias ScrollScope = ScrollScopeHandle

interface ScrollableState {
    fun getCanScrollBackward(): Boolean

    fun getCanScrollForward(): Boolean

    fun isScrollInProgress(): Boolean

    fun dispatchRawDelta(delta: Float): Float

    suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit)
}

/** ScrollableState(consumeScrollDelta): onDelta is the state's own delta handler. */
class ScrollableStateImpl(@JvmField val onDelta: ScrollDeltaCallback) : ScrollableState {
    override fun getCanScrollBackward(): Boolean = true

    override fun getCanScrollForward(): Boolean = true

    override fun isScrollInProgress(): Boolean = false

    override fun dispatchRawDelta(delta: Float): Float = throw UnsupportedOperationException("dispatchRawDelta")

    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit): Unit =
        throw UnsupportedOperationException("scroll")
}

class ScrollDeltaCallback(@JvmField val kind: Int, @JvmField val owner: Any?)

class LookaheadState {
    @JvmField var index: Int = -1
    @JvmField var handles: Any? = null
    @JvmField var backward: Boolean = false
}

/** MutableVector: the first size entries of content. */
@Suppress("UNCHECKED_CAST")
class ObjectVector(content: Array<*>) {
    @JvmField var content: Array<Any?> = content as Array<Any?>
    @JvmField var size: Int = 0

    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }

    fun addAll(index: Int, elements: List<Any?>) {
        if (size + elements.size > content.size) content = content.copyOf(maxOf(size + elements.size, content.size * 2))
        System.arraycopy(content, index, content, index + elements.size, size - index)
        for (i in elements.indices) content[index + i] = elements[i]
        size += elements.size
    }
}

interface PrefetchHandle {
    fun cancel()

    fun markAsUrgent()
}

/** The scroll position: the first visible item's index and offset. */
class PagerState(index: Int, offset: Int, kind: Int) {
    @JvmField val indexState: SnapshotMutableState = IntStateFactory.mutableIntStateOf(index)
    @JvmField val offsetState: SnapshotMutableState = IntStateFactory.mutableIntStateOf(offset)
    @JvmField var hint: Any? = null
    @JvmField var isActive: Boolean = false

    /** Moves the position to index and offset. */
    fun animate(index: Int, offset: Int) {
        indexState.setIntValue(index)
        offsetState.setIntValue(offset)
    }
}

/** MutableIntState's intValue setter. */
fun SnapshotMutableState.setIntValue(value: Int) {
    this.value = value
}

class ItemCache

class ScrollObserver(@JvmField val owner: Any?, @JvmField val kind: Int)

/** Waits until the first layout has happened; the stand-in has no layout pass, so it never waits. */
class LayoutAwaiter {
    suspend fun await() {}
}

class PrefetchStrategy(@JvmField val lines: Int)

class PrefetchIndexCallback(@JvmField val index: Int, @JvmField val kind: Int, @JvmField val owner: Any?)

class PrefetchItemComposer(@JvmField val indexCallback: PrefetchIndexCallback) {
    fun schedulePrefetch(constraints: Long, index: Int): PrefetchHandle = throw UnsupportedOperationException("schedulePrefetch")
}

class PrefetchRequester(@JvmField val kind: Int, @JvmField val owner: Any?)

class ItemRegistry

class MeasuredItems

object Invalidators {
    @JvmStatic fun create(): MeasuredItems = MeasuredItems()
}

object States {
    @JvmStatic fun mutableStateOf(value: Any?, policy: Any?): MutableState = SnapshotStates.mutableStateOf(value, policy)
}

class ValuePair(@JvmField val first: Any?, @JvmField val second: Any?)

class PackedConstraints(@JvmField val value: Long)

class StaggeredGridItem(
    @JvmField val index: Int,
    @JvmField val key: Any?,
    @JvmField val row: Int,
    @JvmField val column: Int,
    /** main-axis sizes packed as in IntSize: width high, height low */
    @JvmField val size: Long,
    /** packed IntOffset: x high, y low */
    @JvmField val offset: Long,
)

class StaggeredGridLine(@JvmField val index: Int, @JvmField val items: List<StaggeredGridItem>)

fun interface LinePrefetchInfo {
    fun itemsInLine(line: Int): List<ValuePair>
}

open class LazyStaggeredGridMeasureResult(
    @JvmField val visibleItems: List<StaggeredGridItem>,
    @JvmField val firstVisibleLine: StaggeredGridLine?,
    @JvmField val firstVisibleOffset: Int,
    @JvmField val consumedScroll: Float,
    @JvmField val canScrollForward: Boolean,
    @JvmField val totalItemsCount: Int,
    @JvmField val orientation: Orientation,
    @JvmField val mainAxisItemSpacing: Int,
    @JvmField val viewportStartOffset: Int,
    @JvmField val viewportEndOffset: Int,
    @JvmField val prefetchInfo: LinePrefetchInfo,
)

object LazyStaggeredGridLayoutInfo {
    @JvmField
    val Empty = LazyStaggeredGridMeasureResult(emptyList(), null, 0, 0f, false, 0, Orientation.Vertical, 0, 0, 0) { emptyList() }
}

object RestoreLambdas {
    @JvmField
    val restore: (Any?) -> Any? = { throw UnsupportedOperationException("restore") }
}

/** The current snapshot for a read that is not observed; the stand-in runtime tracks no reads. */
class SnapshotScope {
    fun readObserver(): Any? = null

    companion object {
        @JvmStatic fun current(): SnapshotScope? = null

        @JvmStatic fun makeCurrentNonObservable(snapshot: SnapshotScope?): Any? = null

        @JvmStatic fun restoreNonObservable(snapshot: SnapshotScope?, nonObservable: Any?, readObserver: Any?) {}
    }
}

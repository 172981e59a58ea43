/*
 * Keeps the scroll and prefetch state of a staggered grid and hands scrolling to a
 * ScrollableStateImpl. Each measure pass reports through applyMeasureResult, which publishes the
 * result as observable layout info, updates the can-scroll flags and moves scrollAnimator to the
 * first visible item. notifyPrefetch then picks the line just past the visible items in the scroll
 * direction and schedules its items with prefetchItemComposer. lookaheadState remembers that line,
 * the direction and the returned handles, so later calls can skip repeated work, cancel stale
 * requests or mark them urgent.
 */
package unnamed

/**
 * The initial index and offset only seed scrollAnimator and the prefetch index callback.
 */
class LazyStaggeredGridState(initialFirstItemIndex: Int, initialFirstItemOffset: Int) : ScrollableState {
    /**
     * Lowered by the consumed scroll of every applied measure result.
     */
    var pendingScrollDelta: Float = 0f
    var remeasurement: Cancellable? = null
    /**
     * Tracks the prefetched line index, the scroll direction it was chosen for, and the handles
     * scheduled for it.
     */
    val lookaheadState: LookaheadState
    val scrollAnimator: PagerState
    val layoutInfoState: MutableState
    val itemCache: ItemCache
    val scrollableState: ScrollableStateImpl
    val prefetchEnabled: Boolean
    val scrollObserver: ScrollObserver
    val scrollMutex: LayoutAwaiter
    val measureScopeCache: androidx.compose.foundation.lazy.layout.a
    val prefetchStrategy: PrefetchStrategy
    val prefetchItemComposer: PrefetchItemComposer
    val prefetchRequester: PrefetchRequester
    val itemRegistry: ItemRegistry
    val measuredItems: MeasuredItems
    val pendingItems: MeasuredItems
    val canScrollForwardState: MutableState
    val canScrollBackwardState: MutableState

    companion object {
        val stateSaver: StateSaver = CloseableUtils.listSaver(ByteCodec.save, RestoreLambdas.restore)
    }

    init {
        val lookahead = LookaheadState()
        // -1 means no line is being prefetched
        lookahead.index = -1
        // Room for 16 handles at the start; the vector is cleared and refilled each time a new
        // line is chosen.
        lookahead.handles = ObjectVector(arrayOfNulls<PrefetchHandle>(16))
        lookaheadState = lookahead
        scrollAnimator = PagerState(initialFirstItemIndex, initialFirstItemOffset, 0)
        layoutInfoState = States.mutableStateOf(LazyStaggeredGridLayoutInfo.Empty, StatePolicies.layoutInfoPolicy)
        itemCache = ItemCache()
        scrollableState = ScrollableStateImpl(ScrollDeltaCallback(19, this))
        prefetchEnabled = true
        scrollObserver = ScrollObserver(this, 0)
        scrollMutex = LayoutAwaiter()
        measureScopeCache = androidx.compose.foundation.lazy.layout.a()
        prefetchStrategy = PrefetchStrategy(1)
        prefetchItemComposer = PrefetchItemComposer(PrefetchIndexCallback(initialFirstItemIndex, 1, this))
        prefetchRequester = PrefetchRequester(14, this)
        itemRegistry = ItemRegistry()
        measuredItems = Invalidators.create()
        pendingItems = Invalidators.create()
        canScrollForwardState = States.mutableStateOf(false, EqualityPolicy.DEFAULT)
        canScrollBackwardState = States.mutableStateOf(false, EqualityPolicy.DEFAULT)
    }

    override fun getCanScrollBackward(): Boolean {
        return canScrollBackwardState.value as Boolean
    }

    override fun isScrollInProgress(): Boolean {
        return scrollableState.isScrollInProgress()
    }

    override fun getCanScrollForward(): Boolean {
        return canScrollForwardState.value as Boolean
    }

    override fun dispatchRawDelta(delta: Float): Float {
        return scrollableState.dispatchRawDelta(delta)
    }

    override suspend fun scroll(scrollPriority: MutatePriority, block: (suspend ScrollScope.() -> Unit)) {
        // The block can start only after the layout awaiter returns.
        scrollMutex.await()
        scrollableState.scroll(scrollPriority, block)
    }

    fun applyMeasureResult(result: LazyStaggeredGridMeasureResult, isLookahead: Boolean) {
        val visibleItems = result.visibleItems
        this.pendingScrollDelta -= result.consumedScroll
        layoutInfoState.value = result
        val firstLine = result.firstVisibleLine
        // Example: first line index 0 with offset 12 gives true, while index 0 with offset 0 gives
        // false; a missing first line counts as index 0.
        canScrollBackwardState.value = (firstLine?.index ?: 0) != 0 || result.firstVisibleOffset != 0
        canScrollForwardState.value = result.canScrollForward
        // A lookahead pass only stores the offset; the key hint, the animator position and the
        // prefetch cleanup happen only in the main pass.
        if (isLookahead) {
            val offset = result.firstVisibleOffset
            // A negative offset goes to ThrowHelper and the method returns before the animator is
            // updated.
            if (!(offset >= 0.0f)) {
                ThrowHelper.nonNegativeRequired(offset)
                return
            }
            this.scrollAnimator.offsetState.setIntValue(offset)
        } else {
            this.scrollAnimator.hint = firstLine?.items?.firstOrNull()?.key
            // Once a result with items has switched the animator on, later empty results still
            // move it.
            if (this.scrollAnimator.isActive || result.totalItemsCount > 0) {
                this.scrollAnimator.isActive = true
                val offset = result.firstVisibleOffset
                if (!(offset >= 0.0f)) {
                    ThrowHelper.nonNegativeRequired(offset)
                    return
                }
                // Example: a first line whose first item has index 7, with offset 30, gives
                // animate(7, 30); with no first line the index is 0.
                this.scrollAnimator.animate(firstLine?.items?.firstOrNull()?.index ?: 0, offset)
            }
            if (!this.prefetchEnabled) {
                return
            }
            val lookaheadState = this.lookaheadState
            val handles = lookaheadState.handles as ObjectVector
            if (lookaheadState.index != -1) {
                val orientation = result.orientation
                // With no visible items the handles are left as they are.
                if (visibleItems.isNotEmpty()) {
                    val n = if (lookaheadState.backward) {
                        val item = visibleItems.last()
                        (if (orientation == Orientation.Vertical) item.row else item.column) + 1
                    } else {
                        val item = visibleItems.first()
                        (if (orientation == Orientation.Vertical) item.row else item.column) - 1
                    }
                    // the prefetched line is no longer next to the visible items
                    if (lookaheadState.index != n) {
                        // Resetting to -1 makes the next notifyPrefetch schedule again even for
                        // the same line.
                        lookaheadState.index = -1
                        val size = handles.size
                        val content = handles.content
                        for (index in 0 until size) {
                            (content[index] as PrefetchHandle).cancel()
                        }
                        handles.clear()
                    }
                }
            }
        }
    }

    fun layoutInfo(): LazyStaggeredGridMeasureResult {
        return layoutInfoState.value as LazyStaggeredGridMeasureResult
    }

    /**
     * Called with the scroll delta and the current layout info; it does nothing when prefetch is
     * off or nothing is visible.
     */
    fun notifyPrefetch(delta: Float, info: LazyStaggeredGridMeasureResult) {
        if (!this.prefetchEnabled) {
            return
        }
        val lookaheadState = this.lookaheadState
        val handles = lookaheadState.handles as ObjectVector
        val visibleItems = info.visibleItems
        val orientation = info.orientation
        if (visibleItems.isEmpty()) {
            return
        }
        // Example: delta -15 counts as backward, so the last visible item gives both the line and
        // the item index.
        val backward = delta < 0.0f
        val n: Int
        val itemIndex: Int
        if (backward) {
            val item = visibleItems.last()
            n = (if (orientation == Orientation.Vertical) item.row else item.column) + 1
            itemIndex = visibleItems.last().index + 1
        } else {
            val item = visibleItems.first()
            n = (if (orientation == Orientation.Vertical) item.row else item.column) - 1
            itemIndex = visibleItems.first().index - 1
        }
        // Example: scrolling forward with item 0 first visible gives index -1, so nothing is
        // prefetched.
        if (itemIndex < 0 || itemIndex >= info.totalItemsCount) {
            return
        }
        // If this line is already scheduled, only the urgency check below runs.
        if (n != lookaheadState.index) {
            // Old handles are cancelled only when the direction flips; in the same direction they
            // are just cleared from the vector.
            if (lookaheadState.backward != backward) {
                val size = handles.size
                val content = handles.content
                for (index in 0 until size) {
                    (content[index] as PrefetchHandle).cancel()
                }
            }
            lookaheadState.backward = backward
            lookaheadState.index = n
            handles.clear()
            val requester = this.prefetchRequester
            val requested = ArrayList<Any?>()
            val owner = requester.owner as LazyStaggeredGridState
            // read the layout info without registering a snapshot read
            val snapshot = SnapshotScope.current()
            val readObserver = snapshot?.readObserver()
            val nonObservable = SnapshotScope.makeCurrentNonObservable(snapshot)
            try {
                // Each entry pairs an item index with packed constraints, and each gives one
                // handle.
                val lineItems = (owner.layoutInfoState.value as LazyStaggeredGridMeasureResult).prefetchInfo.itemsInLine(n) as List<*>
                val size = lineItems.size
                for (index in 0 until size) {
                    val pair = lineItems[index] as ValuePair
                    val composer = owner.prefetchItemComposer
                    val pairIndex = (pair.first as Number).toInt()
                    requested.add(composer.schedulePrefetch((pair.second as PackedConstraints).value, pairIndex))
                }
            } finally {
                SnapshotScope.restoreNonObservable(snapshot, nonObservable, readObserver)
            }
            // Added only after the snapshot state is restored.
            handles.addAll(handles.size, requested)
        }
        if (backward) {
            val item = visibleItems.last()
            // The low 32 bits of size are the main-axis size for vertical grids and the high 32
            // bits for horizontal ones. Example: 0x00000064000000C8 gives 200 vertically and 100
            // horizontally.
            val mainAxisSize = (if (orientation == Orientation.Vertical) item.size and 0xffffffffL else item.size shr 32).toInt()
            val spacing = info.mainAxisItemSpacing
            // Example: item offset 900, size 200, spacing 8 and viewport end 1000 leave 108
            // pixels; a delta of -150 exceeds that, so the handles turn urgent.
            if (CloseableUtils.mainAxisOffset(item, orientation) + mainAxisSize + spacing - info.viewportEndOffset < -delta) {
                val size = handles.size
                val content = handles.content
                for (index in 0 until size) {
                    (content[index] as PrefetchHandle).markAsUrgent()
                }
            }
        } else {
            val item = visibleItems.first()
            // Example: viewport start 0 and first item offset -40 leave 40 pixels; a delta of 60
            // exceeds that and marks the handles urgent.
            if (info.viewportStartOffset - CloseableUtils.mainAxisOffset(item, orientation) < delta) {
                val size = handles.size
                val content = handles.content
                for (index in 0 until size) {
                    (content[index] as PrefetchHandle).markAsUrgent()
                }
            }
        }
    }
}

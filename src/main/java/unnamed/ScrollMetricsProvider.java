/*
 * Gives scroll metrics for a ViewModelState. The offset comes from the viewport size along the
 * configured orientation, a combined position from the vertical and horizontal scroll states, and
 * overscroll from the content length and viewport size. scrollTo runs an AnimateStateCoroutine
 * through the layout's execute. reverseScrolling affects only the direction pair.
 */
package unnamed;

import kotlin.Unit;

public final class ScrollMetricsProvider implements ScrollMetrics {
    public final ViewModelState layout;
    public final boolean reverseScrolling;

    public ScrollMetricsProvider(ViewModelState layout, boolean reverseScrolling) {
        this.layout = layout;
        this.reverseScrolling = reverseScrolling;
    }

    @Override
    public final int getOffset() {
        long j;
        ViewModelState viewModelState = this.layout;
        // Low half of the packed size when vertical, high half otherwise.
        if (viewModelState.getConfig().orientation == Orientation.Vertical) {
            ViewportSize viewport = viewModelState.getConfig().viewport;
            j = y5.b(viewport.getWidth(), viewport.getHeight()) & 0xffffffffL;
        } else {
            ViewportSize viewport = viewModelState.getConfig().viewport;
            j = y5.b(viewport.getWidth(), viewport.getHeight()) >> 32;
        }
        return (int) j;
    }

    @Override
    public final float getScrollPercent() {
        ViewModelState viewModelState = this.layout;
        // Weights the vertical position by 500 and adds the horizontal one, so vertical 2 and
        // horizontal 30 give 1030.
        return (viewModelState.scrollState.vertical.getPosition() * 500) + viewModelState.scrollState.horizontal.getPosition();
    }

    @Override
    public final ScrollDirection getDirection() {
        // reverseScrolling swaps the signs of the two direction components and nothing else.
        if (this.reverseScrolling) {
            return new ScrollDirection(-1, 1);
        }
        return new ScrollDirection(1, -1);
    }

    @Override
    public final Object scrollTo(int i, PreloadCoroutine continuation) {
        ViewModelStateCompanion viewModelStateCompanion = ViewModelState.Companion;
        ViewModelState viewModelState = this.layout;
        Object execute = viewModelState.execute(DispatcherKind.Default, new AnimateStateCoroutine(viewModelState, i, null), continuation);
        Unit unit = Unit.INSTANCE;
        // Any result other than COROUTINE_SUSPENDED becomes Unit, so the caller sees only
        // COROUTINE_SUSPENDED or Unit.
        if (execute != CoroutineSingletons.COROUTINE_SUSPENDED) {
            execute = unit;
        }
        return execute == CoroutineSingletons.COROUTINE_SUSPENDED ? execute : unit;
    }

    @Override
    public final int getOverscroll() {
        // Viewport size minus content length: content 1200 with a viewport of 800 gives -400.
        return -this.layout.getConfig().contentLength + this.layout.getConfig().viewportSize;
    }

    @Override
    public final float getPositionWithPadding() {
        ViewModelState viewModelState = this.layout;
        float position = (viewModelState.scrollState.vertical.getPosition() * 500) + viewModelState.scrollState.horizontal.getPosition();
        // Uses the same weighted position as getScrollPercent, plus a fixed 100 while the layout
        // reports overscroll.
        if (viewModelState.isOverscrolling()) {
            position += 100.0f;
        }
        return position;
    }
}

/* Stands in for foundation's LazyLayoutSemanticState (renamed): the scroll offset, position, direction and overscroll a lazy list reports, and scrolling to an index. */
package unnamed;

public interface ScrollMetrics {
    int getOffset();

    float getScrollPercent();

    ScrollDirection getDirection();

    Object scrollTo(int index, PreloadCoroutine continuation);

    int getOverscroll();

    float getPositionWithPadding();
}

/* Stands in for a pair of scroll direction signs (renamed). */
package unnamed;

public final class ScrollDirection {
    public final int vertical;
    public final int horizontal;

    public ScrollDirection(int vertical, int horizontal) {
        this.vertical = vertical;
        this.horizontal = horizontal;
    }
}

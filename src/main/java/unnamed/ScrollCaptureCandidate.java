/*
 * Immutable holder for a layout node with its depth, viewport bounds and pointer-event
 * coordinates. toString prints all four; there is no equals or hashCode, so instances compare by
 * identity.
 */
package unnamed;

public final class ScrollCaptureCandidate {
    public final PointerEvent coordinates;
    public final int depth;
    public final LayoutNode node;
    public final ViewportBounds viewportBounds;

    public ScrollCaptureCandidate(LayoutNode node, int i, ViewportBounds viewportBounds, PointerEvent pointerEvent) {
        this.node = node;
        this.depth = i;
        this.viewportBounds = viewportBounds;
        this.coordinates = pointerEvent;
    }

    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBounds + ", coordinates=" + this.coordinates + ')';
    }
}

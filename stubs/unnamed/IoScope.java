/* Stands in for compose ui's scroll capture candidate orderings (renamed): by depth, then by viewport height. */
package unnamed;

public final class IoScope {
    public static final UnaryFunction depthOrder = candidate -> ((ScrollCaptureCandidate) candidate).depth;
    public static final UnaryFunction areaOrder = candidate -> ((ScrollCaptureCandidate) candidate).viewportBounds.height;

    private IoScope() {
    }
}

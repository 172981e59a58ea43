/*
 * Supplies one of three delegate values, picked by the mode fixed at construction. Mode 0 gives
 * max fling velocity minus touch slop scale, mode 1 the double-tap timeout, and any other value
 * the fling scale.
 */
package unnamed;

public final class LayoutModeSupplier extends Lambda implements ValueProvider {
    public final LayoutHolder layoutHolder;
    public final int mode;

    public LayoutModeSupplier(LayoutHolder layoutHolder, int mode) {
        super(0);
        this.mode = mode;
        this.layoutHolder = layoutHolder;
    }

    @Override // unnamed.ValueProvider
    public final Object getValue() {
        LayoutHolder layoutHolder = this.layoutHolder;
        int mode = this.mode;
        switch (mode) {
            case 0:
                return Float.valueOf(layoutHolder.delegate.maxFlingVelocity() - layoutHolder.delegate.touchSlopScale());
            case 1:
                // The timeout is autoboxed as a Long here, while the other modes return a Float.
                return layoutHolder.delegate.doubleTapTimeout();
            default:
                return layoutHolder.delegate.flingScale();
        }
    }
}

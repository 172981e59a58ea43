/*
 * A measure result that is always empty: zero width and height, no alignment lines, and placement
 * does nothing.
 */
package unnamed;

import java.util.Map;

public final class ZeroMeasureResult implements MeasureResult {
    public final int width;

    public ZeroMeasureResult(int width) {
        this.width = width;
    }

    @Override
    public final Map getAlignmentLines() {
        // Every branch here and below returns the same value, so the stored int never changes the
        // result.
        switch (this.width) {
            case 1:
                return EmptyMaps.EMPTY;
            default:
                return EmptyMaps.EMPTY;
        }
    }

    @Override
    public final int getWidth() {
        // The width field is never returned; both branches give 0.
        switch (this.width) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final int getHeight() {
        switch (this.width) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final void placeChildren() {
        // No children are placed, whatever the value of the field.
        switch (this.width) {
            case 1:
                break;
            default:
        }
    }

    private final void noOp() {
    }

    private final void noOpSecond() {
    }
}

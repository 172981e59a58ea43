/* Stands in for Compose's AndroidPath: a graphics Path backed by android.graphics.Path. */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Wraps a single android.graphics.Path and offers only rectangle, rounded-rectangle, op and reset,
 * far fewer methods than Compose's AndroidPath.
 */
public final class AndroidPath implements GraphicsPath {
    public final Path internalPath = new Path();

    /**
     * Unlike Compose's addRect, nothing here rejects an invalid rectangle with NaN edges before
     * adding it.
     */
    @Override
    public void addRect(Rect rect) {
        internalPath.addRect(new RectF(rect.left, rect.top, rect.right, rect.bottom), Path.Direction.CCW);
    }

    @Override
    public void addRoundRect(RoundRect roundRect) {
        float[] radii = {
            CornerRadius.getX(roundRect.topLeftRadius), CornerRadius.getY(roundRect.topLeftRadius),
            CornerRadius.getX(roundRect.topRightRadius), CornerRadius.getY(roundRect.topRightRadius),
            CornerRadius.getX(roundRect.bottomRightRadius), CornerRadius.getY(roundRect.bottomRightRadius),
            CornerRadius.getX(roundRect.bottomLeftRadius), CornerRadius.getY(roundRect.bottomLeftRadius),
        };
        internalPath.addRoundRect(new RectF(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom), radii,
                Path.Direction.CCW);
    }

    /** Compose's PathOperation codes: 0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference. */
    public boolean op(GraphicsPath first, GraphicsPath second, int operation) {
        Path.Op op;
        switch (operation) {
            case 0:
                op = Path.Op.DIFFERENCE;
                break;
            case 1:
                op = Path.Op.INTERSECT;
                break;
            case 2:
                op = Path.Op.UNION;
                break;
            case 3:
                op = Path.Op.XOR;
                break;
            default:
                op = Path.Op.REVERSE_DIFFERENCE;
                break;
        }
        return internalPath.op(((AndroidPath) first).internalPath, ((AndroidPath) second).internalPath, op);
    }

    public void reset() {
        internalPath.reset();
    }
}

/*
 * Static helpers that add a rectangle or a rounded rectangle to the android.graphics.Path held by
 * a PathHolder. They reuse that holder's RectF and radius array on every call. The winding
 * direction is taken from EnumOrdinals.ordinal(1), and any value other than 0 or 1 is reported
 * without changing the path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public interface RectPathShape {

    /**
     * rectPathShape must really be a PathHolder, otherwise the cast throws. A NaN in any edge
     * reports a failure and leaves the path unchanged.
     */
    static void addRect(RectPathShape rectPathShape, RectBounds rectBounds) {
        PathHolder pathHolder = (PathHolder) rectPathShape;
        float f = rectBounds.left;
        float f2 = rectBounds.bottom;
        float f3 = rectBounds.right;
        float f4 = rectBounds.top;
        if (Float.isNaN(f) || Float.isNaN(f4) || Float.isNaN(f3) || Float.isNaN(f2)) {
            Failures.fail("Invalid rectangle, make sure no value is NaN");
            return;
        }
        // The RectF is created on first use and then reused, so later calls allocate nothing; its
        // contents are overwritten each time.
        if (pathHolder.bounds == null) {
            pathHolder.bounds = new RectF();
        }
        RectF rectF = pathHolder.bounds;
        // RectF.set takes left, top, right, bottom, which is why top (f4) comes before right (f3).
        rectF.set(f, f4, f3, f2);
        android.graphics.Path path = pathHolder.path;
        RectF rectF2 = pathHolder.bounds;
        // Ordinal 0 maps to counter-clockwise, 1 to clockwise.
        int direction = EnumOrdinals.ordinal(1);
        Path.Direction direction2;
        if (direction != 0) {
            if (direction != 1) {
                // Any ordinal other than 0 or 1 is reported and returns before anything is added
                // to the path.
                FailureReporter.report();
                return;
            }
            direction2 = Path.Direction.CW;
        } else {
            direction2 = Path.Direction.CCW;
        }
        path.addRect(rectF2, direction2);
    }

    /**
     * Works like addRect, but it also fills a reused array of corner radii and calls
     * Path.addRoundRect.
     */
    static void addRoundRect(RectPathShape rectPathShape, RoundRectBounds roundRectBounds) {
        PathHolder pathHolder = (PathHolder) rectPathShape;
        if (pathHolder.bounds == null) {
            pathHolder.bounds = new RectF();
        }
        RectF rectF = pathHolder.bounds;
        rectF.set(roundRectBounds.left, roundRectBounds.top, roundRectBounds.right, roundRectBounds.bottom);
        if (pathHolder.corners == null) {
            // Eight entries, one x/y radius pair per corner, in the order top-left, top-right,
            // bottom-right, bottom-left, which is the layout Path.addRoundRect reads.
            pathHolder.corners = new float[8];
        }
        float[] fArr = pathHolder.corners;
        // For example, a top-left radius with x 4 and y 8 sets fArr[0] to 4 and fArr[1] to 8.
        fArr[0] = RadiusUtils.x(roundRectBounds.topLeft);
        fArr[1] = RadiusUtils.y(roundRectBounds.topLeft);
        fArr[2] = RadiusUtils.x(roundRectBounds.topRight);
        fArr[3] = RadiusUtils.y(roundRectBounds.topRight);
        fArr[4] = RadiusUtils.x(roundRectBounds.bottomRight);
        fArr[5] = RadiusUtils.y(roundRectBounds.bottomRight);
        fArr[6] = RadiusUtils.x(roundRectBounds.bottomLeft);
        fArr[7] = RadiusUtils.y(roundRectBounds.bottomLeft);
        android.graphics.Path path = pathHolder.path;
        RectF rectF2 = pathHolder.bounds;
        float[] fArr2 = pathHolder.corners;
        // Ordinal 0 maps to counter-clockwise, 1 to clockwise.
        int direction = EnumOrdinals.ordinal(1);
        Path.Direction direction2;
        if (direction != 0) {
            if (direction != 1) {
                // As in addRect, an unknown ordinal returns before the path is changed.
                FailureReporter.report();
                return;
            }
            direction2 = Path.Direction.CW;
        } else {
            direction2 = Path.Direction.CCW;
        }
        path.addRoundRect(rectF2, fArr2, direction2);
    }
}

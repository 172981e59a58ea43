/*
 * Immutable 2D float point whose equality compares coordinates with ==. distance delegates to
 * Geometry.
 */
package unnamed;

public class FloatPoint {
    public final float x;
    public final float y;

    public FloatPoint(float f, float f2) {
        this.x = f;
        this.y = f2;
    }

    public static float distance(FloatPoint floatPoint, FloatPoint floatPoint2) {
        return Geometry.distance(floatPoint.x, floatPoint.y, floatPoint2.x, floatPoint2.y);
    }

    /**
     * instanceof lets subclasses compare equal to a plain point with the same coordinates.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof FloatPoint)) {
            return false;
        }
        FloatPoint floatPoint = (FloatPoint) obj;
        return this.x == floatPoint.x && this.y == floatPoint.y;
    }

    public final int hashCode() {
        // Combines the bit patterns as x * 31 + y.
        return Float.floatToIntBits(this.y) + (Float.floatToIntBits(this.x) * 31);
    }

    /**
     * Prints as "(x,y)", with no space after the comma.
     */
    public final String toString() {
        return HashUtils.appendValue(new StringBuilder("(").append(this.x).append(','), this.y, ')');
    }
}

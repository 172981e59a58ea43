/*
 * Immutable value object for one float dy that passes 3 to the o32 constructor.
 */
package unnamed;

public final class RelativeVerticalTo extends o32 {
    public final float dy;

    public RelativeVerticalTo(float f) {
        super(3);
        this.dy = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeVerticalTo)) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and 0.0 different from -0.0, matching
        // Float.hashCode below.
        return Float.compare(this.dy, ((RelativeVerticalTo) obj).dy) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dy);
    }

    @Override
    public final String toString() {
        return HashUtils.appendFloatAndFinish(new StringBuilder("RelativeVerticalTo(dy="), this.dy, ')');
    }
}

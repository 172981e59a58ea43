/* Stands in for kotlin.ranges.ClosedFloatingPointRange (start..end) under a renamed name. */
package unnamed;

public final class FloatRange {
    public final float start;
    public final float end;

    public FloatRange(float start, float end) {
        this.start = start;
        this.end = end;
    }
}

/* Stands in for foundation's PaddingValues(start, top, end, bottom) value; the stand-in lays nothing out, so the values are only kept. */
package unnamed;

public class PaddingValuesImpl implements PaddingValues, f12, PaddingSpec {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValuesImpl(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}

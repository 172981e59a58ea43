/* Stands in for Compose's PaddingValuesImpl (start, top, end, bottom in dp) under a renamed name. */
package unnamed;

public final class PaddingBox implements PaddingSpec {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingBox(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}

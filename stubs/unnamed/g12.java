/* Stands in for material3's ButtonDefaults under its obfuscated name; lt.a is the object. */
package unnamed;

public final class g12 implements f12 {
    public static final g12 INSTANCE = new g12();

    private g12() {
    }

    public float start;
    public float top;
    public float end;
    public float bottom;

    /** PaddingValues(start, top, end, bottom) */
    public g12(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}

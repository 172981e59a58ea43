/* Stands in for foundation's RoundedCornerShape(dp) under a renamed holder. */
package unnamed;

public final class CornerShapes {
    private CornerShapes() {
    }

    public static zf2 rounded(float radius) {
        return ag2.a(radius);
    }
}

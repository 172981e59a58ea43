/* Stands in for foundation's RoundedCornerShape(dp) under a renamed holder. */
package unnamed;

public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static zf2 rounded(float radius) {
        return ag2.a(radius);
    }
}

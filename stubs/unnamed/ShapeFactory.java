/* Stands in for foundation's RoundedCornerShape(dp) under a renamed holder; forwards to CornerShapes.rounded. */
package unnamed;

public final class ShapeFactory {
    private ShapeFactory() {
    }

    public static zf2 rounded(float radius) {
        return CornerShapes.rounded(radius);
    }
}

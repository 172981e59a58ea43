/* Stands in for RoundedCornerShape(dp) under a renamed holder (toDp gives the card's corner shape); forwards to CornerShapes.rounded. */
package unnamed;

public final class DpUnits {
    private DpUnits() {
    }

    public static zf2 toDp(float radius) {
        return CornerShapes.rounded(radius);
    }
}

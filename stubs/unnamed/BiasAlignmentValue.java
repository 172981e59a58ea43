/* Stands in for Compose's BiasAlignment / BiasAlignment.Horizontal / .Vertical: one class for every alignment name (horizontal and vertical bias, -1 start/top, 0 centre, 1 end/bottom). */
package unnamed;

public final class BiasAlignmentValue implements tp, up, HorizontalAlignment, AlignmentValue, BoxAlignment, VerticalAlignment, Alignment, VerticalAlign, HorizontalAlign {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignmentValue(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}

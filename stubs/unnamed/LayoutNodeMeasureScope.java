/* Stands in for a LayoutNode's measure scope (renamed): the layout direction, density and font scale it measures with. */
package unnamed;

public class LayoutNodeMeasureScope implements MeasureScope {
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public float density = 1f;
    public float fontScale = 1f;

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}

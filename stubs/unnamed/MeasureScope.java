/* Stands in for androidx.compose.ui.layout.MeasureScope (renamed): layout direction, density, font scale and whether this is a lookahead pass. */
package unnamed;

public interface MeasureScope {
    default LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }

    default float getDensity() {
        return 1f;
    }

    default float getFontScale() {
        return 1f;
    }

    default boolean isLookingAhead() {
        return false;
    }
}

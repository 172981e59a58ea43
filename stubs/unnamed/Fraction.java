/* Stands in for Compose's Density(density, fontScale) value under a renamed name. */
package unnamed;

public final class Fraction implements DensityInfo {
    public final float density;
    public final float fontScale;

    public Fraction(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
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

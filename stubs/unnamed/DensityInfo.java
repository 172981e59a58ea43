/* Stands in for Compose's Density (density and fontScale) under a renamed name. */
package unnamed;

public interface DensityInfo {
    float getDensity();

    float getFontScale();
}

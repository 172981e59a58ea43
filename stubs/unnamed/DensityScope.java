/* Stands in for Compose's Density (dp to pixels) under a renamed name. */
package unnamed;

public interface DensityScope {
    int roundToPx(float dp);
}

/* Stands in for Compose's TextGeometricTransform. */
package unnamed;

/**
 * Equality here is by identity only, unlike Compose's TextGeometricTransform, which compares
 * scaleX and skewX.
 */
public final class TextGeometricTransform {
    public static final TextGeometricTransform DEFAULT = new TextGeometricTransform(1.0F, 0.0F);

    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }
}

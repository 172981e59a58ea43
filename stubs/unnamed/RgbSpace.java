/* Stands in for androidx.compose.ui.graphics.colorspace.Rgb (renamed): white point, RGB-to-XYZ transform and its inverse, and the transfer functions. */
package unnamed;

public class RgbSpace {
    public final String name;
    public final WhitePoint whitePoint;
    public final float[] transform;
    public final float[] inverseTransform;
    public final TransferFunction toLinear;
    public final TransferFunction fromLinear;

    public RgbSpace(String name, WhitePoint whitePoint, float[] transform, TransferFunction toLinear, TransferFunction fromLinear) {
        this.name = name;
        this.whitePoint = whitePoint;
        this.transform = transform;
        this.inverseTransform = CollectionUtils.invert(transform);
        this.toLinear = toLinear;
        this.fromLinear = fromLinear;
    }
}

/*
 * Applies a transfer function of an RGB ColorSpace: kind 0 uses the OETF (linear to encoded) and
 * any other kind uses the EOTF (encoded to linear).
 */
package unnamed;

import android.graphics.ColorSpace;

public final class ColorSpaceTransfer implements DoubleTransform {
    public final int kind;
    public final ColorSpace colorSpace;

    public ColorSpaceTransfer(ColorSpace colorSpace, int kind) {
        this.kind = kind;
        this.colorSpace = colorSpace;
    }

    @Override
    public final double transform(double d) {
        // The cast throws ClassCastException if the color space is not RGB.
        switch (this.kind) {
            case 0:
                return ((ColorSpace.Rgb) this.colorSpace).getOetf().applyAsDouble(d);
            default:
                return ((ColorSpace.Rgb) this.colorSpace).getEotf().applyAsDouble(d);
        }
    }
}

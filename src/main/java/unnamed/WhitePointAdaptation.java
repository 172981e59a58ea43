/*
 * Converts packed colors from one RGB space to another. The constructor computes a single 3×3
 * matrix once. When the two white points match, the matrix is the destination's inverse transform
 * times the source's transform. Otherwise each side whose white point differs from the reference
 * is first adapted toward the reference white, and the destination side is then inverted. convert
 * linearizes each channel, applies the matrix, re-encodes with the destination's transfer function
 * and carries alpha through unchanged.
 */
package unnamed;

import java.util.Arrays;

public final class WhitePointAdaptation extends ColorConnector {
    public final RgbSpace sourceSpace;
    public final RgbSpace destinationSpace;
    public final float[] adaptationMatrix;

    public WhitePointAdaptation(RgbSpace sourceSpace, RgbSpace destinationSpace) {
        // The superclass receives the destination space twice, once as the first argument and once
        // as the third, with the source between them and null last.
        super(destinationSpace, sourceSpace, destinationSpace, null);
        this.sourceSpace = sourceSpace;
        this.destinationSpace = destinationSpace;
        float[] referenceXyz = CoroutineBuilders.referenceWhiteXyz;
        Mutex2 adaptation = Mutex2.standard;
        // This starts as the standard adaptation matrix and is reused as a working variable until
        // it holds the final conversion matrix.
        float[] adaptationMatrix = (float[]) adaptation.value;
        if (CollectionUtils.compare(this.sourceSpace.whitePoint, this.destinationSpace.whitePoint)) {
            adaptationMatrix = CollectionUtils.multiply(this.destinationSpace.inverseTransform, this.sourceSpace.transform);
        } else {
            float[] inputWhitePoint = this.sourceSpace.whitePoint.toXyz();
            float[] outputWhitePoint = this.destinationSpace.whitePoint.toXyz();
            float[] absoluteWhitePointIn;
            if (!CollectionUtils.compare(this.sourceSpace.whitePoint, CoroutineBuilders.referenceWhitePoint)) {
                // Each call gets a fresh three-element copy, so the shared referenceXyz array
                // itself is never passed to adapt.
                absoluteWhitePointIn = CollectionUtils.adapt(adaptationMatrix, inputWhitePoint, Arrays.copyOf(referenceXyz, 3));
                absoluteWhitePointIn = CollectionUtils.multiply(absoluteWhitePointIn, this.sourceSpace.transform);
            } else {
                // When the source already uses the reference white point, no adaptation is needed
                // and its transform is used as is.
                absoluteWhitePointIn = this.sourceSpace.transform;
            }

            float[] absoluteWhitePointOut;
            if (!CollectionUtils.compare(this.destinationSpace.whitePoint, CoroutineBuilders.referenceWhitePoint)) {
                absoluteWhitePointOut = CollectionUtils.adapt(adaptationMatrix, outputWhitePoint, Arrays.copyOf(referenceXyz, 3));
                absoluteWhitePointOut = CollectionUtils.multiply(absoluteWhitePointOut, this.destinationSpace.transform);
                // The destination side is composed first and then inverted, so it maps back out of
                // the adapted space.
                adaptationMatrix = CollectionUtils.invert(absoluteWhitePointOut);
            } else {
                adaptationMatrix = this.destinationSpace.inverseTransform;
            }

            // The result is the output inverse times the input side, so the input side is applied
            // to a color first.
            adaptationMatrix = CollectionUtils.multiply(adaptationMatrix, absoluteWhitePointIn);
        }

        this.adaptationMatrix = adaptationMatrix;
    }

    @Override
    public long convert(long colorSpacePt) {
        float r = PackedColor.red(colorSpacePt);
        float g = PackedColor.green(colorSpacePt);
        float b = PackedColor.blue(colorSpacePt);
        float a = PackedColor.alpha(colorSpacePt);
        TransferFunction toLinear = this.sourceSpace.toLinear;
        r = (float) toLinear.apply((double) r);
        g = (float) toLinear.apply((double) g);
        b = (float) toLinear.apply((double) b);
        float[] matrix = this.adaptationMatrix;
        // The matrix is read by columns: entries 0, 3 and 6 weight r, g and b for the first
        // output. The x, y and z sums are therefore destination linear components, not XYZ values,
        // which is why fromLinear is applied to them directly below.
        float first = matrix[0];
        float second = matrix[3];
        float third = matrix[6];
        float x = r * first + g * second + b * third;
        first = matrix[1];
        second = matrix[4];
        third = matrix[7];
        float y = r * first + g * second + b * third;
        first = matrix[2];
        second = matrix[5];
        third = matrix[8];
        float z = r * first + g * second + b * third;
        RgbSpace destination = this.destinationSpace;
        r = (float) destination.fromLinear.apply((double) x);
        g = (float) destination.fromLinear.apply((double) y);
        b = (float) destination.fromLinear.apply((double) z);
        return Bits.color(r, g, b, a, this.destinationSpace);
    }
}

/*
 * Stands in for ZXing's HybridBinarizer under its renamed name, whose constructor R8 inlined into
 * field writes (source, luminances, buckets); binarizer() builds the real com.google.zxing one.
 */
package unnamed;

public final class HybridBinarizer {
    public static final byte[] EMPTY_LUMINANCES = new byte[0];

    public RGBLuminanceSource source;
    public byte[] luminances;
    public int[] buckets;

    public com.google.zxing.common.HybridBinarizer binarizer() {
        return new com.google.zxing.common.HybridBinarizer(source.source);
    }
}

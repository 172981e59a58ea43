/* Stands in for ZXing's BinaryBitmap under its renamed name; bitmap() builds the real com.google.zxing one. */
package unnamed;

public final class BinaryBitmap {
    /** The decode hints the app passes: none. */
    public static final java.util.Map<Object, Object> HINTS = java.util.Collections.emptyMap();

    public final int kind;
    public final HybridBinarizer binarizer;

    public BinaryBitmap(int kind, HybridBinarizer binarizer) {
        this.kind = kind;
        this.binarizer = binarizer;
    }

    public com.google.zxing.BinaryBitmap bitmap() {
        return new com.google.zxing.BinaryBitmap(binarizer.binarizer());
    }
}

/* Stands in for ZXing's MultiFormatReader under its renamed name; decoding is the real com.google.zxing reader's. */
package unnamed;

public final class MultiFormatReader {
    public final int kind;
    private final com.google.zxing.MultiFormatReader reader = new com.google.zxing.MultiFormatReader();

    public MultiFormatReader(int kind) {
        this.kind = kind;
    }

    public void reset() {
        reader.reset();
    }

    public BarcodeText decode(BinaryBitmap bitmap) throws com.google.zxing.NotFoundException {
        return new BarcodeText(reader.decode(bitmap.bitmap()).getText());
    }
}

/* The text of a decoded barcode as the renamed ZXing reader gives it (ZXing's Result.text). */
package unnamed;

public final class BarcodeText {
    public final String text;

    public BarcodeText(String text) {
        this.text = text;
    }
}

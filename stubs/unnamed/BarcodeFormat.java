/* Stands in for ZXing's BarcodeFormat (renamed). */
package unnamed;

public enum BarcodeFormat {
    QR_CODE,
    RSS_14
}

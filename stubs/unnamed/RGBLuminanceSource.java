/* Stands in for ZXing's RGBLuminanceSource under its renamed name; hands on to the real com.google.zxing class. */
package unnamed;

public final class RGBLuminanceSource {
    public final com.google.zxing.RGBLuminanceSource source;

    public RGBLuminanceSource(int width, int height, int[] pixels) {
        this.source = new com.google.zxing.RGBLuminanceSource(width, height, pixels);
    }
}

/* Stands in for androidx.core's FontRequestWorker.TypefaceResult (renamed): a typeface, or a failure status. */
package unnamed;

public final class FontResult {
    public final android.graphics.Typeface typeface;
    public final int result;

    public FontResult(android.graphics.Typeface typeface) {
        this.typeface = typeface;
        this.result = 0;
    }

    public FontResult(int result) {
        this.typeface = null;
        this.result = result;
    }
}

/* Stands in for FontsContractCompat.FontFamilyResult (renamed): a status code and the font lists found. */
package unnamed;

public final class FontFetchResult {
    public final int statusCode;
    public final java.util.List fonts;

    public FontFetchResult(int statusCode, java.util.List fonts) {
        this.statusCode = statusCode;
        this.fonts = fonts;
    }
}

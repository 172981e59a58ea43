/* Stands in for androidx.core.provider.FontsContractCompat.FontInfo (renamed): a font file's uri, ttc index, weight, italic flag and result code. */
package unnamed;

public final class FontEntry {
    public final android.net.Uri uri;
    public final int ttcIndex;
    public final int weight;
    public final boolean italic;
    public final int resultCode;

    public FontEntry(android.net.Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
        this.uri = uri;
        this.ttcIndex = ttcIndex;
        this.weight = weight;
        this.italic = italic;
        this.resultCode = resultCode;
    }
}

/* Stands in for Compose's FontStyle (0 normal, 1 italic). */
package unnamed;

public final class FontStyle {
    public final int value;

    public FontStyle(int value) {
        this.value = value;
    }
}

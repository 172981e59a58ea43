/* Stands in for the text style value the renamed files pass in a Text's fontWeight place under these names (normal and italic texts keep the normal weight). */
package unnamed;

public final class FontStyleFactory {
    public static final tu0 normal = tu0.j;
    public static final tu0 italic = tu0.j;

    private FontStyleFactory() {
    }
}

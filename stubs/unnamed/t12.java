/* Stands in for a paragraph-level text style (renamed) that u12.copy merges: alignment, direction, line height, indent, font family, decoration, font style and weight, shadow. */
package unnamed;

public final class t12 {
    public final int align;
    public final int direction;
    public final long lineHeight;
    public final TextIndent indent;
    public final e52 fontFamily;
    public final sf1 decoration;
    public final int fontStyle;
    public final int weight;
    public final k23 shadow;

    public t12(int align, int direction, long lineHeight, TextIndent indent, e52 fontFamily, sf1 decoration, int fontStyle, int weight, k23 shadow) {
        this.align = align;
        this.direction = direction;
        this.lineHeight = lineHeight;
        this.indent = indent;
        this.fontFamily = fontFamily;
        this.decoration = decoration;
        this.fontStyle = fontStyle;
        this.weight = weight;
        this.shadow = shadow;
    }
}

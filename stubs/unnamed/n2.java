/* Stands in for a window-insets padding modifier element under its obfuscated name (the insets kind and the sides it pads); nothing is measured. */
package unnamed;

public final class n2 implements ElementModifier {
    public final int insets;
    public final int sides;

    public n2(int insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }
}

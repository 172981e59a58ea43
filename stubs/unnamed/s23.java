/* Stands in for Compose's TextStyle value as the typography gives it (size in sp and weight); the renamed names of a text style are interfaces it implements. */
package unnamed;

public final class s23 extends TextStyle implements TextStyleSpec, TextAppearance, TypeStyle {
    public final float fontSize;
    public final int fontWeight;

    public s23(float fontSize, int fontWeight) {
        super(null, null, null);
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }
}

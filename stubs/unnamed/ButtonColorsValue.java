/* Stands in for material3's ButtonColors (container and content colours); nothing is drawn. */
package unnamed;

public final class ButtonColorsValue implements kt {
    public final long containerColor;

    public ButtonColorsValue(long containerColor) {
        this.containerColor = containerColor;
    }
}

/* Stands in for material3's ButtonDefaults under a renamed holder: colors(container, composer) are the button colours. */
package unnamed;

public final class ButtonStyles {
    public static final ButtonColorSet DEFAULT = new ButtonColorSet(Dimension.UNSPECIFIED);

    private ButtonStyles() {
    }

    public static ButtonColorSet colors(long containerColor, Object composer) {
        return new ButtonColorSet(containerColor);
    }
}

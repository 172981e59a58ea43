/* Stands in for ui-text's FontFamily.Monospace under a renamed holder (R8 put the app theme's Typography value here too). */
package unnamed;

public final class StyleDefaults {
    public static final String passwordFontFamily = "Monospace";

    /** The app's Typography value handed to MaterialTheme; its own text styles are not in the first commit, so material3's defaults. */
    public static final TypographyValue defaultShape = new TypographyValue();

    private StyleDefaults() {
    }
}

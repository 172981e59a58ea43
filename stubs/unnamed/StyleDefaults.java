/* Stands in for ui-text's FontFamily.Monospace under a renamed holder. */
package unnamed;

public final class StyleDefaults {
    public static final String passwordFontFamily = "Monospace";

    private StyleDefaults() {
    }
}

/* Stands in for MaterialTheme.colorScheme / typography under a renamed holder. */
package unnamed;

public final class ThemeAccess {
    private ThemeAccess() {
    }

    public static ColorSchemeValue colors(Object composer) {
        return ml1.F(composer);
    }

    public static TypographyValue typography(Object composer) {
        return ml1.H(composer);
    }
}

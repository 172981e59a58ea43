/* Stands in for material3's ColorScheme under the name the files use; ColorScheme holds the fields (chain ColorScheme <- s00 <- ColorPalette <- ColorSet <- AppColorScheme <- AppColors <- ThemeColors <- ThemeTokens <- ThemeValues <- ComposeTypography <- ColorSchemeValue). */
package unnamed;

public class ThemeTokens extends ThemeColors {

    /** MaterialTheme.colorScheme */
    public static ColorSchemeValue F(Object composer) {
        return ml1.F(composer);
    }

    /** MaterialTheme.typography */
    public static TypographyValue H(Object composer) {
        return ml1.H(composer);
    }
}

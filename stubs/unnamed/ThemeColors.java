/* Stands in for material3's ColorScheme under the name the files use; ColorScheme holds the fields (chain ColorScheme <- s00 <- ColorPalette <- ColorSet <- AppColorScheme <- AppColors <- ThemeColors <- ThemeTokens <- ThemeValues <- ComposeTypography <- ColorSchemeValue). */
package unnamed;

public class ThemeColors extends AppColors {
    public static final LocalProvider local = t00.a;
}

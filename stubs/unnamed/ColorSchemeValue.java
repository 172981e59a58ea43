/* Stands in for material3's ColorScheme under the name the files use; ColorScheme holds the fields (chain ColorScheme <- s00 <- ColorPalette <- ColorSet <- AppColorScheme <- AppColors <- ThemeColors <- ThemeTokens <- ThemeValues <- ComposeTypography <- ColorSchemeValue). */
package unnamed;

public class ColorSchemeValue extends ComposeTypography {

    /** The scheme MaterialTheme provides: a copy of the given one (the given one itself when it already is a ColorSchemeValue). */
    public static ColorSchemeValue of(ColorScheme scheme) {
        if (scheme instanceof ColorSchemeValue) {
            return (ColorSchemeValue) scheme;
        }
        ColorSchemeValue value = new ColorSchemeValue();
        value.setColors(scheme.colors());
        return value;
    }
}

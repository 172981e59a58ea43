/* Stands in for material3's ColorScheme under the name the files use; ColorScheme holds the fields (chain ColorScheme <- s00 <- ColorPalette <- ColorSet <- AppColorScheme <- AppColors <- ThemeColors <- ThemeTokens <- ThemeValues <- ComposeTypography <- ColorSchemeValue). */
package unnamed;

public class AppColors extends AppColorScheme {
    public static final LocalProvider LocalColors = t00.a;

    /**
     * material3's ColorScheme has no constructor that takes no colours. This one exists only in
     * the stub and sets none, so each colour is whatever ColorSet starts with.
     */
    public AppColors() {
    }

    /** material3's ColorScheme constructor: the 36 colours in its order. */
    public AppColors(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary,
            long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary,
            long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground,
            long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint,
            long inverseSurface, long inverseOnSurface, long error, long onError, long errorContainer,
            long onErrorContainer, long outline, long outlineVariant, long scrim, long surfaceBright,
            long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest, long surfaceContainerLow,
            long surfaceContainerLowest, long surfaceDim) {
        setColors(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary,
                secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
                background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint,
                inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline,
                outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
                surfaceContainerLow, surfaceContainerLowest, surfaceDim);
    }
}

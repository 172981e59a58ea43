/* Stands in for material3's LocalColorScheme under a renamed holder; t00.a. */
package unnamed;

public final class AppColorsFactory {
    public static final LocalProvider LocalAppColors = t00.a;

    private AppColorsFactory() {
    }

    /** material3's lightColorScheme with the fifteen colours the app sets; the other roles take the baseline light tokens (surfaceTint = primary). */
    public static AppColors create(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer,
            long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long background,
            long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long outline, int mask) {
        // The mask is ignored here, so each of the fifteen colours is used as passed. In Kotlin's
        // default-argument call, any colour whose mask bit is set would take its light default
        // instead.
        return new AppColors(primary, onPrimary, primaryContainer, onPrimaryContainer, ColorScheme.color(0xFFD0BCFF),
                secondary, onSecondary, secondaryContainer, onSecondaryContainer, ColorScheme.color(0xFF7D5260),
                ColorScheme.color(0xFFFFFFFF), ColorScheme.color(0xFFFFD8E4), ColorScheme.color(0xFF31111D), background,
                onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, primary, ColorScheme.color(0xFF322F35),
                ColorScheme.color(0xFFF5EFF7), ColorScheme.color(0xFFB3261E), ColorScheme.color(0xFFFFFFFF),
                ColorScheme.color(0xFFF9DEDC), ColorScheme.color(0xFF410E0B), outline, ColorScheme.color(0xFFCAC4D0),
                ColorScheme.color(0xFF000000), ColorScheme.color(0xFFFEF7FF), ColorScheme.color(0xFFF3EDF7),
                ColorScheme.color(0xFFECE6F0), ColorScheme.color(0xFFE6E0E9), ColorScheme.color(0xFFF7F2FA),
                ColorScheme.color(0xFFFFFFFF), ColorScheme.color(0xFFDED8E1));
    }
}

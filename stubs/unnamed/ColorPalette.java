/* Stands in for material3's ColorScheme under the name the files use; ColorScheme holds the fields (chain ColorScheme <- s00 <- ColorPalette <- ColorSet <- AppColorScheme <- AppColors <- ThemeColors <- ThemeTokens <- ThemeValues <- ComposeTypography <- ColorSchemeValue). */
package unnamed;

public class ColorPalette extends s00 {
    /** material3 caches the default text-field colours on the scheme. */
    public FieldColors cachedFieldColors;

    /*
     * The app theme's colours (the fifteen roles its light scheme sets, then the fifteen of its dark
     * scheme: primary, onPrimary, primaryContainer, onPrimaryContainer, secondary, onSecondary,
     * secondaryContainer, onSecondaryContainer, background, onBackground, surface, onSurface,
     * surfaceVariant, onSurfaceVariant, outline). Their values are not in the first commit; these are
     * material3's baseline values for the same roles.
     */
    public static final long colorA = ColorScheme.color(0xFF6750A4);
    public static final long colorB = ColorScheme.color(0xFFFFFFFF);
    public static final long colorC = ColorScheme.color(0xFFEADDFF);
    public static final long colorD = ColorScheme.color(0xFF21005D);
    public static final long colorE = ColorScheme.color(0xFF625B71);
    public static final long colorF = ColorScheme.color(0xFFFFFFFF);
    public static final long colorG = ColorScheme.color(0xFFE8DEF8);
    public static final long colorH = ColorScheme.color(0xFF1D192B);
    public static final long colorI = ColorScheme.color(0xFFFEF7FF);
    public static final long colorJ = ColorScheme.color(0xFF1D1B20);
    public static final long colorK = ColorScheme.color(0xFFFEF7FF);
    public static final long colorL = ColorScheme.color(0xFF1D1B20);
    public static final long colorM = ColorScheme.color(0xFFE7E0EC);
    public static final long colorN = ColorScheme.color(0xFF49454F);
    public static final long colorO = ColorScheme.color(0xFF79747E);
    public static final long colorP = ColorScheme.color(0xFFD0BCFF);
    public static final long colorQ = ColorScheme.color(0xFF381E72);
    public static final long colorR = ColorScheme.color(0xFF4F378B);
    public static final long colorS = ColorScheme.color(0xFFEADDFF);
    public static final long colorT = ColorScheme.color(0xFFCCC2DC);
    public static final long colorU = ColorScheme.color(0xFF332D41);
    public static final long colorV = ColorScheme.color(0xFF4A4458);
    public static final long colorW = ColorScheme.color(0xFFE8DEF8);
    public static final long colorX = ColorScheme.color(0xFF141218);
    public static final long colorY = ColorScheme.color(0xFFE6E0E9);
    public static final long colorZ = ColorScheme.color(0xFF141218);
    public static final long colorUpperA = ColorScheme.color(0xFFE6E0E9);
    public static final long colorUpperB = ColorScheme.color(0xFF49454F);
    public static final long colorUpperC = ColorScheme.color(0xFFCAC4D0);
    public static final long colorUpperD = ColorScheme.color(0xFF938F99);
}

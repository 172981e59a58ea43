/* Stands in for material3's PaletteTokens (the baseline tonal palette) under a renamed holder: the tones darkColorScheme takes for the roles the app leaves at their defaults. */
package unnamed;

/**
 * Holds only twenty tones, unlike material3's PaletteTokens, which holds every tone of each tonal
 * palette.
 */
public final class TonePalette {
    public static final long toneA = ColorScheme.color(0xFFF2B8B5);
    public static final long toneB = ColorScheme.color(0xFF8C1D18);
    public static final long toneC = ColorScheme.color(0xFF322F35);
    public static final long toneD = ColorScheme.color(0xFF6750A4);
    public static final long toneE = ColorScheme.color(0xFFE6E0E9);
    public static final long toneF = ColorScheme.color(0xFF601410);
    public static final long toneG = ColorScheme.color(0xFFF9DEDC);
    public static final long toneH = ColorScheme.color(0xFF492532);
    public static final long toneI = ColorScheme.color(0xFFFFD8E4);
    public static final long toneJ = ColorScheme.color(0xFF49454F);
    public static final long toneK = ColorScheme.color(0xFF000000);
    public static final long toneL = ColorScheme.color(0xFF3B383E);
    public static final long toneM = ColorScheme.color(0xFF2B2930);
    public static final long toneN = ColorScheme.color(0xFF36343B);
    public static final long toneO = ColorScheme.color(0xFF1D1B20);
    public static final long toneP = ColorScheme.color(0xFF0F0D13);
    public static final long toneQ = ColorScheme.color(0xFF141218);
    public static final long toneR = ColorScheme.color(0xFF211F26);
    public static final long toneS = ColorScheme.color(0xFFEFB8C8);
    public static final long toneT = ColorScheme.color(0xFF633B48);

    private TonePalette() {
    }
}

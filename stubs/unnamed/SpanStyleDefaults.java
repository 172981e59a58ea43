/* Stands in for Compose's SpanStyle defaults: black text, 14 sp, no letter spacing, transparent background. */
package unnamed;

public final class SpanStyleDefaults {
    public static final TextForeground DEFAULT_FOREGROUND = new TextForeground(0xFF00000000000000L);
    public static final long DEFAULT_FONT_SIZE = TextUnits.sp(14.0F);
    public static final long DEFAULT_LETTER_SPACING = TextUnits.sp(0.0F);
    public static final long DEFAULT_BACKGROUND = 0L;

    private SpanStyleDefaults() {
    }
}

/* Stands in for material3's ColorSchemeKeyTokens lookups (fromToken, LocalColorScheme current) under a renamed holder; t00 holds the local and the token colours. */
package unnamed;

public final class PaletteTokens {
    private PaletteTokens() {
    }

    public static final LocalProvider LOCAL_PALETTE = t00.a;

    public static long fromToken(ColorPalette palette, int token) {
        return t00.d(token, null);
    }

    public static long currentFromToken(int token, Object composer) {
        return t00.d(token, composer);
    }
}

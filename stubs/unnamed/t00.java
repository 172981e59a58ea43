/* Stands in for material3's LocalColorScheme under its obfuscated holder: a is the local, defaulting to the light scheme. */
package unnamed;

public final class t00 {
    public static final LocalProvider a = new LocalProvider(ColorSchemeValue::new);

    private t00() {
    }

    /** A theme colour by its token number (ColorSchemeKeyTokens ordinal); the stand-in draws no colour, so it is unspecified. */
    public static long d(int token, Object composer) {
        return Dimension.UNSPECIFIED;
    }
}

/* Stands in for MaterialTheme's colorScheme (F) and typography (H) getters under an obfuscated holder. */
package unnamed;

public final class ml1 {
    private ml1() {
    }

    public static ColorSchemeValue F(Object composer) {
        return (ColorSchemeValue) ((ComposerImpl) composer).consume(t00.a);
    }

    public static TypographyValue H(Object composer) {
        return (TypographyValue) ((ComposerImpl) composer).consume(t73.a);
    }
}

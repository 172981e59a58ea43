/* Stands in for material3's LocalColorScheme under its obfuscated holder: a is the local, defaulting to the light scheme. */
package unnamed;

public final class t00 {
    public static final LocalProvider a = new LocalProvider(ColorSchemeValue::new);

    private t00() {
    }
}

/* Stands in for material3's LocalTypography under its obfuscated holder: a is the local, defaulting to the baseline typography. */
package unnamed;

public final class t73 {
    public static final LocalProvider a = new LocalProvider(TypographyValue::new);

    private t73() {
    }
}

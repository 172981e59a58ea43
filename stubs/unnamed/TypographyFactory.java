/* Stands in for material3's LocalTypography under a renamed holder; t73.a. */
package unnamed;

public final class TypographyFactory {
    public static final LocalProvider LocalTypography = t73.a;

    private TypographyFactory() {
    }
}

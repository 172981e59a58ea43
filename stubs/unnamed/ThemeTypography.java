/* Stands in for material3's LocalTypography under a renamed holder; t73.a. */
package unnamed;

public final class ThemeTypography {
    public static final LocalProvider local = t73.a;

    private ThemeTypography() {
    }
}

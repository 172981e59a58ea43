/* Stands in for material3's LocalTypography under a renamed holder; t73.a is the local. */
package unnamed;

public final class ThemeKey {
    private ThemeKey() {
    }

    public static final LocalProvider a = t73.a;
}

/* Stands in for material3's LocalColorScheme under a renamed holder; t00.a. */
package unnamed;

public final class ColorSchemeLocals {
    public static final LocalProvider LOCAL = t00.a;

    private ColorSchemeLocals() {
    }
}

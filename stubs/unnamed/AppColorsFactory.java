/* Stands in for material3's LocalColorScheme under a renamed holder; t00.a. */
package unnamed;

public final class AppColorsFactory {
    public static final LocalProvider LocalAppColors = t00.a;

    private AppColorsFactory() {
    }
}

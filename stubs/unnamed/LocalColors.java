/* Stands in for material3's LocalColorScheme under a renamed holder; key and INSTANCE are t00.a. */
package unnamed;

public final class LocalColors {
    public static final LocalProvider key = t00.a;
    public static final LocalProvider INSTANCE = t00.a;

    private LocalColors() {
    }
}

/* Stands in for material3's LocalTypography under a renamed holder; key is t73.a. */
package unnamed;

public final class LocalTypeStyles {
    public static final LocalProvider key = t73.a;

    private LocalTypeStyles() {
    }
}

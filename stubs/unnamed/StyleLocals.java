/* Stands in for material3's LocalTypography under a renamed holder: styles is t73.a. */
package unnamed;

public final class StyleLocals {
    public static final LocalProvider styles = t73.a;

    private StyleLocals() {
    }
}

/* Stands in for material3's LocalTypography under a renamed holder; t73.a. */
package unnamed;

public final class TextLocals {
    public static final LocalProvider local = t73.a;

    private TextLocals() {
    }
}

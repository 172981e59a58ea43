/* Stands in for material3's LocalTypography under a renamed holder; t73.a is the local. */
package unnamed;

public final class TextStyleLocals {
    private TextStyleLocals() {
    }

    public static final LocalProvider local = t73.a;
}

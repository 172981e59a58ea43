/* Stands in for material3's LocalTypography under a renamed holder; t73.a is the local. */
package unnamed;

public final class TextStyleLocals {
    private TextStyleLocals() {
    }

    public static final LocalProvider local = t73.a;
    /** LocalTextStyle: a text style local whose default is the plain style. */
    public static final LocalProvider current = new LocalProvider(() -> Typography.style(14f, 400));
}

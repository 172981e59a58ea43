/* Stands in for material3's LocalTypography under a renamed holder; t73.a is the local. */
package unnamed;

public final class TypographyLocals {
    private TypographyLocals() {
    }

    public static final LocalProvider LOCAL_TYPOGRAPHY = t73.a;
    public static final LocalProvider LOCAL = t73.a;
}

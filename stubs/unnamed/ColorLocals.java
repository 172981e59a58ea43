/* Stands in for material3's LocalColorScheme under a renamed holder; t00.a is the local. */
package unnamed;

public final class ColorLocals {
    private ColorLocals() {
    }

    public static final LocalProvider scheme = t00.a;
    public static final LocalProvider LOCAL = t00.a;
}

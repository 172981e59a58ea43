/* Stands in for material3's theme locals under a renamed holder: LOCAL_THEME the colour scheme (t00.a). */
package unnamed;

public final class ThemeLocals {
    private ThemeLocals() {
    }

    public static final LocalProvider LOCAL_THEME = t00.a;

    public static final LocalProvider LOCAL_COLORS = t00.a;

    public static final LocalProvider colors = t00.a;

    public static final LocalProvider local = t00.a;
}

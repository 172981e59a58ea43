/* Stands in for material3's LocalColorScheme under a renamed holder: colors is t00.a. */
package unnamed;

public final class ComposeLocals {
    public static final LocalProvider colors = t00.a;

    private ComposeLocals() {
    }
}

/*
 * Composable body: when the low flag bits equal 2 and composer.D() is true, the body is skipped
 * through composer.R(). Otherwise it derives a kt color scheme from the w value read through
 * t00.a, builds a label from enabled, and renders content through t61.a.
 */
package unnamed;

public final class ThemedContent implements cx0 {
    public final boolean enabled;
    public final yw0 content;
    public ThemedContent(yw0 content, boolean enabled) {
        this.content = content;
        this.enabled = enabled;
    }

    @Override
    public Object g(Object p1, Object p2) {
        x30 composer = (x30)p1;
        int flags = (Integer)p2;
        if ((flags & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            g12 colorScheme = lt.a;
            kt material2ColorScheme = lt.a(((s00)composer.k(t00.a)).w, composer);
            o20 label = x63.N(783798186, new po0(2, enabled), composer);
            t61.a(content, null, false, null, material2ColorScheme, null, null, null, label, composer, 805306368, 494);

        }

        return j83.a;
    }
}

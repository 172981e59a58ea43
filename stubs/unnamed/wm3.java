/*
 * Stands in for an R8-merged holder of library top-level functions under its obfuscated name;
 * h is kotlinx.coroutines' MutableStateFlow(value) factory.
 */
package unnamed;

public final class wm3 {
    private wm3() {
    }

    public static yt2 h(Object value) {
        return new yt2(value);
    }

    public static ElementModifier T(ComposerImpl composer, ap1 modifier) {
        return androidx.compose.ui.ComposedModifier.materialize(composer, modifier);
    }

    /** Modifier.then(other). */
    public static ElementModifier z(ap1 modifier, ap1 other) {
        return modifier.then(other);
    }

    /** A count cell of the vault overview: the number over its label. */
    public static void f(String label, int count, Object modifier, Object composer, int changed) {
        UiNodes.layout(composer, c10.a(qj.c, b4.u, composer, 0), modifier, null, (Function2Block) (c, ch) -> {
            UiNodes.text(c, String.valueOf(count), null);
            UiNodes.text(c, label, null);
            return kotlin.Unit.INSTANCE;
        }, false);
    }
}

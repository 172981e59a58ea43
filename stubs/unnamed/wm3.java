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

    /** A material icon getter (its vector is not in the first commit). */
    public static x41 M() {
        return MaterialIcons.get("wm3.M");
    }

    /** App ComposableSingletons content of an icon button (not in the first commit: draws nothing). */
    public static final ComposableBlock BOOKMARK_ICON = new ComposableBlock(0x7208, EmptyContent.INSTANCE, false);

    /** The app's settings status row (title, summary, status flag, onClick); SettingsRows.settingItem holds the code. */
    public static void k(String title, String summary, boolean status, Object onClick, Object composer, int changed, int defaults) {
        SettingsRows.settingItem(title, summary, status, onClick, composer, changed, defaults);
    }

    /** kotlinx's foldCopies (newCoroutineContext's merge); CursorUtil.newContext holds it. */
    public static o80 H(o80 base, o80 added, boolean isNewCoroutine) {
        return o80.of(CursorUtil.newContext(base, added, isNewCoroutine));
    }

    /** kotlinx ensureActive(context): throws the job's CancellationException once it is cancelled. */
    public static void F(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }
}

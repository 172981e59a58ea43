/* Stands in for kotlin stdlib helpers R8 merged under an obfuscated holder (kotlin.io.closeFinally). */
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class c8 {
    private c8() {
    }

    public static void q(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Card(modifier, shape, colors, elevation, border, content: ColumnScope, composer, changed, defaults) */
    public static void k(Object modifier, Object shape, Object colors, Object elevation, Object border, Object content, Object composer,
                         int changed, int defaults) {
        UiNodes.layout(composer, c10.a(qj.c, b4.t, composer, 0), modifier, UiNodes.facts("role", "card"), content, true);
    }

    /** ComposableSingletons content of the security header's status badge; the first commit does not keep it, so it draws nothing. */
    public static final ComposableBlock j = new ComposableBlock(-1150211637, EmptyContent.INSTANCE, false);

    /** Icons.AutoMirrored.Filled.ArrowBack */
    public static x41 E() {
        return MaterialIcons.get("AutoMirrored.Filled.ArrowBack");
    }

    /** A material icon getter (its vector is not in the first commit). */
    public static x41 F() {
        return MaterialIcons.get("c8.F");
    }

    /** App ComposableSingletons content of a text field's clear button (not in the first commit: draws nothing). */
    public static final ComposableBlock CLEAR_TEXT_ICON = new ComposableBlock(0x7207, EmptyContent.INSTANCE, false);

    /** LifecycleResumeEffect-like: onStart runs with the owner's resume, onStop on pause; the host's lifecycle is resumed while composing, so onStart runs once here. */
    public static void j(if1 lifecycleOwner, ax0 onStart, yw0 onStop, Object composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        if (c.changed(onStart)) {
            onStart.l(null);
        }
    }
}

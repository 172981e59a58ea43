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

    /** ComposableSingletons content of the security header's status badge. */
    public static final ComposableBlock j = new ComposableBlock(-1150211637, new TextLabel("Protected"), false);

    /** Icons.AutoMirrored.Filled.ArrowBack */
    public static x41 E() {
        return MaterialIcons.get("AutoMirrored.Filled.ArrowBack");
    }
}

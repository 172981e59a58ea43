/* Stands in for Compose's DrawModifierKt under its obfuscated holder: b is Modifier.drawBehind (the stand-in draws nothing, so the block is only kept on the element). */
package androidx.compose.ui.draw;

public final class a {
    private a() {
    }

    public static unnamed.UiModifier b(unnamed.UiModifier modifier, Object onDraw) {
        return modifier.then(new DrawBehindElement(onDraw));
    }
}

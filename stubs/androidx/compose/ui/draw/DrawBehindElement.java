/* Stands in for Compose's DrawBehindElement (a modifier element with a draw block). */
package androidx.compose.ui.draw;

public final class DrawBehindElement implements unnamed.ElementModifier {
    public final Object onDraw;

    public DrawBehindElement(Object onDraw) {
        this.onDraw = onDraw;
    }
}

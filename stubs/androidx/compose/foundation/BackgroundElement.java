/* Stands in for androidx.compose.foundation.BackgroundElement (Modifier.background); nothing of it is drawn or measured here. */
package androidx.compose.foundation;


public final class BackgroundElement implements unnamed.ElementModifier {
    public final long color;
    public final unnamed.Brush shape;

    public BackgroundElement(long color, unnamed.Brush shape) {
        this.color = color;
        this.shape = shape;
    }
}

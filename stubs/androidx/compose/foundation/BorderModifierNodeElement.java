/* Stands in for androidx.compose.foundation.BorderModifierNodeElement (Modifier.border); nothing of it is drawn or measured here. */
package androidx.compose.foundation;


public final class BorderModifierNodeElement implements unnamed.ElementModifier {
    public final float width;
    public final Object brush;
    public final Object shape;

    public BorderModifierNodeElement(float width, Object brush, Object shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}

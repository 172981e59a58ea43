/* Stands in for androidx.compose.foundation.layout.FillElement (fillMaxWidth/Height/Size): direction 0 vertical, 1 horizontal, 2 both; the stand-in layout takes the constraints anyway. */
package androidx.compose.foundation.layout;

public final class FillElement implements unnamed.ElementModifier {
    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }
}

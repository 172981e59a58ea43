/* Stands in for androidx.compose.foundation.FocusableElement (Modifier.focusable); nothing of it is drawn or measured here. */
package androidx.compose.foundation;


public final class FocusableElement implements unnamed.ElementModifier {
    public final unnamed.EventSink interactionSource;

    public FocusableElement(unnamed.EventSink interactionSource) {
        this.interactionSource = interactionSource;
    }
}

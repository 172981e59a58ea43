/* Stands in for androidx.compose.foundation.HoverableElement (Modifier.hoverable); nothing of it is drawn or measured here. */
package androidx.compose.foundation;


public final class HoverableElement implements unnamed.ElementModifier {
    public final unnamed.EventSink interactionSource;

    public HoverableElement(unnamed.EventSink interactionSource) {
        this.interactionSource = interactionSource;
    }
}

/* Stands in for androidx.compose.foundation.ScrollingLayoutElement (verticalScroll's layout); nothing of it is drawn or measured here. */
package androidx.compose.foundation;


public final class ScrollingLayoutElement implements unnamed.ElementModifier {
    public final unnamed.ScrollState state;

    public ScrollingLayoutElement(unnamed.ScrollState state) {
        this.state = state;
    }
}

/* Stands in for androidx.compose.foundation.ScrollSemanticsElement (verticalScroll's semantics); nothing of it is drawn or measured here. */
package androidx.compose.foundation;


public final class ScrollSemanticsElement implements unnamed.ElementModifier {
    public final unnamed.ScrollState state;

    public ScrollSemanticsElement(unnamed.ScrollState state) {
        this.state = state;
    }
}

/* Stands in for androidx.compose.ui.CombinedModifier: two modifiers chained by then(). */
package unnamed;

import java.util.List;

/**
 * Equality here is identity, unlike Compose, which compares outer and inner.
 */
public final class CombinedModifier implements ElementModifier {
    public final ap1 outer;
    public final ap1 inner;

    public CombinedModifier(ap1 outer, ap1 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public void addElements(List<Object> into) {
        outer.addElements(into);
        inner.addElements(into);
    }
}

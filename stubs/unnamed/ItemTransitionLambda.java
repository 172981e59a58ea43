/* Stands in for the per-item transition of material3's FadeInFadeOutWithScale: animations land at once, so only the current item's content is shown. */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ItemTransitionLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final Object item;
    private final Object current;

    public ItemTransitionLambda(Object item, Object current, List keys, ItemsState state, int kind) {
        this.item = item;
        this.current = current;
    }

    @Override
    public Object invoke(Object content, Object composer, Object changed) {
        if (Objects.equals(item, current)) {
            ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/* The feedback screen's list (LazyColumn content): one item, the feedback form card (FeedbackComposable mode 1). */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Wraps one FeedbackComposable in mode 1 and hands it to a lazy list as its single item.
 */
public final class FeedbackListContent implements UnaryFunction {
    public final FeedbackComposable card;

    public FeedbackListContent(Action dispatch, UnaryFunction onAction, FeedbackSink sink, MutableValue category, MutableValue error, MutableValue message,
                               MutableValue source, MutableValue contact, MutableValue consent, MutableValue selection, MutableValue result,
                               ValidityCheck validity, AtomicBoolean inFlight, boolean locked) {
        // The card is built once, in the constructor, so every call to invoke adds the same
        // instance.
        this.card = new FeedbackComposable(locked, category, error, message, source, contact, consent, validity, onAction, sink, inFlight, dispatch,
                selection, result, 1);
    }

    @Override
    public Object invoke(Object scope) {
        ((UiNodes.LazyItems) scope).item(new ComposableBlock(-1980672463, card, true));
        return kotlin.Unit.INSTANCE;
    }
}

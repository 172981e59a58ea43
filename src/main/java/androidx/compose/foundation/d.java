/*
 * Composition-time factory for combined clicks that keeps one remembered EventSink across
 * recompositions. It uses that source both for the indication applied by e.a and for a
 * CombinedClickableElement built from the long-click and click callbacks given to its constructor.
 */
package androidx.compose.foundation;

import unnamed.BorderStrokeHolder;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.EventSink;
import unnamed.Lambda;
import unnamed.Modifier;
import unnamed.ModifierFactory;
import unnamed.SuspendFunction3;
import unnamed.ValueProvider;

public final class d extends Lambda implements SuspendFunction3 {
    public final BorderStrokeHolder g;
    public final ValueProvider h;
    public final ValueProvider i;

    public d(BorderStrokeHolder indication, ValueProvider onLongClick, ValueProvider onClick) {
        super(3);
        g = indication;
        h = onLongClick;
        i = onClick;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changed) {
        Modifier composed = (Modifier) receiver;
        Composer composer = (Composer) composerObject;
        ((Number) changed).intValue();
        // Uses the same group key as b. The end call below closes it before returning.
        composer.startReplaceableGroup(-1525724089);
        Object it = composer.rememberedValue();
        // Only the first composition finds ComposerEmpty.EMPTY and stores a new EventSink, and
        // later ones reuse it.
        if (it == ComposerEmpty.EMPTY) {
            it = new EventSink();
            composer.updateRememberedValue(it);
        }
        EventSink interactionSource = (EventSink) it;
        // The element gets null indication because e.a already applied g. Here h is the long-click
        // and i the click callback, in constructor order.
        Modifier currentModifier = e.a(ModifierFactory.INSTANCE, interactionSource, this.g).then(new CombinedClickableElement(interactionSource, null, this.h, this.i));
        composer.end(false);
        return currentModifier;
    }
}

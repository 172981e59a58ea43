/*
 * Composition-time body behind a.e that builds a click-plus-long-click modifier. It reads the
 * current indication from the local e.a and remembers an EventSink only when that indication is
 * not a BorderStroke. It then picks an element shape the same way a.b does, passing onLongClick
 * before onClick to CombinedClickableElement.
 */
package androidx.compose.foundation;

import unnamed.BorderStroke;
import unnamed.BorderStrokeHolder;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ConfigRunner;
import unnamed.EventSink;
import unnamed.Lambda;
import unnamed.Modifier;
import unnamed.ModifierFactory;
import unnamed.SuspendFunction3;
import unnamed.ValueProvider;

public final class c extends Lambda implements SuspendFunction3 {
    public final ValueProvider g;
    public final ValueProvider h;

    public c(ValueProvider onClick, ValueProvider onLongClick) {
        super(3);
        g = onClick;
        h = onLongClick;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changed) {
        Modifier composed = (Modifier) receiver;
        Composer composer = (Composer) composerObject;
        ((Number) changed).intValue();
        EventSink interactionSource;
        composer.startReplaceableGroup(1969174843);
        // consume reads the value currently provided for the LeadingShape local declared in e.
        BorderStrokeHolder indication = (BorderStrokeHolder) composer.consume(e.a);
        boolean explicitIndication = indication instanceof BorderStroke;
        if (explicitIndication) {
            // Each branch opens its own keyed group, so the remembered slot in the other branch
            // keeps a stable position when the indication kind changes between compositions. This
            // branch stores nothing and leaves the source null.
            composer.startReplaceableGroup(-1726989699);
            composer.end(false);
            interactionSource = null;
        } else {
            composer.startReplaceableGroup(-1726881726);
            Object it = composer.rememberedValue();
            // The first composition stores a new EventSink, and later compositions get the same
            // object back.
            if (it == ComposerEmpty.EMPTY) {
                it = new EventSink();
                composer.updateRememberedValue(it);
            }
            interactionSource = (EventSink) it;
            composer.end(false);
        }
        ValueProvider onClick = this.g;
        ValueProvider onLongClick = this.h;
        // BorderStroke goes into the element directly, and null yields an element without
        // indication. Otherwise e.a applies the indication on the remembered source before the
        // element, which then gets null indication.
        Modifier currentModifier = explicitIndication ? new CombinedClickableElement(interactionSource, (BorderStroke) indication, onLongClick, onClick) : indication == null ? new CombinedClickableElement(interactionSource, null, onLongClick, onClick) : interactionSource != null ? e.a(ModifierFactory.INSTANCE, interactionSource, indication).then(new CombinedClickableElement(interactionSource, null, onLongClick, onClick)) : ConfigRunner.composed(ModifierFactory.INSTANCE, new d(indication, onLongClick, onClick));
        composer.end(false);
        return currentModifier;
    }
}

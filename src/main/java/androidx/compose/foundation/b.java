/*
 * Composition-time factory that a.b uses when the indication is neither a BorderStroke nor null
 * and no interaction source was given. Each call fetches a remembered EventSink, or creates and
 * stores one on first composition. It then layers the indication via e.a, followed by a
 * ClickableElement that shares that same source.
 */
package androidx.compose.foundation;

import unnamed.BorderStrokeHolder;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.EventSink;
import unnamed.Lambda;
import unnamed.Modifier;
import unnamed.ModifierFactory;
import unnamed.Role;
import unnamed.SuspendFunction3;
import unnamed.ValueProvider;

public final class b extends Lambda implements SuspendFunction3 {
    public final BorderStrokeHolder g;
    public final boolean h;
    public final String i;
    public final Role j;
    public final ValueProvider k;

    public b(BorderStrokeHolder indication, boolean enabled, String onClickLabel, Role role, ValueProvider onClick) {
        // Arity 3 matches invoke's receiver, composer and changed arguments.
        super(3);
        g = indication;
        h = enabled;
        i = onClickLabel;
        j = role;
        k = onClick;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changed) {
        Modifier composed = (Modifier) receiver;
        Composer composer = (Composer) composerObject;
        ((Number) changed).intValue();
        // Opens a keyed group that the end call below must close before returning.
        composer.startReplaceableGroup(-1525724089);
        Object it = composer.rememberedValue();
        // ComposerEmpty.EMPTY means nothing is remembered yet. Storing the new EventSink keeps one
        // source across recompositions instead of a fresh one each time.
        if (it == ComposerEmpty.EMPTY) {
            it = new EventSink();
            composer.updateRememberedValue(it);
        }
        EventSink interactionSource = (EventSink) it;
        Modifier currentModifier = e.a(ModifierFactory.INSTANCE, interactionSource, this.g);
        // The element gets null indication because e.a already applied g, and both share
        // interactionSource so the indication sees the clicks.
        currentModifier = currentModifier.then(new ClickableElement(interactionSource, null, this.h, this.i, this.j, this.k));
        composer.end(false);
        return currentModifier;
    }
}

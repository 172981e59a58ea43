/*
 * Composition-time body that turns one ScrollState into a vertical scrolling modifier. It chains a
 * semantics element, scroll input from ScrollableDefaults.scrollable, and a layout element, all
 * driven by the same state.
 */
package androidx.compose.foundation;

import unnamed.Composer;
import unnamed.Lambda;
import unnamed.Modifier;
import unnamed.Orientation;
import unnamed.ScrollState;
import unnamed.ScrollableDefaults;
import unnamed.SuspendFunction3;

public final class f extends Lambda implements SuspendFunction3 {
    public final ScrollState g;

    public f(ScrollState scrollState) {
        super(3);
        g = scrollState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changed) {
        Modifier composed = (Modifier) receiver;
        Composer composer = (Composer) composerObject;
        ((Number) changed).intValue();
        // Opens a keyed group that the end call below must close before returning.
        composer.startReplaceableGroup(1478351300);
        ScrollState scrollState = this.g;
        // Orientation is fixed to Vertical with the boolean set to true, and the state's own
        // flingBehavior is used. ScrollingLayoutElement is appended after the scrollable chain, so
        // every element reads the one ScrollState.
        Modifier currentModifier = ScrollableDefaults.scrollable(new ScrollSemanticsElement(scrollState), scrollState, Orientation.Vertical, true, null, scrollState.flingBehavior, composer).then(new ScrollingLayoutElement(scrollState));
        composer.end(false);
        return currentModifier;
    }
}

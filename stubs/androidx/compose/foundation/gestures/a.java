/*
 * Stands in for Compose's scrollable helpers under their obfuscated name: a is the scope that
 * consumes every delta (NoOpScrollScope), a(logic, velocity) the fling a drag ends with, whose body
 * is not in the first commit.
 */
package androidx.compose.foundation.gestures;

import unnamed.SuspendingAction;
import unnamed.UiEvent;

public final class a {
    public static final UiEvent a = delta -> delta;

    public static Object a(SuspendingAction logic, long velocity) {
        throw new UnsupportedOperationException("fling");
    }
}

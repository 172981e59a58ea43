/* Stands in for androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher: there is no nested-scroll parent here, so parents consume nothing. */
package androidx.compose.ui.input.nestedscroll;

import androidx.compose.ui.unit.Velocity;

public class NestedScrollDispatcher {
    public Object dispatchPreFling(Velocity available, Object continuation) {
        return Velocity.Zero;
    }

    public Object dispatchPostFling(Velocity consumed, Velocity available, Object continuation) {
        return Velocity.Zero;
    }
}

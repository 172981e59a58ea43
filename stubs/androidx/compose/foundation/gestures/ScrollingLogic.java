/* Stands in for androidx.compose.foundation.gestures.ScrollingLogic: its nested-scroll dispatcher and the fling animation, which lands at once and uses up the velocity. */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import androidx.compose.ui.unit.Velocity;

public class ScrollingLogic {
    public NestedScrollDispatcher nestedScrollDispatcher = new NestedScrollDispatcher();

    public Object doFlingAnimation(Velocity available, Object continuation) {
        return Velocity.Zero;
    }
}

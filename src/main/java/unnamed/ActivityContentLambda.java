/* The secondary screen's content inside its surface: the activity's secondary-screen body for the current state. */
package unnamed;

import com.cybedex.privatevault.v2.MainActivity;

public final class ActivityContentLambda implements cx0 {
    public final int kind;
    public final MainActivity activity;
    public final State state;

    public ActivityContentLambda(int kind, MainActivity activity, State state) {
        this.kind = kind;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public Object g(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

import kotlinx.coroutines.DisposableHandle;

/** The DisposableEffect result ValidationHandler kinds 5 and 13 return over two form states; what it does on dispose is not in the first commit, so it does nothing. */
public final class StateDisposer implements DisposableHandle {
    public final yg0 scope;
    public final fr1 first;
    public final fr1 second;

    public StateDisposer(fr1 first, fr1 second) {
        this(null, first, second);
    }

    public StateDisposer(yg0 scope, fr1 first, fr1 second) {
        this.scope = scope;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
    }
}

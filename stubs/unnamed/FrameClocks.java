/* Stands in for Compose's monotonicFrameClock lookup (coroutineContext[MonotonicFrameClock]) under a renamed holder; every context gets the one clock. */
package unnamed;

public final class FrameClocks {
    private FrameClocks() {
    }

    public static FrameClock clockOf(kotlin.coroutines.CoroutineContext context) {
        return FrameClock.DEFAULT;
    }

    /** The same lookup under the name PollingSyncRunner uses. */
    public static FrameClock of(kotlin.coroutines.CoroutineContext context) {
        return clockOf(context);
    }
}

/* Stands in for an unidentified suspend function holder (renamed) whose frame is SuspendCallContinuation; the suspend function that owns this frame is not in the first commit. */
package unnamed;

public final class SuspendRunner {
    private SuspendRunner() {
    }

    public static Object run(Object receiver, Continuation continuation) {
        throw new UnsupportedOperationException("SuspendRunner.run: the suspend function that owns this frame is not in the first commit");
    }
}

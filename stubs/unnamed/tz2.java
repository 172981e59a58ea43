/* Stands in for an unidentified suspend function holder (renamed) whose frame is ResumeContinuation; the suspend function that owns this frame is not in the first commit. */
package unnamed;

public final class tz2 {
    private tz2() {
    }

    public static Object a(Object receiver, Continuation continuation) {
        throw new UnsupportedOperationException("tz2.a: the suspend function that owns this frame is not in the first commit");
    }
}

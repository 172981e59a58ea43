/* Stands in for an unidentified class (renamed) whose suspend function d(owner, key, value, continuation) has the frame SuspendCallContinuation2; the suspend function that owns this frame is not in the first commit. */
package unnamed;

public class sk1 {
    public static Object d(sk1 owner, String key, String value, Continuation continuation) {
        throw new UnsupportedOperationException("sk1.d: the suspend function that owns this frame is not in the first commit");
    }
}

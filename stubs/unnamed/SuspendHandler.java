/* Stands in for the unidentified handler (renamed) whose suspend resume(continuation) has the frame SuspendResumeState. */
package unnamed;

public interface SuspendHandler {
    Object resume(Continuation continuation);
}

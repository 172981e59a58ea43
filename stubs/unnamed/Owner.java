/* Stands in for the unidentified owner (renamed) of a suspend function resume(argument, continuation) whose frame is SuspendContinuation. */
package unnamed;

public interface Owner {
    Object resume(Object argument, Continuation continuation);
}

/* Stands in for the unidentified owner of a suspend function whose frame is ContinuationWrapper (renamed): resume(arg, continuation) runs it. */
package unnamed;

public interface ContinuationOwner {
    Object resume(Object argument, Continuation continuation);
}

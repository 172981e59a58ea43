/*
 * Stands in for kotlin.coroutines.Continuation under a renamed name; it also carries every other
 * renamed continuation name, so one frame or adapter object passes each cast.
 */
package unnamed;

public interface CoroutineContinuation extends Continuation<Object>, n70, Completion, Resumable, ContinuationHandle {
}

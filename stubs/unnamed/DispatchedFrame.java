/* Stands in for kotlinx.coroutines' DispatchedContinuation (dispatcher, _state, resumeMode) as kotlinx.coroutines.yield reads it; the stand-in's own frames never are one. */
package unnamed;

public abstract class DispatchedFrame implements ContinuationBase, Runnable {
    public CoroutineDispatcherRef dispatcher;
    public Object pendingResult;
    public int resumeMode;
}

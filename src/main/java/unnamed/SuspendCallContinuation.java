/*
 * Keeps the state of one suspended SuspendRunner.run call; on resumption t records the result,
 * marks label and re-enters run with this continuation.
 */
package unnamed;

public final class SuspendCallContinuation extends o70 {
    public int label;
    public CapturedState state;
    public Object result;

    public SuspendCallContinuation(n70 completion) {
        super(completion);
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // flags the call as resumed after a suspension
        this.label |= Integer.MIN_VALUE;
        return SuspendRunner.run(null, this);
    }
}

/*
 * Continuation object for MediaTasks.perform that keeps its result, state label, repository and
 * dispatcher between suspensions, and re-enters perform whenever it is resumed.
 */
package unnamed;

public final class SuspendContinuation2 extends o70 {
    public Object result;
    public int stateLabel;
    public MediaRepository mediaRepository;

    public TaskDispatcher dispatcher;


    public SuspendContinuation2(n70 completion) {
        super(completion);
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // Flags the call as a resumption of the suspended function
        this.stateLabel |= Integer.MIN_VALUE;
        return MediaTasks.perform(null, null, null, null, this);
    }
}

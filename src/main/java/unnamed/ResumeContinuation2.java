/*
 * Continuation for a suspending call in BasePlaybackController: it keeps the value it is resumed
 * with and a state word, then re-enters BasePlaybackController.releaseSession with itself.
 */
package unnamed;

public final class ResumeContinuation2 extends Continuation2 {
    public final BasePlaybackController owner;
    public Object result;
    public int state;
    public BasePlaybackController handle;

    public ResumeContinuation2(BasePlaybackController owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the call as a resumption
        this.state |= Integer.MIN_VALUE;
        // Both fields are assigned first because this object is the only argument that carries
        // them into releaseSession.
        return this.owner.releaseSession(this);
    }
}

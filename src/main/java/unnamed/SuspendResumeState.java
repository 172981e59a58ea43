/*
 * Keeps the saved state of a suspended SuspendHandler call, records the value it resumes with, and
 * marks itself as resumed before handing control back to handler.resume.
 */
package unnamed;

public final class SuspendResumeState extends Continuation2 {
    public final SuspendHandler handler;
    public SuspendHandler delegateRef;
    public SettingsWatcher buffer;
    public int flags;
    public Object input;

    public SuspendResumeState(SuspendHandler handler, Continuation2 continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // Sets the top bit of flags so the handler can tell a resumption from a first call.
        this.flags |= Integer.MIN_VALUE;
        return this.handler.resume(this);
    }
}

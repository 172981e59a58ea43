/*
 * Holds two objects and a flag behind one no-argument function whose behaviour depends on mode.
 * Mode 0 checks a process result and then either fires a callback or runs a pending update. Mode 1
 * writes a string to a session's sink when the flag is set. Any other mode stores fresh Options in
 * a holder and then calls a function with the negated flag.
 */
package unnamed;

import kotlin.Unit;

public final class SuspendTask extends Lambda implements Function0 {

    public final boolean any;
    public final Object first;
    public final Object second;
    public final int mode;

    /**
     * Shortcut for mode 1, where first is the session and second is the text to write.
     */
    public SuspendTask(final boolean any, final Session session, final String s) {
        super(0);
        this.mode = 1;
        this.any = any;
        this.first = session;
        this.second = s;
    }

    public SuspendTask(final int mode, final Object first, final Object second, final boolean any) {
        super(0);
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.any = any;
    }

    @Override
    public final Object invoke() {
        final int mode = this.mode;
        final Unit unit = Unit.INSTANCE;
        final boolean any = this.any;
        final Object second = this.second;
        final Object first = this.first;
        switch (mode) {
        case 0: {
            final ProcessResult processResult = (ProcessResult) first;
            final Callback callback = (Callback) second;
            // If the result is not ready, the callback fires. If it is ready, the pending update
            // runs only when any is false and an update exists. Either way this mode returns TRUE.
            if (!processResult.isReady()) {
                callback.call();
            } else if (!any && processResult.pending != null) {
                ((UpdateContext) processResult.pending).run();
            }
            return Boolean.TRUE;
        }
        case 1: {
            if (any) {
                final Session session = (Session) first;
                final String s = (String) second;
                ((TextSink) session.sink).write(s);
            }
            return unit;
        }
        default: {
            ((fr1) first).setValue(new Options());
            final Function1 function = (Function1) second;
            // any ^ true negates the flag, so any=true passes false.
            function.invoke(any ^ true);
            return unit;
        }
        }
    }
}

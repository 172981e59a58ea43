/*
 * Stores a work spec id and a start id, and builds a ConstraintsTracker from the dispatcher's
 * environment trackers. A logger tag is registered when the class is loaded.
 */
package unnamed;

import android.content.Context;

public final class ConstraintsCommandHandler {
    public final BufferPool workSpecId;
    public final int startId;
    public final ConstraintsTracker constraintsTracker;

    static {
        Logger3.tag("ConstraintsCmdHandler");
    }

    public ConstraintsCommandHandler(Context context, BufferPool id, int startId, CommandDispatcher dispatcher) {
        this.workSpecId = id;
        this.startId = startId;
        this.constraintsTracker = new ConstraintsTracker(dispatcher.environment.trackers);
    }
}

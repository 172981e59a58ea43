/*
 * Runs queued frame callbacks for a FrameDispatcher, both from a Choreographer frame and from a
 * plain Runnable post. Both paths first run the dispatcher's pending work. All state they share is
 * read and changed only under dispatcher.lock.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameCallbackRunner implements Choreographer.FrameCallback, Runnable {
    public final FrameDispatcher host;

    public FrameCallbackRunner(FrameDispatcher host) {
        this.host = host;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        FrameDispatcher frameDispatcher = this.host;
        // A frame has arrived, so any copy of this runner still posted to the handler is removed.
        frameDispatcher.handler.removeCallbacks(this);
        FrameDispatcher.runPending(frameDispatcher);
        FrameDispatcher dispatcher = this.host;
        ArrayList callbacks;
        synchronized (dispatcher.lock) {
            // Nothing is scheduled, so there are no callbacks to run for this frame.
            if (!dispatcher.scheduled) {
                return;
            }
            dispatcher.scheduled = false;
            // Swaps the two lists so that callbacks added while these run go into the other list
            // and wait for the next frame.
            callbacks = dispatcher.callbacks;
            dispatcher.callbacks = dispatcher.pendingCallbacks;
            dispatcher.pendingCallbacks = callbacks;
        }
        // Run the swapped-out callbacks outside the lock
        int size = callbacks.size();
        for (int i = 0; i < size; i++) {
            ((Choreographer.FrameCallback) callbacks.get(i)).doFrame(frameTimeNanos);
        }
        // Empties the list that was run so it can serve as the spare list at the next swap.
        callbacks.clear();
    }

    @Override
    public final void run() {
        FrameDispatcher frameDispatcher = this.host;
        FrameDispatcher.runPending(frameDispatcher);
        FrameDispatcher dispatcher = this.host;
        synchronized (dispatcher.lock) {
            // With no callbacks waiting, the frame callback is removed and scheduled is cleared,
            // so nothing runs next frame.
            if (dispatcher.callbacks.isEmpty()) {
                dispatcher.choreographer.removeFrameCallback(this);
                dispatcher.scheduled = false;
            }
        }
    }
}

/* Stands in for androidx.compose.ui.platform.AndroidUiDispatcher (renamed): a main-thread dispatcher that runs its queued tasks from a handler post or a Choreographer frame, and the frame callbacks awaiting the next frame. */
package unnamed;

public class FrameDispatcher {
    public final android.view.Choreographer choreographer;
    public final android.os.Handler handler;
    public final Object lock = new Object();
    public final java.util.ArrayDeque<Runnable> toRun = new java.util.ArrayDeque<>();
    public java.util.ArrayList<Object> callbacks = new java.util.ArrayList<>();
    public java.util.ArrayList<Object> pendingCallbacks = new java.util.ArrayList<>();
    public boolean scheduled;

    public FrameDispatcher(android.view.Choreographer choreographer, android.os.Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
    }

    /** performTrampolineDispatch: runs every queued task, including those queued meanwhile. */
    public static void runPending(FrameDispatcher dispatcher) {
        while (true) {
            Runnable task;
            synchronized (dispatcher.lock) {
                task = dispatcher.toRun.pollFirst();
            }
            if (task == null) {
                return;
            }
            task.run();
        }
    }
}

/*
 * Runs each Runnable by posting it instead of calling it inline. Kind 0 posts to the Handler held
 * in the given c41's h field; kind 1 posts to an fo3 built on the main Looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Object action;
    public final int kind;

    public MainThreadExecutor(c41 holder) {
        kind = 0;
        action = holder;
    }

    public MainThreadExecutor() {
        kind = 1;
        action = new fo3(Looper.getMainLooper());
        Looper.getMainLooper();
    }

    @Override
    public void execute(Runnable r) {
        switch (kind) {
            case 0:
                ((Handler) ((c41)action).h).post(r);
                break;
            default:
                ((fo3)action).post(r);
                break;
        }
    }
}

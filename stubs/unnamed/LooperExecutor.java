/* Stands in for androidx.core's HandlerExecutor (an Executor posting to a Handler) under a renamed name; HandlerExecutor is the other name. */
package unnamed;

import android.os.Handler;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public class LooperExecutor implements Executor {
    private final Handler handler;

    public LooperExecutor(Handler handler, int kind) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        if (!handler.post(command)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }
}

/* Stands in for androidx.work's DirectExecutor under its obfuscated name: runs a task on the calling thread. */
package unnamed;

import java.util.concurrent.Executor;

public enum jg0 implements Executor, DirectExecutor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}

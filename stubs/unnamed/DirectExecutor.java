/* Stands in for androidx.work's DirectExecutor under the name ForegroundWorkTask uses; jg0 (its obfuscated name) holds the code. */
package unnamed;

import java.util.concurrent.Executor;

public interface DirectExecutor extends Executor {
    DirectExecutor INSTANCE = jg0.INSTANCE;
}

/* Stands in for androidx.concurrent's CallbackToFutureAdapter.SafeFuture under a renamed name; the JDK's CompletableFuture keeps the result, and each listener runs on its executor once the future is done. */
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class ResultFuture extends CompletableFuture<Object> implements CancellableFuture {
    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((value, failure) -> listener.run(), executor);
    }
}
